/*
 * Builds a Swing panel that lists declarations in a sortable table and lets the user pick one or
 * more to print or, in save mode, to save. The constructor creates every widget, lays them out
 * with GroupLayout and attaches listener objects, from the same package, that each receive this
 * panel. The two static handlers take the panel as an argument and close its enclosing dialog. On
 * OK, the number of selected rows decides the path: with none it stops, with several it runs a
 * batch task, and with one it builds a print-type selection panel, then either generates a report
 * at once or shows that panel in its own dialog. The saveMode flag changes the instruction text,
 * the report argument and the dialog title.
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
import serpro.ppgd.irpf.gui.DeclarationListPanel;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelImprimirDeclaracao extends JPanel {
	/**
	 * False means print and true means save; only the boolean constructor sets it, after the
	 * default constructor has run.
	 */
	boolean saveMode = false;
	private JButton helpButton;
	private JButton cancelButton;
	/**
	 * Package visibility lets the static handlers and listener classes in this package reach the
	 * button and the table through the panel.
	 */
	JButton okButton;	
	DeclarationListPanel declarationTable;
	private JLabel instructionLabel;
	private JLabel adjustmentLabel;
	private JLabel estateLabel;
	private JLabel originalLabel;
	private JLabel rectifiedLabel;
	private JLabel finalExitLabel;
	private JLabel savedLabel;
	private JLabel transmittedLabel;
	private JLabel completeLabel;
	private JLabel simplifiedLabel;
	private JPanel buttonPanel;
	private JPanel statusPanel;
	private JPanel codePanel;
	private JScrollPane tableScrollPane;
	
	
	/**
	 * Components are created first because the layout calls below must reference all of them; the
	 * later constructor relies on everything being built here.
	 */
	public PainelImprimirDeclaracao() {
		instructionLabel = new JLabel();
		buttonPanel = new JPanel();
		okButton = new JButton();
		cancelButton = new JButton();
		helpButton = new JButton();
		statusPanel = new JPanel();
		savedLabel = new JLabel();
		transmittedLabel = new JLabel();
		completeLabel = new JLabel();
		simplifiedLabel = new JLabel();
		codePanel = new JPanel();
		adjustmentLabel = new JLabel();
		estateLabel = new JLabel();
		originalLabel = new JLabel();
		rectifiedLabel = new JLabel();
		finalExitLabel = new JLabel();
		tableScrollPane = new JScrollPane();
		declarationTable = new DeclarationListPanel();

		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));
		instructionLabel.setFont(new Font("Arial", 0, 11));
		instructionLabel.setForeground(new Color(0, 74, 106));
		instructionLabel.setText("Selecione a declaração que deseja imprimir:");

		buttonPanel.setBackground(new Color(241, 245, 249));
		buttonPanel.setForeground(new Color(255, 255, 255));
		okButton.setMnemonic('O');
		okButton.setText("Ok");
		// OK starts disabled, and nothing in this class enables it; only the listeners registered
		// at the end are given a reference to the panel.
		okButton.setEnabled(false);
		okButton.addActionListener(new DeclaracaoActionListener(this));
		cancelButton.setMnemonic('C');
		cancelButton.setText("Cancelar");
		cancelButton.addActionListener(new ImprimirDeclaracaoActionListener(this));
		helpButton.setMnemonic('A');
		helpButton.setText("Ajuda");

		GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
		buttonPanel.setLayout(buttonPanelLayout);
		buttonPanelLayout
			.setHorizontalGroup(buttonPanelLayout
				.createParallelGroup(GroupLayout.LEADING)
				.add(
					buttonPanelLayout
						.createSequentialGroup()
						.addContainerGap()
						.add(
							buttonPanelLayout
								.createParallelGroup(GroupLayout.LEADING)
								.add(okButton, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
								.add(cancelButton)
								.add(helpButton))
						.addContainerGap(34, Short.MAX_VALUE)));
		// Linked horizontal size gives all three buttons one width, the largest preferred width
		// among them, so OK's fixed 102 pixels is the least the column gets.
		buttonPanelLayout.linkSize(new Component[] { helpButton, cancelButton, okButton }, GroupLayout.HORIZONTAL);
		// The buttons are stacked top to bottom, and the trailing gap, 220 pixels preferred and
		// stretchable, keeps them at the top of the column.
		buttonPanelLayout
			.setVerticalGroup(buttonPanelLayout
				.createParallelGroup(GroupLayout.LEADING)
				.add(
					buttonPanelLayout
						.createSequentialGroup()
						.add(okButton)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(cancelButton)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(helpButton)
						.addContainerGap(220, Short.MAX_VALUE)));
		// The buttons also share one height.
		buttonPanelLayout.linkSize(new Component[] { helpButton, cancelButton, okButton }, GroupLayout.VERTICAL);

		statusPanel.setBackground(new Color(255, 255, 255));
		statusPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		savedLabel.setFont(new Font("Arial", 0, 11));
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

		GroupLayout statusPanelLayout = new GroupLayout(statusPanel);
		statusPanel.setLayout(statusPanelLayout);
		statusPanelLayout
			.setHorizontalGroup(statusPanelLayout
				.createParallelGroup(GroupLayout.LEADING)
				.add(
					statusPanelLayout
						.createSequentialGroup()
						.addContainerGap()
						.add(savedLabel, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(transmittedLabel, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(completeLabel, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(simplifiedLabel)
						.addContainerGap(208, Short.MAX_VALUE)));
		// The four legend labels sit on one baseline; savedLabel is fixed at 29 pixels tall.
		statusPanelLayout.setVerticalGroup(statusPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
				statusPanelLayout
					.createParallelGroup(GroupLayout.BASELINE)
					.add(savedLabel, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
					.add(transmittedLabel)
					.add(simplifiedLabel)
					.add(completeLabel)));
		// Linking the vertical size stretches the other three labels to savedLabel's 29-pixel
		// height, or to the tallest if one needs more.
		statusPanelLayout.linkSize(new Component[] { savedLabel, transmittedLabel, completeLabel, simplifiedLabel }, GroupLayout.VERTICAL);

		savedLabel.getAccessibleContext().setAccessibleName("");
		transmittedLabel.getAccessibleContext().setAccessibleName("");
		completeLabel.getAccessibleContext().setAccessibleName("");
		simplifiedLabel.getAccessibleContext().setAccessibleName("");

		codePanel.setBackground(new Color(241, 245, 249));
		codePanel.setForeground(new Color(255, 255, 255));
		adjustmentLabel.setFont(new Font("Arial", 0, 11));
		adjustmentLabel.setText("A - Ajuste");
		estateLabel.setFont(new Font("Arial", 0, 11));
		estateLabel.setText("E - Espólio (Final)");
		originalLabel.setFont(new Font("Arial", 0, 11));
		originalLabel.setText("O - Original");
		rectifiedLabel.setFont(new Font("Arial", 0, 11));
		rectifiedLabel.setText("R - Retificadora");
		finalExitLabel.setFont(new Font("Arial", 0, 11));
		finalExitLabel.setText("S - Saída Definitiva do País");

		GroupLayout codePanelLayout = new GroupLayout(codePanel);
		codePanel.setLayout(codePanelLayout);
		// Two columns hold A above E on the left (A prefers 121 pixels) and O above R on the
		// right, while S spans below them at a fixed 235 pixels.
		codePanelLayout
			.setHorizontalGroup(codePanelLayout
				.createParallelGroup(GroupLayout.LEADING)
				.add(
					codePanelLayout
						.createSequentialGroup()
						.addContainerGap()
						.add(
							codePanelLayout
								.createParallelGroup(GroupLayout.LEADING)
								.add(
									codePanelLayout
										.createSequentialGroup()
										.add(
											codePanelLayout
												.createParallelGroup(GroupLayout.LEADING, false)
												.add(estateLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.add(adjustmentLabel, GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(codePanelLayout.createParallelGroup(GroupLayout.LEADING).add(originalLabel).add(rectifiedLabel)))
								.add(finalExitLabel, GroupLayout.PREFERRED_SIZE, 235, GroupLayout.PREFERRED_SIZE))
						.addContainerGap(208, Short.MAX_VALUE)));
		// The stretchable gap before finalExitLabel pushes the S line to the bottom of the code
		// panel when it is taller than needed.
		codePanelLayout.setVerticalGroup(codePanelLayout.createParallelGroup(GroupLayout.LEADING).add(
				codePanelLayout
					.createSequentialGroup()
					.addContainerGap()
					.add(codePanelLayout.createParallelGroup(GroupLayout.BASELINE).add(adjustmentLabel).add(originalLabel))
					.addPreferredGap(LayoutStyle.RELATED)
					.add(codePanelLayout.createParallelGroup(GroupLayout.BASELINE).add(estateLabel).add(rectifiedLabel))
					.addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(finalExitLabel)
					.addContainerGap()));

		adjustmentLabel.getAccessibleContext().setAccessibleName("");
		estateLabel.getAccessibleContext().setAccessibleName("");
		originalLabel.getAccessibleContext().setAccessibleName("");
		rectifiedLabel.getAccessibleContext().setAccessibleName("");
		finalExitLabel.getAccessibleContext().setAccessibleName("");

		tableScrollPane.setViewportView(declarationTable);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The table and the status panel share one column (the table prefers 600 pixels wide), and
		// the button panel sits to their right at its preferred width.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout
						.createSequentialGroup()
						.addContainerGap()
						.add(
								layout
										.createParallelGroup(GroupLayout.LEADING)
										.add(instructionLabel)
										.add(codePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.add(
												GroupLayout.TRAILING,
												layout
														.createSequentialGroup()
														.add(
																layout
																		.createParallelGroup(GroupLayout.TRAILING)
																		.add(GroupLayout.LEADING, statusPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.add(tableScrollPane, GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE))
														.addPreferredGap(LayoutStyle.RELATED)
														.add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
		// The table has a preferred height of 0 inside a non-resizable group, so its height
		// follows the button panel's preferred height; extra vertical space goes to the
		// stretchable gap above the instruction label.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout
						.createSequentialGroup()
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(instructionLabel)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(
								layout.createParallelGroup(GroupLayout.LEADING, false).add(tableScrollPane, 0, 0, Short.MAX_VALUE).add(
										buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(statusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(
								LayoutStyle.UNRELATED).add(codePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE).addContainerGap()));

		instructionLabel
			.getAccessibleContext()
			.setAccessibleName(
					"Selecione a declaração que deseja imprimir. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");

		//Ajuda Contexto
		PlataformaPPGD.getPlataforma().setHelpID(this,
												 "CIMPRIMIR");
		// The same help identifier is registered for the whole panel and for the help button, so
		// context help resolves to one topic from either.
		PlataformaPPGD.getPlataforma().setHelpID(helpButton,
												 "CIMPRIMIR");

		//Fundo Branco para a Tabela
		tableScrollPane.getViewport().setBackground(java.awt.Color.WHITE);
		// Both listeners receive this panel so they can act on its table and buttons.
		declarationTable.addSelectionListener(new DeclaracaoRowSelectionListener(this));
		declarationTable.addMouseListener(new DeclaracaoDoubleClickListener(this));

	}

	/**
	 * Delegating to this() builds the full UI first, so instructionLabel already exists when its
	 * text is replaced.
	 */
	public PainelImprimirDeclaracao(boolean saveMode) {
		this();
		// The field takes the argument passed.
		this.saveMode = saveMode;
		if (saveMode) {
			instructionLabel.setText("Selecione a declaração que deseja salvar:");
		}
	}

	/**
	 * The dialog is hidden before the selection is checked, so OK closes it even when no row is
	 * selected; the cast assumes the panel's root is a JDialog.
	 */
	static void okButtonActionPerformed(PainelImprimirDeclaracao panel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
		// Selected indices are view positions, so each is mapped through the row sorter to a model
		// index; for example, if sorting shows model row 3 first, selecting the top row yields
		// modelRows[0] = 3.
		int[] selectedRows = panel.declarationTable.getSelectedRows();
		int[] modelRows = new int[selectedRows.length];
		for (int i = 0; i < modelRows.length; i++) {
			modelRows[i] = ((TableRowSorter) panel.declarationTable.getRowSorter()).convertRowIndexToModel(selectedRows[i]);
		}
		if (modelRows.length <= 0) {
			return;
		}
		// Several declarations are processed together, without the print type selection
		if (modelRows.length > 1) {
			// Only the panel is passed to the batch task; here modelRows serves only to count the
			// selection.
			ProcessoSwing.executa(new ImprimeDeclaracoesSelecionadasTarefa(panel));
			return;
		}
		// With the returns above, this branch is reached only when exactly one row is selected.
		if (modelRows.length == 1) {
			// The lone selected row is mapped again through the sorter, which gives the same index
			// as modelRows[0].
			IdentificadorDeclaracao identificador = panel.declarationTable.getDeclaracao(((TableRowSorter) panel.declarationTable
					.getRowSorter()).convertRowIndexToModel(panel.declarationTable.getSelectedRow()));
			// executa returns the object the task produces, which is cast to the selection panel
			// used below.
			PainelSelecaoTipoImpressaoNova painelSelecao = (PainelSelecaoTipoImpressaoNova) ProcessoSwing
					.executa(new CriarPainelSelecaoTipoTarefa(panel, identificador));
			// When quick print is on, the selection dialog is skipped and the report is generated
			// directly, with argument 2 in save mode and 3 otherwise.
			if (classes.QuickPrintChecker.isQuickPrint()) {
				if (panel.saveMode) {
					painelSelecao.gerarRelatorio(2);
					return;
				}
				painelSelecao.gerarRelatorio(3);
				return;
			}
			// The title is built as "IRPF " followed by the exercise constant and this suffix, for
			// example "IRPF " + EXERCICIO + " Impressão" when printing.
			String titleSuffix = panel.saveMode ? " Salvar Imagem" : " Impressão";
			classes.IconLoader.exibirDialogo(painelSelecao, true,
					new StringBuilder("IRPF ").append(ConstantesGlobais.EXERCICIO).append(titleSuffix).toString(), false);
		}
	}

	/**
	 * Cancel only hides the enclosing dialog, with the same JDialog cast as OK, and does not read
	 * the selection.
	 */
	static void cancelButtonActionPerformed(PainelImprimirDeclaracao panel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
	}

}
