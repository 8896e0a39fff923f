/*
 * Builds the panel used to pick saved declarations for transmission. It has a folder locator at
 * the top, a table of declaration files from that folder, a digital-certificate checkbox and a row
 * of buttons. The constructor lays out the components, wires each button and table event to a
 * listener object that receives this panel, fills the table from the locator's current folder, and
 * selects the first row when there is one. The static transmitAction, cancelAction and
 * selectAllAction take the panel explicitly and act on its table and enclosing dialog. Closing
 * always dispatches WINDOW_CLOSING to the root JDialog, and the transmission work runs in
 * TransmitirDeclaracaoProcesso through ProcessoSwing.executa.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.Component;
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

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.itr.ArquivoCopiaDeclaracao;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.gui.ArquivoLista;
import serpro.ppgd.itr.gui.DeclarationSelectedEvent;
import serpro.ppgd.itr.gui.DeclarationTableModel;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Panel for selecting saved declarations to transmit.
 */
public class PainelTransmitirDeclaracao extends JPanel {

	private javax.swing.JButton helpButton;
	private javax.swing.JButton cancelButton;
	/**
	 * Package-visible and created disabled; no code in this file enables it.
	 */
	JButton transmitButton;
	private javax.swing.JButton selectAllButton;
    /**
     * Unchecked by default and package-visible, like transmitButton.
     */
    JCheckBox digitalCertCheckBox;
    
	private JLabel selectDeclarationsLabel;
	private JLabel selectFolderLabel;
	private javax.swing.JPanel buttonPanel;
	private javax.swing.JPanel declarationsHeaderPanel;
    private javax.swing.JPanel folderHeaderPanel;
	/**
	 * Package-visible so transmitAction and selectAllAction can reach the table through
	 * getTabela().
	 */
	PainelListaDeclaracao declarationList;
	/**
	 * Its current folder feeds the initial file list, and its observable carries later folder
	 * changes.
	 */
	PainelLocalizadorPasta folderLocator;

