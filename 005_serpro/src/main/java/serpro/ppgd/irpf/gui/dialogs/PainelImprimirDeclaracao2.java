/*
 * Builds a Swing panel that lists declarations in a DeclarationTable and lets the user choose one
 * or more of them to print or, in save mode, to save. The constructor creates all the widgets and
 * arranges them with nested GroupLayouts: the table with a column of buttons beside it, a row of
 * status icons, and a legend of the letter codes. Listeners built from this panel connect the
 * table and buttons to the two static handlers below. Those handlers close the enclosing JDialog
 * first and then act on how many rows are selected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationTable;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Shared state is the saveMode flag, the OK button and the table, which are package-private so
 * that other classes in the package, such as the listeners given this panel, can reach them.
 */
public class PainelImprimirDeclaracao2 extends JPanel {
    /**
     * Read by okButtonActionPerformed to choose between save and print, both for the option passed
     * to the type panel and for the dialog title.
     */
    boolean saveMode = false;
    private JButton helpButton;
    private JButton cancelButton;
    /**
     * Starts disabled in the constructor, so it stays inert until something outside this
     * constructor enables it.
     */
    JButton okButton;
    /**
     * Its row sorter maps view rows to model rows, and okButtonActionPerformed depends on that
     * mapping.
     */
    DeclarationTable declarationTable;
    private JLabel titleLabel;
    private JLabel adjustmentLabel;
    private JLabel estateLabel;
    private JLabel originalLabel;
    private JLabel rectifyingLabel;
    private JLabel exitLabel;
    private JLabel savedLabel;
    private JLabel transmittedLabel;
    private JLabel completeLabel;
    private JLabel simplifiedLabel;
    private JPanel buttonPanel;
    private JPanel statusIconPanel;
    private JPanel codeLegendPanel;
    private JScrollPane scrollPane;

