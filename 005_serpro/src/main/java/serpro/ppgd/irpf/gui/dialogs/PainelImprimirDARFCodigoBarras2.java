/*
 * Builds a Swing panel where the user picks one or more declarations from a DeclarationListPanel
 * table and chooses to view them, make a PDF or print them, with Ok, Cancel and Help buttons above
 * two legends. The constructor creates every component, lays them out with the jdesktop
 * GroupLayout and registers listeners that are each given this panel. The static handlers also
 * take the panel as an argument. The Ok handler hides the enclosing JDialog, maps the selected
 * view rows to model rows and hands them to a PrintDarfBarcodeTask. The Cancel handler sets the
 * cancelled flag before hiding. getSelectedOption and isCancelled expose the chosen option and
 * that flag.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.gui.DeclarationListPanel;

/**
 * The panel must sit inside a JDialog, because both static handlers cast SwingUtilities.getRoot of
 * the panel to JDialog before hiding it.
 */
public class PainelImprimirDARFCodigoBarras2 extends javax.swing.JPanel {

    /**
     * Starts false and only cancelButtonActionPerformed sets it to true. Nothing resets it, so if
     * the same instance is shown again after a cancel, isCancelled still reports true.
     */
    boolean cancelled = false;
    private javax.swing.JButton helpButton;
    private javax.swing.JButton cancelButton;
    /**
     * Package-visible, unlike the other buttons, so code outside this class can reach it.
     */
    javax.swing.JButton okButton;
    private javax.swing.ButtonGroup optionGroup;
    /**
     * Package-visible so the static Ok handler can read the selected rows and the row sorter from
     * the panel it is given.
     */
    DeclarationListPanel table;
    private javax.swing.JLabel headerLabel;
    private javax.swing.JLabel adjustLabel;
    private javax.swing.JLabel estateLabel;
    private javax.swing.JLabel originalLabel;
    private javax.swing.JLabel rectifiedLabel;
    private javax.swing.JLabel exitLabel;
    private javax.swing.JLabel recordedLabel;
    private javax.swing.JLabel transmittedLabel;
    private javax.swing.JLabel completeLabel;
    private javax.swing.JLabel simplifiedLabel;
    private javax.swing.JLabel optionPromptLabel;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JPanel statusPanel;
    private javax.swing.JPanel keyPanel;
    private javax.swing.JScrollPane tableScrollPane;
    private javax.swing.JRadioButton pdfRadio;
    private javax.swing.JRadioButton printRadio;
    private javax.swing.JRadioButton viewRadio;

