/*
 * Builds a Swing panel in which the user picks one declaration from a table and chooses how its
 * DARF output is produced: view, PDF or print. The enclosing JDialog is hidden by the static
 * button handlers, and the caller then reads the outcome through getSelectedOption and
 * isCancelled. The OK handler converts the selected view rows to model rows and, when any exist,
 * runs a DarfEcaGenerationTask through ProcessoSwing.executa. The listener objects, the static
 * handlers and the generation task share the package-visible cancelled flag, OK button and
 * declaration table. copyDate copies a Data value and raises a ValidationException when the source
 * is empty.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import classes.ValidationException;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.gui.DeclarationListPanel;
import serpro.ppgd.negocio.Data;

/**
 * Static handlers receive the panel as an explicit argument rather than using an instance, so any
 * class in the package that holds a panel reference can invoke them.
 */
public class PainelImprimirDarfECA extends javax.swing.JPanel {
    private javax.swing.ButtonGroup buttonGroup;
    private javax.swing.JButton helpButton;
    private javax.swing.JLabel adjustmentLabel;
    private javax.swing.JLabel completeLabel;
    private javax.swing.JLabel definitiveExitLabel;
    private javax.swing.JLabel estateLabel;
    private javax.swing.JLabel instructionLabel;
    private javax.swing.JLabel optionPromptLabel;
    private javax.swing.JLabel originalLabel;
    private javax.swing.JLabel recordedLabel;
    private javax.swing.JLabel rectifyingLabel;
    private javax.swing.JLabel simplifiedLabel;
    private javax.swing.JLabel transmittedLabel;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JPanel codeLegendPanel;
    private javax.swing.JPanel statusLegendPanel;
    private javax.swing.JRadioButton viewRadioButton;
    private javax.swing.JRadioButton pdfRadioButton;
    private javax.swing.JButton cancelButton;
    private javax.swing.JRadioButton printRadioButton;
    private javax.swing.JScrollPane tableScrollPane;
    /**
     * Set to true only by cancelButtonActionPerformed and never reset here, so a panel reused
     * after a cancel keeps reporting true from isCancelled.
     */
    boolean cancelled = false;
    /**
     * Package-visible and created disabled, so collaborators handed this panel can enable it; the
     * constructor itself never enables it.
     */
    javax.swing.JButton okButton;
    /**
     * Package-visible because okButtonActionPerformed reads its selected rows and row sorter, and
     * the listener objects built in the constructor receive this panel.
     */
    DeclarationListPanel declarationTable;
    /**
     * Builds every component first and configures them afterwards, because the layouts and
     * listener registrations below refer to components that must already exist.
     */
    public PainelImprimirDarfECA() {
        buttonGroup = new javax.swing.ButtonGroup();
        instructionLabel = new javax.swing.JLabel();
        buttonPanel = new javax.swing.JPanel();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        helpButton = new javax.swing.JButton();
        printRadioButton = new javax.swing.JRadioButton();
        pdfRadioButton = new javax.swing.JRadioButton();
        viewRadioButton = new javax.swing.JRadioButton();
        optionPromptLabel = new javax.swing.JLabel();
        statusLegendPanel = new javax.swing.JPanel();
        recordedLabel = new javax.swing.JLabel();
        transmittedLabel = new javax.swing.JLabel();
        completeLabel = new javax.swing.JLabel();
        simplifiedLabel = new javax.swing.JLabel();
        codeLegendPanel = new javax.swing.JPanel();
        adjustmentLabel = new javax.swing.JLabel();
        estateLabel = new javax.swing.JLabel();
        originalLabel = new javax.swing.JLabel();
        rectifyingLabel = new javax.swing.JLabel();
        definitiveExitLabel = new javax.swing.JLabel();
        tableScrollPane = new javax.swing.JScrollPane();
        declarationTable = new DeclarationListPanel();

        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));
        instructionLabel.setFont(new java.awt.Font("Arial", 0, 11));
        instructionLabel.setForeground(new java.awt.Color(0, 74, 106));
        instructionLabel.setText("Selecione o contribuinte cujos dados deseja imprimir:");
        buttonPanel.setBackground(new java.awt.Color(241, 245, 249));
        buttonPanel.setForeground(new java.awt.Color(255, 255, 255));
        okButton.setMnemonic('O');
        okButton.setText("Ok");
        // Starts disabled, so pressing OK needs outside code to enable it, with an empty table
        // selection as the starting state.
        okButton.setEnabled(false);
        // Each listener object is given this panel rather than a component, so it can reach the
        // package-visible fields and the static handlers.
        okButton.addActionListener(new DarfPrintActionListener(this));
        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancelar");
        cancelButton.addActionListener(new DarfSecondaryActionListener(this));
        helpButton.setMnemonic('A');
        helpButton.setText("Ajuda");
        printRadioButton.setBackground(new java.awt.Color(241, 245, 249));
        // Grouping the three radio buttons makes their selection mutually exclusive, which
        // getSelectedOption relies on when it checks them in order.
        buttonGroup.add(printRadioButton);
        printRadioButton.setFont(new java.awt.Font("Arial", 0, 11));
        printRadioButton.setText("Imprimir");
        pdfRadioButton.setBackground(new java.awt.Color(241, 245, 249));
        buttonGroup.add(pdfRadioButton);
        pdfRadioButton.setFont(new java.awt.Font("Arial", 0, 11));
        pdfRadioButton.setText("Gerar imagem PDF");
        viewRadioButton.setBackground(new java.awt.Color(241, 245, 249));
        buttonGroup.add(viewRadioButton);
        viewRadioButton.setFont(new java.awt.Font("Arial", 0, 11));
        // View is the default choice, so in the plain constructor getSelectedOption returns 1
        // until the user picks another option.
        viewRadioButton.setSelected(true);
        viewRadioButton.setText("Visualizar");
        optionPromptLabel.setFont(new java.awt.Font("Arial", 0, 11));
        optionPromptLabel.setForeground(new java.awt.Color(0, 74, 106));
        optionPromptLabel.setText("Selecione a opção desejada:");
        // Uses the swing-layout GroupLayout; each container gets its own layout instance bound to
        // that container, and components are placed only through its horizontal and vertical
        // groups.
        org.jdesktop.layout.GroupLayout buttonPanelLayout = new org.jdesktop.layout.GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);

        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(buttonPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(cancelButton)
                            .add(helpButton)
                            .add(okButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 104, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
            .add(buttonPanelLayout.createSequentialGroup()
                        .add(buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(printRadioButton)
                            .add(pdfRadioButton)
                            .add(viewRadioButton))
                        .add(64, 64, 64))
            .add(org.jdesktop.layout.GroupLayout.TRAILING, optionPromptLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 179, Short.MAX_VALUE)
        );
        // Linked buttons all take the largest preferred width among them; okButton is fixed at 104
        // in the horizontal group, so the other two are at least that wide.
        buttonPanelLayout.linkSize(new java.awt.Component[] {helpButton, cancelButton, okButton}, org.jdesktop.layout.GroupLayout.HORIZONTAL);
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, buttonPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(optionPromptLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(viewRadioButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(pdfRadioButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(printRadioButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 58, Short.MAX_VALUE)
                        .add(okButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(cancelButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(helpButton)
                        .add(111, 111, 111))
        );
        // Same link in the vertical axis, so the three buttons share one height as well as one
        // width.
        buttonPanelLayout.linkSize(new java.awt.Component[] {helpButton, cancelButton, okButton}, org.jdesktop.layout.GroupLayout.VERTICAL);
        statusLegendPanel.setBackground(new java.awt.Color(255, 255, 255));
        statusLegendPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
        recordedLabel.setFont(new java.awt.Font("Arial", 0, 11));
        // The icon is loaded from the classpath; if the resource is absent getResource returns
        // null and constructing the ImageIcon from it fails, aborting the panel constructor.
        recordedLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_gravado.png")));
        recordedLabel.setText("Gravada");
        transmittedLabel.setFont(new java.awt.Font("Arial", 0, 11));
        transmittedLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_transmitido.png")));
        transmittedLabel.setText("Transmitida");
        completeLabel.setFont(new java.awt.Font("Arial", 0, 11));
        completeLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_completa.png")));
        completeLabel.setText("Completa");
        simplifiedLabel.setFont(new java.awt.Font("Arial", 0, 11));
        simplifiedLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_simplif.png")));
        simplifiedLabel.setText("Simplificada");
        org.jdesktop.layout.GroupLayout statusLegendPanelLayout = new org.jdesktop.layout.GroupLayout(statusLegendPanel);
        statusLegendPanel.setLayout(statusLegendPanelLayout);

        statusLegendPanelLayout.setHorizontalGroup(
            statusLegendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(statusLegendPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(recordedLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 89, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(transmittedLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 105, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(completeLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 91, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(simplifiedLabel)
                        .addContainerGap(177, Short.MAX_VALUE))
        );
        statusLegendPanelLayout.setVerticalGroup(
            statusLegendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(statusLegendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                        .add(recordedLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 30, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(transmittedLabel)
                        .add(simplifiedLabel)
                        .add(completeLabel))
        );
        // Forces the four status labels to one height, matching the 30-pixel preferred height
        // given to recordedLabel in the baseline group.
        statusLegendPanelLayout.linkSize(new java.awt.Component[] {recordedLabel, transmittedLabel, completeLabel, simplifiedLabel}, org.jdesktop.layout.GroupLayout.VERTICAL);
        recordedLabel.getAccessibleContext().setAccessibleName("");
        transmittedLabel.getAccessibleContext().setAccessibleName("");
        completeLabel.getAccessibleContext().setAccessibleName("");
        simplifiedLabel.getAccessibleContext().setAccessibleName("");
        codeLegendPanel.setBackground(new java.awt.Color(241, 245, 249));
        codeLegendPanel.setForeground(new java.awt.Color(255, 255, 255));
        adjustmentLabel.setFont(new java.awt.Font("Arial", 0, 11));
        adjustmentLabel.setText("A - Ajuste");
        estateLabel.setFont(new java.awt.Font("Arial", 0, 11));
        estateLabel.setText("E - Espólio (Final)");
        originalLabel.setFont(new java.awt.Font("Arial", 0, 11));
        originalLabel.setText("O - Original");
        rectifyingLabel.setFont(new java.awt.Font("Arial", 0, 11));
        rectifyingLabel.setText("R - Retificadora");
        definitiveExitLabel.setFont(new java.awt.Font("Arial", 0, 11));
        definitiveExitLabel.setText("S - Saída Definitiva do País");
        org.jdesktop.layout.GroupLayout codeLegendPanelLayout = new org.jdesktop.layout.GroupLayout(codeLegendPanel);
        codeLegendPanel.setLayout(codeLegendPanelLayout);

        codeLegendPanelLayout.setHorizontalGroup(
            codeLegendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(codeLegendPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(codeLegendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(definitiveExitLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 200, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(codeLegendPanelLayout.createSequentialGroup()
                                .add(codeLegendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                                    .add(estateLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(adjustmentLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(codeLegendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(originalLabel)
                                    .add(rectifyingLabel))))
                        .addContainerGap(220, Short.MAX_VALUE))
        );
        codeLegendPanelLayout.setVerticalGroup(
            codeLegendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(codeLegendPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(codeLegendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(adjustmentLabel)
                            .add(originalLabel))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(codeLegendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(estateLabel)
                            .add(rectifyingLabel))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(definitiveExitLabel)
                        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        adjustmentLabel.getAccessibleContext().setAccessibleName("");
        estateLabel.getAccessibleContext().setAccessibleName("");
        originalLabel.getAccessibleContext().setAccessibleName("");
        rectifyingLabel.getAccessibleContext().setAccessibleName("");
        definitiveExitLabel.getAccessibleContext().setAccessibleName("");
        // The declaration table is shown through the scroll pane, and the scroll pane, not the
        // table, is what the main layout positions.
        tableScrollPane.setViewportView(declarationTable);
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        // The table and status legend share a column that grows with the panel (table preferred
        // width 571), while the button panel keeps its preferred width to their right with a fixed
        // 45-pixel trailing gap.
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(layout.createSequentialGroup()
                                .add(instructionLabel)
                                .add(547, 547, 547))
                            .add(layout.createSequentialGroup()
                                .add(codeLegendPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(367, Short.MAX_VALUE))
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                                    .add(statusLegendPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(tableScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 571, Short.MAX_VALUE))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(buttonPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                .add(45, 45, 45))))
        );
        // Vertically the button panel and the table scroll pane sit side by side and stretch, with
        // the table preferring 384 pixels; the two legends stay at preferred height below them.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(instructionLabel)
                        .add(9, 9, 9)
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, buttonPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, tableScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 384, Short.MAX_VALUE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(statusLegendPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                        .add(codeLegendPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );
        // The accessible name gives screen-reader users fuller instructions than the visible text,
        // including how to reach and move through the table with the keyboard.
        instructionLabel.getAccessibleContext().setAccessibleName("Selecione os contribuintes cujos dados deseja imprimir. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");
        // The same help ID is registered on the panel and on the help button; the help button gets
        // no ActionListener in this class.
        PlataformaPPGD.getPlataforma().setHelpID(this, "CDARF");
        PlataformaPPGD.getPlataforma().setHelpID(helpButton, "CDARF");
        tableScrollPane.getViewport().setBackground(Color.WHITE);

        // The selection and mouse listeners, like the button listeners, are handed this panel so
        // they can act on its package-visible state.
        declarationTable.addSelectionListener(new DarfRowSelectionListener(this));

        declarationTable.addMouseListener(new DarfDoubleClickListener(this));

        // With single selection in effect, okButtonActionPerformed receives at most one selected
        // row.
        declarationTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    }
    /**
     * The boolean is not read; calling this constructor at all switches the panel to save mode
     * after the full default setup has run.
     */
    public PainelImprimirDarfECA(boolean saveMode){
	this();
	// Wrapping the text in HTML lets the JLabel render it as HTML, which permits line wrapping.
	this.instructionLabel.setText("<HTML>Selecione o contribuinte cujos dados deseja salvar:</HTML>");
	// The hidden print button stays in the button group, so the user can choose only view or PDF
	// and getSelectedOption yields 1 or 2 unless the selection is changed in code.
	printRadioButton.setVisible(false);
	// Selecting PDF through the button group clears the default view selection, so PDF becomes the
	// starting choice in save mode.
	pdfRadioButton.setSelected(true);
    }
    // 1 = visualizar, 2 = gerar PDF, 3 = imprimir, 0 = nenhuma
    public final int getSelectedOption() {
	// Checks run in a fixed order (view, PDF, print); because the group allows one selection, at
	// most one branch can match.
	if (viewRadioButton.isSelected()) {
	    return 1;
	} else if (pdfRadioButton.isSelected()) {
	    return 2;
	} else if (printRadioButton.isSelected()) {
	    return 3;
	} else {
	    // Reached only when no radio button is selected; both constructors select one, so this
	    // needs the selection to be cleared elsewhere.
	    return 0;
	}
    }

    /**
     * Meaningful once the dialog has been hidden by one of the handlers; before that it reports
     * false.
     */
    public final boolean isCancelled() {
	return cancelled;
    }

    // Fecha o diálogo e processa as declarações selecionadas (índices do modelo)
    static void okButtonActionPerformed(PainelImprimirDarfECA panel, ActionEvent event) {
	((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
	// The dialog is hidden before the selection is read; getSelectedRows returns view indices,
	// which differ from model indices whenever the table is sorted or filtered.
	int[] selectedRows = panel.declarationTable.getSelectedRows();
	int[] modelRows = new int[selectedRows.length];
	for (int i = 0; i < modelRows.length; i++) {
	    // Requires the table's row sorter to be a TableRowSorter; for example, if sorting shows
	    // model row 4 at view row 0, selecting the top row yields modelRows = {4}.
	    modelRows[i] = ((TableRowSorter) panel.declarationTable.getRowSorter()).convertRowIndexToModel(selectedRows[i]);
	}
	// With no selection the dialog is still hidden, no task runs and cancelled stays false, so the
	// caller sees neither a cancel nor a generation.
	if (modelRows.length > 0) {
	    ProcessoSwing.executa(new DarfEcaGenerationTask(panel, modelRows));
	}
    }

    static void cancelButtonActionPerformed(PainelImprimirDarfECA panel, ActionEvent event) {
	// The flag is set before hiding, so if the dialog is modal its blocking setVisible(true) call
	// returns with isCancelled already true.
	panel.cancelled = true;
	((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
    }

    // Copia a data de origem para o destino; sem data não há informação para o DARF
    static void copyDate(PainelImprimirDarfECA panel, Data target, Data source) {
	// Content is copied only when the source holds a value; the panel argument is not used by this
	// method.
	if (!source.isVazio()) {
	    target.setConteudo(source);
	    return;
	}
	// An empty source leaves the target untouched and signals failure with the "darf_sem_info" key
	// instead of returning normally.
	throw new ValidationException("darf_sem_info");
    }
}