    /**
     * Creates new form PainelImprimirDeclaracao2
     */
    public PainelImprimirDeclaracao2() {

        // Every widget is created before any layout is built, because each GroupLayout below
        // refers to these fields and would otherwise receive null components.
        titleLabel = new JLabel();
        buttonPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();
        statusIconPanel = new JPanel();
        savedLabel = new JLabel();
        transmittedLabel = new JLabel();
        completeLabel = new JLabel();
        simplifiedLabel = new JLabel();
        codeLegendPanel = new JPanel();
        adjustmentLabel = new JLabel();
        estateLabel = new JLabel();
        originalLabel = new JLabel();
        rectifyingLabel = new JLabel();
        exitLabel = new JLabel();
        scrollPane = new JScrollPane();
        declarationTable = new DeclarationTable();

        // The panel, buttonPanel and codeLegendPanel share this light background so they read as
        // one surface; only statusIconPanel is white with a border.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        // Style 0 is Font.PLAIN; the same Arial 11 font is reused for every label in the panel.
        titleLabel.setFont(new Font("Arial", 0, 11));
        titleLabel.setForeground(new Color(0, 74, 106));
        titleLabel.setText("Selecione a declaração que deseja imprimir:");

        buttonPanel.setBackground(new Color(241, 245, 249));
        buttonPanel.setForeground(new Color(255, 255, 255));

        okButton.setMnemonic('O');
        okButton.setText("Ok");
        // Handling an OK click with nothing selected is still safe, because
        // okButtonActionPerformed returns early when the selection is empty.
        okButton.setEnabled(false);
        // Each listener gets this panel rather than the button, so it can reach the table,
        // saveMode and the enclosing dialog.
        okButton.addActionListener(new OkListener(this));

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancelar");
        cancelButton.addActionListener(new CancelListener(this));

        helpButton.setMnemonic('A');
        helpButton.setText("Ajuda");

        GroupLayout buttonLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonLayout);
        buttonLayout.setHorizontalGroup(
            buttonLayout.createParallelGroup(GroupLayout.LEADING)
            .add(buttonLayout.createSequentialGroup()
                .addContainerGap()
                .add(buttonLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(okButton, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
                    .add(cancelButton)
                    .add(helpButton))
                .addContainerGap(34, Short.MAX_VALUE))
        );

        // Linking the sizes gives OK, Cancel and Help the same width; OK's fixed preferred width
        // of 102 becomes the common width unless another button's preferred width is larger.
        buttonLayout.linkSize(new Component[] {helpButton, cancelButton, okButton}, GroupLayout.HORIZONTAL);

        // The three buttons are stacked top-down with related gaps and a trailing gap whose
        // preferred size is 220. That gap is what gives buttonPanel its preferred height, and the
        // table's height follows from it in the main layout.
        buttonLayout.setVerticalGroup(
            buttonLayout.createParallelGroup(GroupLayout.LEADING)
            .add(buttonLayout.createSequentialGroup()
                .add(okButton)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(cancelButton)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(helpButton)
                .addContainerGap(220, Short.MAX_VALUE))
        );

        buttonLayout.linkSize(new Component[] {helpButton, cancelButton, okButton}, GroupLayout.VERTICAL);

        // This is the only sub-panel with a white fill and a line border, which sets the icon
        // legend apart from the light background around it.
        statusIconPanel.setBackground(new Color(255, 255, 255));
        statusIconPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        savedLabel.setFont(new Font("Arial", 0, 11));
        // getResource returns null when the path is not on the classpath, and ImageIcon then fails
        // on the null URL, so all four icon files must be packaged for the panel to be built at
        // all.
        savedLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_gravado.png")));
        savedLabel.setText("Gravada");

        transmittedLabel.setFont(new Font("Arial", 0, 11));
        transmittedLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_transmitido.png")));
        transmittedLabel.setText("Transmitida");

        completeLabel.setFont(new Font("Arial", 0, 11));
        completeLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_completa.png")));
        completeLabel.setText("Completa");

        simplifiedLabel.setFont(new Font("Arial", 0, 11));
        simplifiedLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_simplif.png")));
        simplifiedLabel.setText("Simplificada");

        GroupLayout statusIconLayout = new GroupLayout(statusIconPanel);
        statusIconPanel.setLayout(statusIconLayout);
        // The first three labels get fixed widths of 89, 105 and 91, so the icons line up in fixed
        // slots; the trailing gap of 208 absorbs any extra width.
        statusIconLayout.setHorizontalGroup(
            statusIconLayout.createParallelGroup(GroupLayout.LEADING)
            .add(statusIconLayout.createSequentialGroup()
                .addContainerGap()
                .add(savedLabel, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(transmittedLabel, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(completeLabel, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(simplifiedLabel)
                .addContainerGap(208, Short.MAX_VALUE))
        );

        // The labels share a baseline, and the vertical linkSize below makes them all as tall as
        // savedLabel's fixed 29 pixels.
        statusIconLayout.setVerticalGroup(
            statusIconLayout.createParallelGroup(GroupLayout.LEADING)
            .add(statusIconLayout.createParallelGroup(GroupLayout.BASELINE)
                .add(savedLabel, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
                .add(transmittedLabel)
                .add(simplifiedLabel)
                .add(completeLabel))
        );

        statusIconLayout.linkSize(new Component[] {savedLabel, transmittedLabel, completeLabel, simplifiedLabel}, GroupLayout.VERTICAL);

        savedLabel.getAccessibleContext().setAccessibleName("");
        transmittedLabel.getAccessibleContext().setAccessibleName("");
        completeLabel.getAccessibleContext().setAccessibleName("");
        simplifiedLabel.getAccessibleContext().setAccessibleName("");

        codeLegendPanel.setBackground(new Color(241, 245, 249));
        codeLegendPanel.setForeground(new Color(255, 255, 255));

        adjustmentLabel.setFont(new Font("Arial", 0, 11));
        adjustmentLabel.setText("A - Ajuste");

        estateLabel.setFont(new Font("Arial", 0, 11));
        estateLabel.setText("E - Espólio (Final)");

        originalLabel.setFont(new Font("Arial", 0, 11));
        originalLabel.setText("O - Original");

        rectifyingLabel.setFont(new Font("Arial", 0, 11));
        rectifyingLabel.setText("R - Retificadora");

        exitLabel.setFont(new Font("Arial", 0, 11));
        exitLabel.setText("S - Saída Definitiva do País");

        GroupLayout codeLegendLayout = new GroupLayout(codeLegendPanel);
        codeLegendPanel.setLayout(codeLegendLayout);
        // The inner parallel group is created non-resizable, so estateLabel and adjustmentLabel,
        // whose preferred width is 121, both stretch to the wider of the two. That puts
        // originalLabel and rectifyingLabel in a second column at a common x position, while
        // exitLabel spans 235 pixels below them.
        codeLegendLayout.setHorizontalGroup(
                codeLegendLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(codeLegendLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(codeLegendLayout.createParallelGroup(GroupLayout.LEADING)
                                        .add(codeLegendLayout.createSequentialGroup()
                                                .add(codeLegendLayout.createParallelGroup(GroupLayout.LEADING, false)
                                                        .add(estateLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .add(adjustmentLabel, GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE))
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(codeLegendLayout.createParallelGroup(GroupLayout.LEADING)
                                                        .add(originalLabel)
                                                        .add(rectifyingLabel)))
                                        .add(exitLabel, GroupLayout.PREFERRED_SIZE, 235, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(208, Short.MAX_VALUE))
        );
        // The legend is arranged as two rows of paired codes, then a gap that can grow without
        // limit, then exitLabel, so any extra height lands between the pairs and the last entry.
        codeLegendLayout.setVerticalGroup(
                codeLegendLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(codeLegendLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(codeLegendLayout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(adjustmentLabel)
                                        .add(originalLabel))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(codeLegendLayout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(estateLabel)
                                        .add(rectifyingLabel))
                                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(exitLabel)
                                .addContainerGap())
        );
        adjustmentLabel.getAccessibleContext().setAccessibleName("");
        estateLabel.getAccessibleContext().setAccessibleName("");
        originalLabel.getAccessibleContext().setAccessibleName("");
        rectifyingLabel.getAccessibleContext().setAccessibleName("");
        exitLabel.getAccessibleContext().setAccessibleName("");
        // The table becomes the scroll pane's view, so a long declaration list scrolls instead of
        // enlarging the panel.
        scrollPane.setViewportView(declarationTable);

        GroupLayout panelLayout = new GroupLayout(this);
        this.setLayout(panelLayout);
        // The table can grow horizontally from its preferred 600 pixels, while codeLegendPanel and
        // buttonPanel are held at their preferred widths, so horizontal resizing only widens the
        // table and statusIconPanel.
        panelLayout.setHorizontalGroup(
            panelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(titleLabel)
                    .add(codeLegendPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .add(GroupLayout.TRAILING, panelLayout.createSequentialGroup()
                        .add(panelLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(GroupLayout.LEADING, statusIconPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(scrollPane, GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // The parallel group holding the table and the buttons is non-resizable, and the table's
        // minimum and preferred heights are 0. The group therefore takes buttonPanel's preferred
        // height, the table fills that height, and the top container gap, which can grow, absorbs
        // extra vertical space above the title.
        panelLayout.setVerticalGroup(
            panelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(titleLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(scrollPane, 0, 0, Short.MAX_VALUE)
                    .add(buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(statusIconPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(codeLegendPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // This longer accessible name tells screen-reader users how to get into the table, which
        // the short visible title does not explain.
        titleLabel.getAccessibleContext().setAccessibleName("Selecione a declaração que deseja imprimir. "
                + "Para colocar o foco na tabela de declarações, aperte a tecla TAB, "
                + "e utilize as setas para cima e para baixo para navegar pelas declarações.");  // NOI18N
        // The panel and the Help button are registered under the same help key, so both lead to
        // the same help topic.
        PlataformaPPGD.getPlataforma().setHelpID(this, "CIMPRIMIR");    // NOI18N
        PlataformaPPGD.getPlataforma().setHelpID(helpButton, "CIMPRIMIR");  // NOI18N

        // The viewport is painted white so the area below the last row matches the table rather
        // than the grey panel.
        scrollPane.getViewport().setBackground(Color.WHITE);
        // These listeners are attached last, after the table sits in its scroll pane and the
        // layout is complete.
        declarationTable.addSelectionListener(new SelectionListener(this));
        declarationTable.addMouseListener(new TableMouseListener(this));
    }

    /**
     * Runs the full no-argument construction first, so every widget exists before the title is
     * changed.
     */
    public PainelImprimirDeclaracao2(boolean saveMode) {
        this();
        this.saveMode = true;
        // Only the title text changes here; the buttons, table and legends stay exactly as the
        // default constructor built them.
        titleLabel.setText("Selecione a declaração que deseja salvar:");
    }

    /**
     * Hides the dialog and prints (or saves) the declarations selected in the table.
     */
    static void okButtonActionPerformed(PainelImprimirDeclaracao2 panel, ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
        // The selected indices are view indices. With a sort applied, they differ from positions
        // in the model.
        int[] selectedRows = panel.declarationTable.getSelectedRows();
        int[] modelRows = new int[selectedRows.length];
        for (int i = 0; i < modelRows.length; i++) {
            // Each view index is mapped through the table's TableRowSorter, which must be
            // installed. For example, if view rows 0 and 3 are selected under a sort that maps
            // them to model rows 5 and 1, modelRows becomes {5, 1}; afterwards only its length is
            // used.
            modelRows[i] = ((TableRowSorter) panel.declarationTable.getRowSorter()).convertRowIndexToModel(selectedRows[i]);
        }
        // The dialog is already hidden, so an empty selection simply closes it without printing or
        // saving anything.
        if (modelRows.length <= 0) {
            return;
        }
        // With two or more rows selected, all the work is handed to MultiplePrintTask with the
        // panel, and there is no per-declaration type dialog.
        if (modelRows.length > 1) {
            ProcessoSwing.executa(new MultiplePrintTask(panel));
            return;
        }
        if (modelRows.length == 1) {
            // For a single row, the selected row is converted again and looked up, giving the
            // identifier of the one chosen declaration.
            IdentificadorDeclaracao identificador = panel.declarationTable.getDeclarationAt(((TableRowSorter) panel.declarationTable.getRowSorter())
                    .convertRowIndexToModel(panel.declarationTable.getSelectedRow()));
            // The result returned by ProcessoSwing.executa is cast directly to the type panel, so
            // the task must yield a PainelSelecaoTipoImpressaoNova2.
            PainelSelecaoTipoImpressaoNova2 typePanel = (PainelSelecaoTipoImpressaoNova2) ProcessoSwing.executa(new CreatePrintTypePanelTask(panel,
                    identificador));
            // Without the type dialog, the option is chosen directly: 2 to save, 3 to print
            if (classes.PrintPreferences.skipTypeDialog()) {
                if (panel.saveMode) {
                    typePanel.selectOption(2);
                    return;
                }
                typePanel.selectOption(3);
                return;
            }
            // The dialog title is built from the exercise constant and the mode; in print mode,
            // for example, it reads "IRPF ", then ConstantesGlobais.EXERCICIO, then " Impressão".
            String action = panel.saveMode ? " Salvar Imagem" : " Impressão";
            classes.Dialogs.showDialog(typePanel, true, new StringBuilder("IRPF ").append(ConstantesGlobais.EXERCICIO).append(action).toString(),
                    false);
        }
    }

    /**
     * Cancel only hides the enclosing dialog without disposing of it. As with OK, the root
     * component must be a JDialog, or the cast fails.
     */
    static void cancelButtonActionPerformed(PainelImprimirDeclaracao2 panel, ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
    }
}