	public PainelTransmitirDeclaracao() {
		buttonPanel = new javax.swing.JPanel();
		transmitButton = new javax.swing.JButton();
		cancelButton = new javax.swing.JButton();
		helpButton = new javax.swing.JButton();
		selectAllButton = new javax.swing.JButton();
		declarationsHeaderPanel = new javax.swing.JPanel();
		selectDeclarationsLabel = new javax.swing.JLabel();
		declarationList = new PainelListaDeclaracao();
		folderLocator = new PainelLocalizadorPasta();
		folderHeaderPanel = new javax.swing.JPanel();
		selectFolderLabel = new javax.swing.JLabel();
        digitalCertCheckBox = new javax.swing.JCheckBox();

		setBackground(new java.awt.Color(240, 245, 240));
		buttonPanel.setBackground(new java.awt.Color(240, 245, 240));

		transmitButton.setMnemonic('T');
		transmitButton.setText("Transmitir");
		transmitButton.setEnabled(false);
		// Every listener object gets this panel, so one listener class can serve the buttons of
		// any panel instance.
		transmitButton.addActionListener(new TransmitirDeclaracaoTransmitirListener(this));

		cancelButton.setMnemonic('C');
		cancelButton.setText("Cancelar");
		cancelButton.addActionListener(new TransmitirDeclaracaoCancelarListener(this));

		helpButton.setMnemonic('A');
		helpButton.setText("Ajuda");
		helpButton.addActionListener(new TransmitirDeclaracaoAjudaListener(this));

        selectAllButton.setMnemonic('S');
        selectAllButton.setText("Selecionar Todas");
        selectAllButton.addActionListener(new TransmitirDeclaracaoSelecionarTodasListener(this));

		// Select-all sits on the left, and a related gap with a preferred size of 325 that can
		// grow to Short.MAX_VALUE pushes Transmitir, Cancelar and Ajuda to the right edge.
		GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
		buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, buttonPanelLayout.createSequentialGroup()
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
        
        // Gives the three action buttons the same width; select-all is left out so its longer
        // label keeps its own width.
        buttonPanelLayout.linkSize(new Component[] {helpButton, cancelButton, transmitButton}, GroupLayout.HORIZONTAL);
        
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(buttonPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(cancelButton)
                    .add(helpButton)
                    .add(selectAllButton)
                    .add(transmitButton))
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        
        // All four buttons, including select-all, share one height, which keeps the
        // baseline-aligned row even.
        buttonPanelLayout.linkSize(new Component[] {helpButton, cancelButton, transmitButton, selectAllButton}, GroupLayout.VERTICAL);

		declarationsHeaderPanel.setBackground(new java.awt.Color(240, 245, 240));

		selectDeclarationsLabel.setFont(new java.awt.Font("Arial", 0, 11));
		selectDeclarationsLabel.setForeground(new java.awt.Color(30, 105, 140));
		selectDeclarationsLabel.setText("Selecione uma ou mais declara\u00E7\u00F5es na lista abaixo ou pressione"
				+ " o bot\u00E3o \"Selecionar Todas\":");

		GroupLayout declarationsHeaderPanelLayout = new GroupLayout(declarationsHeaderPanel);
		declarationsHeaderPanel.setLayout(declarationsHeaderPanelLayout);
        declarationsHeaderPanelLayout.setHorizontalGroup(
            declarationsHeaderPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(declarationsHeaderPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(selectDeclarationsLabel)
                .addContainerGap(250, Short.MAX_VALUE))
        );
        declarationsHeaderPanelLayout.setVerticalGroup(
            declarationsHeaderPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(selectDeclarationsLabel)
        );

		folderHeaderPanel.setBackground(new java.awt.Color(240, 245, 240));

		selectFolderLabel.setFont(new java.awt.Font("Arial", 0, 11));
		selectFolderLabel.setForeground(new java.awt.Color(30, 105, 140));
		selectFolderLabel.setText("Selecione a pasta contendo declara\u00E7\u00F5es gravadas para transmiss\u00E3o:");

		GroupLayout folderHeaderPanelLayout = new GroupLayout(folderHeaderPanel);
		folderHeaderPanel.setLayout(folderHeaderPanelLayout);
		folderHeaderPanelLayout.setHorizontalGroup(
            folderHeaderPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(folderHeaderPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(selectFolderLabel)
                .addContainerGap(362, Short.MAX_VALUE))
        );
        folderHeaderPanelLayout.setVerticalGroup(
            folderHeaderPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(selectFolderLabel)
        );

		digitalCertCheckBox.setBackground(new java.awt.Color(240, 245, 240));
		digitalCertCheckBox.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
		digitalCertCheckBox.setForeground(new java.awt.Color(30, 105, 140)); // NOI18N
		digitalCertCheckBox.setText("Transmitir Utilizando Certifica\u00E7\u00E3o Digital");

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
        // Every row shares one parallel column between container gaps. The checkbox is indented by
        // a fixed 10-pixel gap, and the locator and list default to 628 pixels wide while still
        // able to stretch.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(digitalCertCheckBox))
                    .add(GroupLayout.TRAILING, folderHeaderPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(folderLocator, GroupLayout.DEFAULT_SIZE, 628, Short.MAX_VALUE)
                    .add(declarationsHeaderPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(declarationList, GroupLayout.DEFAULT_SIZE, 628, Short.MAX_VALUE)
                    .add(buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

		// Stacks the rows top to bottom: folder header, locator, list header, list, checkbox,
		// buttons. The list is fixed at 282 pixels high, and the trailing gap of 20 absorbs any
		// extra height.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(folderHeaderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(folderLocator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(declarationsHeaderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(declarationList, GroupLayout.PREFERRED_SIZE, 282, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(digitalCertCheckBox)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(20, Short.MAX_VALUE))
        );

		// The same help topic goes on the panel and on the help button, so both resolve to one
		// page.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Menu_Declaracao_Transmitir_pela_Internet");
		PlataformaPPGD.getPlataforma().setHelpID(helpButton, "Menu_Declaracao_Transmitir_pela_Internet");

		folderLocator.setTitulo("Selecionar pasta para transmiss\u00E3o de declara\u00E7\u00E3o ITR "
				+ ConstantesGlobais.EXERCICIO);

		// Registered before the initial fill below, so later folder selections notify
		// TransmitirDeclaracaoAtualizadorArquivos with this panel; the initial fill does not go
		// through that observer.
		folderLocator.getObservavel().addObservador(new TransmitirDeclaracaoAtualizadorArquivos(this));

		// A lista de arquivos será preenchida baseada numa seleção
		// posterior no seletor de pastas desse formulário, ou nas
		// configurações padrão
		File pasta = folderLocator.getPasta();
		// File.listFiles returns null when the path is not a readable directory, and that null is
		// passed unchanged to ArquivoLista.
		File[] arquivosPasta = pasta.listFiles(ArquivoCopiaDeclaracao.filtro());
		ArquivoLista arquivos = new ArquivoLista(arquivosPasta);

		// The model receives the table header as well as the file list. String cells use the
		// shared text renderer, and DeclarationSelectedEvent cells use
		// TransmitirDeclaracaoComparador bound to this panel.
		DeclarationTableModel modelo = new DeclarationTableModel(arquivos, declarationList.getTabela().getTableHeader());
		modelo.registrarRenderer(String.class, DeclarationTableModel.renderizadorTexto);
		modelo.registrarRenderer(DeclarationSelectedEvent.class, new TransmitirDeclaracaoComparador(this));

		// The model is installed before the listeners, and the selection listener is added before
		// the row-0 selection below, so that initial selection reaches
		// TransmitirDeclaracaoSelecaoListener.
		declarationList.getTabela().setModel(modelo);
		declarationList.getTabela().getSelectionModel().addListSelectionListener(
				new TransmitirDeclaracaoSelecaoListener(this));
		declarationList.getTabela().addMouseListener(new TransmitirDeclaracaoDuploCliqueListener(this));

		// The guard is needed because setRowSelectionInterval(0, 0) on a table with no rows throws
		// IllegalArgumentException.
		if (declarationList.getTabela().getRowCount() > 0) {
			declarationList.getTabela().setRowSelectionInterval(0, 0);
		}
	}

	/**
	 * Does nothing when no row is selected. Otherwise it closes the dialog, runs the process, and
	 * then resets the copy-file state if no declaration is current. The root must be a JDialog, or
	 * the cast throws ClassCastException.
	 */
	static void transmitAction(PainelTransmitirDeclaracao painel, ActionEvent event) {
		if (painel.declarationList.getTabela().getSelectedRowCount() > 0) {
			// Closes the dialog before starting the transmission
			((JDialog) SwingUtilities.getRoot(painel))
					.dispatchEvent(new WindowEvent((Window) SwingUtilities.getRoot(painel), WindowEvent.WINDOW_CLOSING));
			// Runs only after the closing event has been dispatched. The process is handed this
			// panel rather than the list of selected rows.
			ProcessoSwing.executa(new TransmitirDeclaracaoProcesso(painel));
			// Checked once executa returns. The cast makes the null argument use the DeclaracaoITR
			// parameter type when setDeclaracao is overloaded.
			if (ArquivoCopiaDeclaracao.obterDeclaracaoAtual() == null) {
				ArquivoCopiaDeclaracao.limparEstado();
				ArquivoCopiaDeclaracao.setDeclaracao((DeclaracaoITR) null);
			}
		}
	}

	/**
	 * Dispatching WINDOW_CLOSING runs the dialog's own close handling, the same as the window's
	 * close box, instead of disposing the dialog directly.
	 */
	static void cancelAction(PainelTransmitirDeclaracao painel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(painel))
				.dispatchEvent(new WindowEvent((Window) SwingUtilities.getRoot(painel), WindowEvent.WINDOW_CLOSING));
	}

	/**
	 * Selects every row in the table; if the selection changes, the registered selection listener
	 * is notified just as for a mouse selection.
	 */
	static void selectAllAction(PainelTransmitirDeclaracao painel, ActionEvent event) {
		painel.declarationList.getTabela().selectAll();
	}
}
