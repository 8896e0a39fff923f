/*
 * Builds the panel for choosing a folder of saved declaration files and sending some of them. From
 * top to bottom it holds a folder selector, a sortable table of the matching files, a
 * digital-certificate option and a row of buttons. At construction, the selector's current
 * directory is listed with the facade's declaration filter. Those files feed a list model and then
 * a table model, whose renderers, row comparator and listeners are built around this panel. The
 * static, package-private action methods take the panel as an argument, act on the table selection
 * and close the enclosing dialog by sending it a window-closing event.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.gui.DeclarationCell;
import serpro.ppgd.itr.gui.DeclarationTableModel;
import serpro.ppgd.itr.gui.FileListModel;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelTransmitirDeclaracao extends JPanel {

	private JButton helpButton;
	private JButton cancelButton;
	/**
	 * Package-private so same-package code can reach it; it starts disabled.
	 */
	JButton transmitButton;
	private JButton selectAllButton;
	/**
	 * Package-private; its checked state is not read anywhere in this class.
	 */
	JCheckBox digitalCertificateCheckBox;
	private JLabel selectDeclarationsLabel;
	private JLabel selectFolderLabel;
	private JPanel buttonPanel;
	private JPanel declarationsLabelPanel;
	private JPanel folderLabelPanel;
	/**
	 * Holds the declaration table that the constructor fills and the action methods query.
	 */
	PainelListaDeclaracao declarationListPanel;
	/**
	 * Supplies the directory listed at construction and the folder information that an observer
	 * watches.
	 */
	PainelLocalizadorPasta folderLocatorPanel;
	
	public PainelTransmitirDeclaracao() {
		
		buttonPanel = new JPanel();
		transmitButton = new JButton();
		cancelButton = new JButton();
		helpButton = new JButton();
		selectAllButton = new JButton();
		declarationsLabelPanel = new JPanel();
		selectDeclarationsLabel = new JLabel();
		declarationListPanel = new PainelListaDeclaracao();
		folderLocatorPanel = new PainelLocalizadorPasta();
		folderLabelPanel = new JPanel();
		selectFolderLabel = new JLabel();
		digitalCertificateCheckBox = new JCheckBox();

		// The same light green-grey is set on the panel, on each sub-panel and on the checkbox, so
		// all of them match.
		this.setBackground(new Color(240, 245, 240));

		buttonPanel.setBackground(new Color(240, 245, 240));

		transmitButton.setMnemonic('T');
		transmitButton.setText("Transmitir");
		// Starts disabled, and nothing in this class enables it; transmitButtonActionPerformed
		// also ignores clicks when no row is selected.
		transmitButton.setEnabled(false);
		transmitButton.addActionListener(
				new TransmitButtonActionListener(this)
		);

		cancelButton.setMnemonic('C');
		cancelButton.setText("Cancelar");
		cancelButton.addActionListener(
				new CancelButtonActionListener(this)
		);

		helpButton.setMnemonic('A');
		helpButton.setText("Ajuda");
		helpButton.addActionListener(
				new TransmitirDeclaracaoListener(this)
		);

		selectAllButton.setMnemonic('S');
		selectAllButton.setText("Selecionar Todas");
		selectAllButton.addActionListener(
				new SelectAllButtonActionListener(this)
		);

		// Select All sits at the left and the three action buttons at the right; the gap between
		// them prefers 325 pixels and can grow without bound, so any extra width goes there.
		GroupLayout jPanel1Layout = new GroupLayout(buttonPanel);
		buttonPanel.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(
				jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
						.addContainerGap()
						.add(selectAllButton)
						.addPreferredGap(LayoutStyle.RELATED, 325, Short.MAX_VALUE)
						.add(transmitButton)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(cancelButton)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(helpButton)
						.addContainerGap())
		);
		// The three action buttons share one width, the largest of their preferred widths.
		jPanel1Layout.linkSize(new Component[]{helpButton, cancelButton, transmitButton}, GroupLayout.HORIZONTAL);
		jPanel1Layout.setVerticalGroup(
				jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
				.add(jPanel1Layout.createSequentialGroup()
						.addContainerGap()
						.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
								.add(cancelButton)
								.add(helpButton)
								.add(selectAllButton)
								.add(transmitButton))
								.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
		// All four buttons share one height.
		jPanel1Layout.linkSize(new Component[]{helpButton, cancelButton, transmitButton, selectAllButton}, GroupLayout.VERTICAL);

		declarationsLabelPanel.setBackground(new Color(240, 245, 240));

		selectDeclarationsLabel.setFont(new Font("Arial", 0, 11));
		selectDeclarationsLabel.setForeground(new Color(30, 105, 140));
		selectDeclarationsLabel.setText("Selecione uma ou mais declarações na lista abaixo ou pressione o botão \"Selecionar Todas\":");
		
		GroupLayout jPanel1Layout1 = new GroupLayout(declarationsLabelPanel);
		declarationsLabelPanel.setLayout(jPanel1Layout1);
		jPanel1Layout1.setHorizontalGroup(
				jPanel1Layout1.createParallelGroup(GroupLayout.LEADING)
				.add(jPanel1Layout1.createSequentialGroup()
						.addContainerGap()
						.add(selectDeclarationsLabel)
						.addContainerGap(250, Short.MAX_VALUE))
				);
		jPanel1Layout1.setVerticalGroup(
				jPanel1Layout1.createParallelGroup(GroupLayout.LEADING)
				.add(selectDeclarationsLabel)
				);

		folderLabelPanel.setBackground(new Color(240, 245, 240));

		selectFolderLabel.setFont(new Font("Arial", 0, 11));
		selectFolderLabel.setForeground(new Color(30, 105, 140));
		selectFolderLabel.setText("Selecione a pasta contendo declarações gravadas para transmissão:");

		GroupLayout jPanel1Layout2 = new GroupLayout(folderLabelPanel);
		folderLabelPanel.setLayout(jPanel1Layout2);
		jPanel1Layout2.setHorizontalGroup(
				jPanel1Layout2.createParallelGroup(GroupLayout.LEADING)
				.add(jPanel1Layout2.createSequentialGroup()
						.addContainerGap()
						.add(selectFolderLabel)
						.addContainerGap(362, Short.MAX_VALUE))
				);
		jPanel1Layout2.setVerticalGroup(
				jPanel1Layout2.createParallelGroup(GroupLayout.LEADING)
				.add(selectFolderLabel)
				);

		digitalCertificateCheckBox.setBackground(new Color(240, 245, 240));
		digitalCertificateCheckBox.setFont(new Font("Arial", 0, 11));
		digitalCertificateCheckBox.setForeground(new Color(30, 105, 140));
		digitalCertificateCheckBox.setText("Transmitir Utilizando Certificação Digital");
		
		// The sections are stacked vertically, and every one except the checkbox stretches to the
		// full width; the checkbox is indented by a fixed 10-pixel gap.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(layout.createSequentialGroup()
										.add(10, 10, 10)
										.add(digitalCertificateCheckBox))
										.add(GroupLayout.TRAILING, folderLabelPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.add(folderLocatorPanel, GroupLayout.DEFAULT_SIZE, 628, Short.MAX_VALUE)
										.add(declarationsLabelPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.add(declarationListPanel, GroupLayout.DEFAULT_SIZE, 628, Short.MAX_VALUE)
										.add(buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
										.addContainerGap())
				);
		// The table is pinned at 282 pixels tall, since PREFERRED_SIZE, 282, PREFERRED_SIZE fixes
		// its minimum and maximum to that height, and the trailing gap of 20 pixels or more
		// absorbs any extra height.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(folderLabelPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(folderLocatorPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(declarationsLabelPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(declarationListPanel, GroupLayout.PREFERRED_SIZE, 282, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(digitalCertificateCheckBox)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(20, Short.MAX_VALUE))
				);
		
				// The panel and its help button share one help topic key.
				PlataformaPPGD.getPlataforma().setHelpID(this, "Menu_Declaracao_Transmitir_pela_Internet");
				PlataformaPPGD.getPlataforma().setHelpID(helpButton, "Menu_Declaracao_Transmitir_pela_Internet");

				folderLocatorPanel.setTitulo("Selecionar pasta para transmissão de declaração ITR " + ConstantesGlobais.EXERCICIO);
				// Attaches an observer built around this panel to the folder selector's folder
				// information.
				folderLocatorPanel.getInformacaoPasta().addObservador(new TransmitFileObserver(this));

				File folder;
				// Only files accepted by the facade's declaration filter, in the directory
				// selected at construction time, end up in the list.
				File files[] = (folder = folderLocatorPanel.getDiretorio()).listFiles(ITRFacade.obterNovoFileFilterArquivoDec());
				FileListModel fileModel = new FileListModel(files);
				// The table model wraps the file list and also receives the table header.
				DeclarationTableModel tableModel = new DeclarationTableModel(fileModel, declarationListPanel.getTabela().getTableHeader());

				// String cells use the model's text renderer, and DeclarationCell cells use a
				// renderer tied to this panel.
				tableModel.registerRenderer(String.class,
						DeclarationTableModel.TEXT_RENDERER);
				DeclarationCellRenderer cellRenderer = new DeclarationCellRenderer(this);
				tableModel.registerRenderer(DeclarationCell.class,
						cellRenderer);
				// The model is installed before the comparator is set on column 0, because setting
				// a model can make JTable build a new row sorter, which would drop a comparator
				// set earlier. The cast expects the table to already carry a TableRowSorter.
				declarationListPanel.getTabela().setModel(tableModel);
				((TableRowSorter) declarationListPanel.getTabela().getRowSorter()).setComparator(0, new FileEntryComparator(this));
				// Selection changes and mouse clicks on the table go to listeners built around
				// this panel.
				declarationListPanel.getTabela().getSelectionModel().addListSelectionListener(
						new FileSelectionListener(this));
				declarationListPanel.getTabela().addMouseListener(
						new FileDoubleClickListener(this));

				// Selects the first displayed row when the folder held any declaration files; with
				// an empty folder, no row is selected.
				if (declarationListPanel.getTabela().getRowCount() > 0)
					declarationListPanel.getTabela().setRowSelectionInterval(0, 0);
		

	}

	/**
	 * Acts only when at least one row is selected; with none, a click does nothing. The root must
	 * be a JDialog, or the cast throws. The dialog is sent WINDOW_CLOSING first, so its window
	 * listeners run as if the user had closed it, and then the send task built with this panel is
	 * handed to ProcessoSwing.
	 */
	static void transmitButtonActionPerformed(PainelTransmitirDeclaracao panel, ActionEvent event) {
		if (panel.declarationListPanel.getTabela().getSelectedRowCount() > 0) {
			((JDialog) SwingUtilities.getRoot(panel))
					.dispatchEvent(new WindowEvent((Window) SwingUtilities.getRoot(panel), WindowEvent.WINDOW_CLOSING));
			ProcessoSwing.executa(new EnviarDeclaracoesSelecionadasTarefa(panel));
			// After ProcessoSwing.executa returns, the declaration cache and the in-memory
			// declaration are cleared, but only when no declaration is open; an open declaration
			// leaves both as they are.
			if (ITRFacade.getDeclaracaoAberta() == null) {
				ITRFacade.limpaCacheDeclaracoes();
				ITRFacade.setDeclaracaoEmMemoria((DeclaracaoITR) null);
			}
		}
	}

	/**
	 * Closes through the same WINDOW_CLOSING event that transmitting uses, so the dialog's window
	 * listeners run, and no table state is touched.
	 */
	static void cancelButtonActionPerformed(PainelTransmitirDeclaracao panel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(panel))
				.dispatchEvent(new WindowEvent((Window) SwingUtilities.getRoot(panel), WindowEvent.WINDOW_CLOSING));
	}

	/**
	 * On a table with rows this selects every one, and the selection listener registered in the
	 * constructor is notified of the change.
	 */
	static void selectAllButtonActionPerformed(PainelTransmitirDeclaracao panel, ActionEvent event) {
		panel.declarationListPanel.getTabela().selectAll();
	}

}