    /** Creates new form PainelImprimirDARFCodigoBarras2 */
    public PainelImprimirDARFCodigoBarras2() {
        // Every component is created before any is configured, because the layout code below
        // refers to all of them together.
        optionGroup = new ButtonGroup();
        headerLabel = new JLabel();
        buttonPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();
        printRadio = new JRadioButton();
        pdfRadio = new JRadioButton();
        viewRadio = new JRadioButton();
        optionPromptLabel = new JLabel();
        statusPanel = new JPanel();
        recordedLabel = new JLabel();
        transmittedLabel = new JLabel();
        completeLabel = new JLabel();
        simplifiedLabel = new JLabel();
        keyPanel = new JPanel();
        adjustLabel = new JLabel();
        estateLabel = new JLabel();
        originalLabel = new JLabel();
        rectifiedLabel = new JLabel();
        exitLabel = new JLabel();
        tableScrollPane = new JScrollPane();
        table = new DeclarationListPanel();

        // The same light shade is reused on buttonPanel, the radio buttons and keyPanel, so those
        // sections blend with the panel background. Only statusPanel is white.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        headerLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        headerLabel.setForeground(new Color(0, 74, 106));
        headerLabel.setText("Selecione os contribuintes cujos dados deseja imprimir:");

        buttonPanel.setBackground(new Color(241, 245, 249));
        buttonPanel.setForeground(new Color(255, 255, 255));

        okButton.setMnemonic('O');
        okButton.setText("Ok");
        // Starts disabled. Nothing in this class enables it, so it stays unclickable until other
        // code calls setEnabled(true) on this package-visible field.
        okButton.setEnabled(false);
        // The Ok and Cancel listeners are each built with this panel, the same argument the static
        // handlers at the end of the class take.
        okButton.addActionListener(new DarfBarcodePrintListener(this));

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancelar");
        cancelButton.addActionListener(new DarfBarcodeEventListener(this));

        helpButton.setMnemonic('A');
        helpButton.setText("Ajuda");

        printRadio.setBackground(new Color(241, 245, 249));
        // Adding the three radios to one ButtonGroup makes them mutually exclusive, so selecting
        // one clears the others.
        optionGroup.add(printRadio);
        printRadio.setFont(new Font("Arial", 0, 11)); // NOI18N
        printRadio.setText("Imprimir");

        pdfRadio.setBackground(new Color(241, 245, 249));
        optionGroup.add(pdfRadio);
        pdfRadio.setFont(new Font("Arial", 0, 11)); // NOI18N
        pdfRadio.setText("Gerar imagem PDF");

        viewRadio.setBackground(new Color(241, 245, 249));
        optionGroup.add(viewRadio);
        viewRadio.setFont(new Font("Arial", 0, 11)); // NOI18N
        // Selecting viewRadio here means exactly one option is selected from the start.
        // getSelectedOption relies on this so that it does not fall through to 0.
        viewRadio.setSelected(true);
        viewRadio.setText("Visualizar");

        optionPromptLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        optionPromptLabel.setForeground(new Color(0, 74, 106));
        optionPromptLabel.setText("Selecione a op\u00e7\u00e3o desejada:");

        GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(cancelButton)
                    .add(helpButton)
                    .add(okButton, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)))
            .add(buttonPanelLayout.createSequentialGroup()
                .add(buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(printRadio)
                    .add(pdfRadio)
                    .add(viewRadio))
                .add(64, 64, 64))
            .add(GroupLayout.TRAILING, optionPromptLabel, GroupLayout.DEFAULT_SIZE, 179, Short.MAX_VALUE)
        );

        // linkSize gives the three buttons a common width, the largest of theirs, so okButton's
        // fixed preferred width of 104 can widen Cancel and Help too.
        buttonPanelLayout.linkSize(new Component[] {helpButton, cancelButton, okButton}, GroupLayout.HORIZONTAL);

        // In the vertical layout, the 58-pixel gap that can grow to Short.MAX_VALUE takes up any
        // extra height, pushing the buttons down. The fixed 111-pixel gap after Help keeps them
        // off the bottom edge.
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(optionPromptLabel, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(viewRadio)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(pdfRadio)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(printRadio)
                .addPreferredGap(LayoutStyle.RELATED, 58, Short.MAX_VALUE)
                .add(okButton)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(cancelButton)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(helpButton)
                .add(111, 111, 111))
        );

        // A second linkSize call, this time vertical, makes the three buttons equally tall as
        // well.
        buttonPanelLayout.linkSize(new Component[] {helpButton, cancelButton, okButton}, GroupLayout.VERTICAL);

        statusPanel.setBackground(new Color(255, 255, 255));
        statusPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        recordedLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        // getResource with a leading slash looks the icon up from the classpath root, so the PNG
        // files must be packaged under /icones/png16px.
        recordedLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_gravado.png"))); // NOI18N
        recordedLabel.setText("Gravada");

        transmittedLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        transmittedLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_transmitido.png"))); // NOI18N
        transmittedLabel.setText("Transmitida");

        completeLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        completeLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_completa.png"))); // NOI18N
        completeLabel.setText("Completa");

        simplifiedLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        simplifiedLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_simplif.png"))); // NOI18N
        simplifiedLabel.setText("Simplificada");

        GroupLayout statusPanelLayout = new GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        statusPanelLayout.setHorizontalGroup(
            statusPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(statusPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(recordedLabel, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(transmittedLabel, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(completeLabel, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(simplifiedLabel)
                .addContainerGap(177, Short.MAX_VALUE))
        );
        statusPanelLayout.setVerticalGroup(
            statusPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(statusPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                .add(recordedLabel, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .add(transmittedLabel)
                .add(simplifiedLabel)
                .add(completeLabel))
        );

        // The four status legend labels are linked to one height, so they match recordedLabel's
        // fixed preferred height of 30 in the baseline row.
        statusPanelLayout.linkSize(new Component[] {recordedLabel, transmittedLabel, completeLabel, simplifiedLabel}, GroupLayout.VERTICAL);

        recordedLabel.getAccessibleContext().setAccessibleName("");
        transmittedLabel.getAccessibleContext().setAccessibleName("");
        completeLabel.getAccessibleContext().setAccessibleName("");
        simplifiedLabel.getAccessibleContext().setAccessibleName("");

        keyPanel.setBackground(new Color(241, 245, 249));
        keyPanel.setForeground(new Color(255, 255, 255));

        // keyPanel is a legend of letter codes laid out in two columns, with the exit entry on its
        // own row underneath.
        adjustLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        adjustLabel.setText("A - Ajuste");

        estateLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        estateLabel.setText("E - Esp\u00f3lio (Final)");

        originalLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        originalLabel.setText("O - Original");

        rectifiedLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        rectifiedLabel.setText("R - Retificadora");

        exitLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        exitLabel.setText("S - Sa\u00edda Definitiva do Pa\u00eds");

        GroupLayout keyPanelLayout = new GroupLayout(keyPanel);
        keyPanel.setLayout(keyPanelLayout);
        keyPanelLayout.setHorizontalGroup(
            keyPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(keyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(keyPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(exitLabel, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                    .add(keyPanelLayout.createSequentialGroup()
                        .add(keyPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(estateLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(adjustLabel, GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(keyPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(originalLabel)
                            .add(rectifiedLabel))))
                .addContainerGap(220, Short.MAX_VALUE))
        );
        keyPanelLayout.setVerticalGroup(
            keyPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(keyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(keyPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(adjustLabel)
                    .add(originalLabel))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(keyPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(estateLabel)
                    .add(rectifiedLabel))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(exitLabel)
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        adjustLabel.getAccessibleContext().setAccessibleName("");
        estateLabel.getAccessibleContext().setAccessibleName("");
        originalLabel.getAccessibleContext().setAccessibleName("");
        rectifiedLabel.getAccessibleContext().setAccessibleName("");
        exitLabel.getAccessibleContext().setAccessibleName("");

        // The table is placed in the scroll pane's viewport, so the scroll pane, not the table, is
        // the component that the main layout sizes.
        tableScrollPane.setViewportView(table);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // In the main horizontal layout, the table area and statusPanel share one trailing column
        // that can grow, while buttonPanel keeps its preferred width to their right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(headerLabel)
                        .add(533, 533, 533))
                    .add(layout.createSequentialGroup()
                        .add(keyPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(367, Short.MAX_VALUE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                            .add(statusPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(tableScrollPane, GroupLayout.DEFAULT_SIZE, 569, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(45, 45, 45))))
        );
        // buttonPanel and tableScrollPane share one vertical band and both may stretch. The
        // table's preferred height is 352, and the status and key legends stay at their preferred
        // heights below it.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(headerLabel)
                .add(9, 9, 9)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.TRAILING, tableScrollPane, GroupLayout.DEFAULT_SIZE, 352, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(statusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(keyPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // The header's accessible name carries keyboard instructions for reaching and moving
        // through the declaration table, and it is longer than the visible text.
        headerLabel.getAccessibleContext().setAccessibleName("Selecione os contribuintes cujos dados deseja imprimir. Para colocar o foco na tabela de declara\u00e7\u00f5es, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declara\u00e7\u00f5es.");

        // The panel and the Help button get the same help ID, so both lead to the same help topic.
        PlataformaPPGD.getPlataforma().setHelpID(this, "CDARF");
        PlataformaPPGD.getPlataforma().setHelpID(helpButton, "CDARF");

        // The viewport is set to white so the empty space below the last row matches the white
        // table and status panel.
        tableScrollPane.getViewport().setBackground(Color.WHITE);
        // The selection and mouse listeners also receive this panel, like the button listeners.
        table.addSelectionListener(new DarfBarcodeSelectionListener(this));
        table.addMouseListener(new DarfBarcodeRowDoubleClickListener(this));
        // Multiple-interval selection lets the user pick several, possibly non-adjacent,
        // declarations. Each one becomes an entry in the index array the Ok handler builds.
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    /** Creates new form PainelImprimirDARFCodigoBarras2 */
    public PainelImprimirDARFCodigoBarras2(boolean x) {
        // this() runs the full setup first, and the lines below only override parts of it. The
        // boolean parameter is never read.
        this();
        // The HTML wrapper makes the label render its text in bold.
        headerLabel.setText("<HTML><B>Selecione os contribuintes cujos dados deseja salvar:</B></HTML>");
        // With the print radio hidden, only view and PDF are visible. Selecting pdfRadio makes the
        // group clear viewRadio, so this form starts with option 2 instead of 1.
        printRadio.setVisible(false);
        pdfRadio.setSelected(true);
    }

    /**
     * Maps the selected radio to a code: view is 1, PDF is 2 and print is 3. With the button group
     * and its initial selection, one radio is always selected, so the 0 fallback is reached only
     * if every radio has been deselected some other way.
     */
    public final int getSelectedOption() {
        if (viewRadio.isSelected()) {
            return 1;
        }
        if (pdfRadio.isSelected()) {
            return 2;
        }
        if (printRadio.isSelected()) {
            return 3;
        }
        // should never happen
        return 0;
    }

    /**
     * Becomes true only after the Cancel handler runs. It stays false after Ok, even when no row
     * was selected and nothing was processed.
     */
    public final boolean isCancelled() {
        return cancelled;
    }

    // Hides the dialog and processes the selected rows, converted to model indices.
    static void okButtonActionPerformed(PainelImprimirDARFCodigoBarras2 panel, ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
        // The dialog is hidden before the selection is read. Hiding does not clear the table
        // selection, so the rows are still available. getSelectedRows returns view indices, which
        // follow the current sort order.
        int[] selectedRows = panel.table.getSelectedRows();
        int[] modelIndices = new int[selectedRows.length];
        for (int i = 0; i < modelIndices.length; i++) {
            // View indices are converted to model indices so the task gets rows of the underlying
            // data whatever the sort order is. For example, if the view is sorted and shows model
            // row 2 first, selecting view row 0 yields model index 2. The row sorter must be a
            // TableRowSorter for this cast to succeed.
            modelIndices[i] = ((TableRowSorter) panel.table.getRowSorter()).convertRowIndexToModel(selectedRows[i]);
        }
        // With an empty selection no task is started. The dialog is still hidden and cancelled
        // stays false.
        if (modelIndices.length > 0) {
            ProcessoSwing.executa(new PrintDarfBarcodeTask(panel, modelIndices));
        }
    }

    /**
     * The flag is set before the dialog is hidden, so any code that reads isCancelled once the
     * dialog is no longer visible sees true.
     */
    static void cancelButtonActionPerformed(PainelImprimirDARFCodigoBarras2 panel, ActionEvent event) {
        panel.cancelled = true;
        ((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
    }
}
