/*
 * Shows a table of declarations from which one contributor is picked, together with a choice of
 * viewing, generating a PDF or printing. The constructor wires the table's selection and mouse
 * listeners and restricts it to single selection; OK starts disabled. Pressing OK hides the
 * dialog, converts the selected view rows into model row indexes and, when there is at least one,
 * runs a DarfCodigoBarrasTask through ProcessoSwing with this panel and those indexes. Cancelar
 * only records the cancellation and hides the dialog. Callers read the outcome through
 * getModoImpressao and isCancelled, and atribuiData copies a date, failing on an empty one.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import classes.DarfSemInfoException;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.gui.DeclarationListPanel;
import serpro.ppgd.negocio.Data;

/**
 * Must sit in a JDialog root, since both button handlers cast SwingUtilities.getRoot(this) to
 * JDialog.
 */
public class PainelImprimirDARFCodigoBarras extends JPanel
{
    /** Creates new form PainelImprimirDARFCodigoBarras */
    public PainelImprimirDARFCodigoBarras()
    {
        super();
        // initComponents must come first, because the lines below use ajudaButton, tabelaScroll
        // and tabela, which it creates.
        initComponents();
	    
	    // The panel and the Ajuda button are tied to the same help topic ID, CDARF.
	    PlataformaPPGD.getPlataforma().setHelpID(this, "CDARF");
	    PlataformaPPGD.getPlataforma().setHelpID(ajudaButton, "CDARF");
	    // Paints the scroll pane's viewport white so any area below the last table row matches the
	    // table.
	    tabelaScroll.getViewport().setBackground(Color.WHITE);
	    // Selection and mouse events go to listener objects that receive this panel; tabela and
	    // okButton have package access, so such classes in this package can reach them.
	    tabela.addSelectionListener(new DarfBarrasSelectionListener(this));
	    tabela.addMouseListener(new DarfBarrasMouseAdapter(this));
	    // Only one row can be selected at a time.
	    tabela.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
        
	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents()
	{
		// Creates, styles and lays out every widget; no declaration data is read here.
		formatGroup = new javax.swing.ButtonGroup();
		instrucaoLabel = new javax.swing.JLabel();
		opcoesPanel = new javax.swing.JPanel();
		okButton = new javax.swing.JButton();
		cancelarButton = new javax.swing.JButton();
		ajudaButton = new javax.swing.JButton();
		imprimirRadio = new javax.swing.JRadioButton();
		pdfRadio = new javax.swing.JRadioButton();
		visualizarRadio = new javax.swing.JRadioButton();
		opcaoLabel = new javax.swing.JLabel();
		situacaoPanel = new javax.swing.JPanel();
		gravadaLabel = new javax.swing.JLabel();
		transmitidaLabel = new javax.swing.JLabel();
		completaLabel = new javax.swing.JLabel();
		simplificadaLabel = new javax.swing.JLabel();
		legendaPanel = new javax.swing.JPanel();
		ajusteLabel = new javax.swing.JLabel();
		espolioLabel = new javax.swing.JLabel();
		originalLabel = new javax.swing.JLabel();
		retificadoraLabel = new javax.swing.JLabel();
		saidaLabel = new javax.swing.JLabel();
		tabelaScroll = new javax.swing.JScrollPane();
		tabela = new serpro.ppgd.irpf.gui.DeclarationListPanel();

		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));
		instrucaoLabel.setFont(new java.awt.Font("Arial", 0, 11));
		instrucaoLabel.setForeground(new java.awt.Color(0, 74, 106));
		instrucaoLabel.setText("Selecione o contribuinte cujos dados deseja imprimir:");
		opcoesPanel.setBackground(new java.awt.Color(241, 245, 249));
		opcoesPanel.setForeground(new java.awt.Color(255, 255, 255));
		okButton.setMnemonic('O');
		okButton.setText("Ok");
		// OK starts disabled, and none of the methods here enable it, so it stays off until other
		// code turns it on.
		okButton.setEnabled(false);
		okButton.addActionListener(new DarfBarrasActionListener(this));

		cancelarButton.setMnemonic('C');
		cancelarButton.setText("Cancelar");
		cancelarButton.addActionListener(new DarfBarrasActionListenerB(this));

		ajudaButton.setMnemonic('A');
		ajudaButton.setText("Ajuda");
		imprimirRadio.setBackground(new java.awt.Color(241, 245, 249));
		// The three radio buttons share formatGroup, so selecting one clears the others.
		formatGroup.add(imprimirRadio);
		imprimirRadio.setFont(new java.awt.Font("Arial", 0, 11));
		imprimirRadio.setText("Imprimir");
		pdfRadio.setBackground(new java.awt.Color(241, 245, 249));
		formatGroup.add(pdfRadio);
		pdfRadio.setFont(new java.awt.Font("Arial", 0, 11));
		pdfRadio.setText("Gerar imagem PDF");
		visualizarRadio.setBackground(new java.awt.Color(241, 245, 249));
		formatGroup.add(visualizarRadio);
		visualizarRadio.setFont(new java.awt.Font("Arial", 0, 11));
		// Visualizar is selected from the start, so getModoImpressao returns 1 unless the user
		// picks another option.
		visualizarRadio.setSelected(true);
		visualizarRadio.setText("Visualizar");
		opcaoLabel.setFont(new java.awt.Font("Arial", 0, 11));
		opcaoLabel.setForeground(new java.awt.Color(0, 74, 106));
		opcaoLabel.setText("Selecione a opção desejada:");
		org.jdesktop.layout.GroupLayout opcoesPanelLayout = new org.jdesktop.layout.GroupLayout(opcoesPanel);
		opcoesPanel.setLayout(opcoesPanelLayout);
		opcoesPanelLayout.setHorizontalGroup(
			opcoesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(opcoesPanelLayout.createSequentialGroup()
					.addContainerGap()
					.add(opcoesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(cancelarButton)
						.add(ajudaButton)
						.add(okButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 104, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
				.add(opcoesPanelLayout.createSequentialGroup()
					.add(opcoesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(imprimirRadio)
						.add(pdfRadio)
						.add(visualizarRadio))
					.add(64, 64, 64))
				.add(org.jdesktop.layout.GroupLayout.TRAILING, opcaoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 179, Short.MAX_VALUE)
		);
		// The three buttons are linked to share one width here and, further down, one height.
		opcoesPanelLayout.linkSize(new java.awt.Component[] {ajudaButton, cancelarButton, okButton}, org.jdesktop.layout.GroupLayout.HORIZONTAL);
		opcoesPanelLayout.setVerticalGroup(
			opcoesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(org.jdesktop.layout.GroupLayout.TRAILING, opcoesPanelLayout.createSequentialGroup()
					.addContainerGap()
					.add(opcaoLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
					.add(visualizarRadio)
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
					.add(pdfRadio)
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
					.add(imprimirRadio)
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 58, Short.MAX_VALUE)
					.add(okButton)
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
					.add(cancelarButton)
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
					.add(ajudaButton)
					.add(111, 111, 111))
		);
		opcoesPanelLayout.linkSize(new java.awt.Component[] {ajudaButton, cancelarButton, okButton}, org.jdesktop.layout.GroupLayout.VERTICAL);
		// White strip with a light border holding four icon-and-text legend labels for declaration
		// states.
		situacaoPanel.setBackground(new java.awt.Color(255, 255, 255));
		situacaoPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
		gravadaLabel.setFont(new java.awt.Font("Arial", 0, 11));
		// These icon resources must be present on the classpath, as each ImageIcon is built from
		// the URL that getResource returns.
		gravadaLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_gravado.png")));
		gravadaLabel.setText("Gravada");
		transmitidaLabel.setFont(new java.awt.Font("Arial", 0, 11));
		transmitidaLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_transmitido.png")));
		transmitidaLabel.setText("Transmitida");
		completaLabel.setFont(new java.awt.Font("Arial", 0, 11));
		completaLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_completa.png")));
		completaLabel.setText("Completa");
		simplificadaLabel.setFont(new java.awt.Font("Arial", 0, 11));
		simplificadaLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_simplif.png")));
		simplificadaLabel.setText("Simplificada");
		org.jdesktop.layout.GroupLayout situacaoPanelLayout = new org.jdesktop.layout.GroupLayout(situacaoPanel);
		situacaoPanel.setLayout(situacaoPanelLayout);
		situacaoPanelLayout.setHorizontalGroup(
			situacaoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(situacaoPanelLayout.createSequentialGroup()
					.addContainerGap()
					.add(gravadaLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 89, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
					.add(transmitidaLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 105, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
					.add(completaLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 91, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
					.add(simplificadaLabel)
					.addContainerGap(177, Short.MAX_VALUE))
		);
		situacaoPanelLayout.setVerticalGroup(
			situacaoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(situacaoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
					.add(gravadaLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 30, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
					.add(transmitidaLabel)
					.add(simplificadaLabel)
					.add(completaLabel))
		);
		// The four legend labels are forced to one height so icons and text line up in the row.
		situacaoPanelLayout.linkSize(new java.awt.Component[] {gravadaLabel, transmitidaLabel, completaLabel, simplificadaLabel}, org.jdesktop.layout.GroupLayout.VERTICAL);
		gravadaLabel.getAccessibleContext().setAccessibleName("");
		transmitidaLabel.getAccessibleContext().setAccessibleName("");
		completaLabel.getAccessibleContext().setAccessibleName("");
		simplificadaLabel.getAccessibleContext().setAccessibleName("");
		// Key for the letter codes, laid out as two columns (A beside O, E beside R) with S on its
		// own line below.
		legendaPanel.setBackground(new java.awt.Color(241, 245, 249));
		legendaPanel.setForeground(new java.awt.Color(255, 255, 255));
		ajusteLabel.setFont(new java.awt.Font("Arial", 0, 11));
		ajusteLabel.setText("A - Ajuste");
		espolioLabel.setFont(new java.awt.Font("Arial", 0, 11));
		espolioLabel.setText("E - Espólio (Final)");
		originalLabel.setFont(new java.awt.Font("Arial", 0, 11));
		originalLabel.setText("O - Original");
		retificadoraLabel.setFont(new java.awt.Font("Arial", 0, 11));
		retificadoraLabel.setText("R - Retificadora");
		saidaLabel.setFont(new java.awt.Font("Arial", 0, 11));
		saidaLabel.setText("S - Saída Definitiva do País");
		org.jdesktop.layout.GroupLayout legendaPanelLayout = new org.jdesktop.layout.GroupLayout(legendaPanel);
		legendaPanel.setLayout(legendaPanelLayout);
		legendaPanelLayout.setHorizontalGroup(
			legendaPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(legendaPanelLayout.createSequentialGroup()
					.addContainerGap()
					.add(legendaPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(saidaLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 200, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.add(legendaPanelLayout.createSequentialGroup()
							.add(legendaPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
								.add(espolioLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(ajusteLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE))
							.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
							.add(legendaPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
								.add(originalLabel)
								.add(retificadoraLabel))))
					.addContainerGap(220, Short.MAX_VALUE))
		);
		legendaPanelLayout.setVerticalGroup(
			legendaPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(legendaPanelLayout.createSequentialGroup()
					.addContainerGap()
					.add(legendaPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
						.add(ajusteLabel)
						.add(originalLabel))
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
					.add(legendaPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
						.add(espolioLabel)
						.add(retificadoraLabel))
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
					.add(saidaLabel)
					.addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		ajusteLabel.getAccessibleContext().setAccessibleName("");
		espolioLabel.getAccessibleContext().setAccessibleName("");
		originalLabel.getAccessibleContext().setAccessibleName("");
		retificadoraLabel.getAccessibleContext().setAccessibleName("");
		saidaLabel.getAccessibleContext().setAccessibleName("");
		// The table goes inside the scroll pane, and it is the scroll pane that the main layout
		// positions.
		tabelaScroll.setViewportView(tabela);
		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
		this.setLayout(layout);
		// Horizontally: instruction on top; the table with the status strip under it on the left
		// and the option panel on its right; the letter legend aligned to the left.
		layout.setHorizontalGroup(
			layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
					.addContainerGap()
					.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(layout.createSequentialGroup()
							.add(instrucaoLabel)
							.add(547, 547, 547))
						.add(layout.createSequentialGroup()
							.add(legendaPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
							.addContainerGap(367, Short.MAX_VALUE))
						.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
							.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
								.add(situacaoPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(tabelaScroll, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 571, Short.MAX_VALUE))
							.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
							.add(opcoesPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
							.add(45, 45, 45))))
		);
		// Vertically: instruction, then the table and option panel side by side taking the spare
		// height (table from 384), then the status strip and the legend.
		layout.setVerticalGroup(
			layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
					.addContainerGap()
					.add(instrucaoLabel)
					.add(9, 9, 9)
					.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(org.jdesktop.layout.GroupLayout.TRAILING, opcoesPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(org.jdesktop.layout.GroupLayout.TRAILING, tabelaScroll, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 384, Short.MAX_VALUE))
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
					.add(situacaoPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
					.add(legendaPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
		);
		// The spoken name adds keyboard guidance: TAB moves focus to the table, and the up and
		// down arrows move between declarations.
		instrucaoLabel.getAccessibleContext().setAccessibleName("Selecione os contribuintes cujos dados deseja imprimir. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");
	}
                
    /** 1 = visualizar, 2 = gerar PDF, 3 = imprimir, 0 = nenhuma opção selecionada. */
    public final int getModoImpressao()
    {
		// Checks the radios in display order; formatGroup lets at most one be selected, so only
		// one branch can match. Example: after the user picks Gerar imagem PDF, the first test
		// fails and 2 is returned.
		if (this.visualizarRadio.isSelected())
		{
			return 1;
		}
		else if (this.pdfRadio.isSelected())
		{
			return 2;
		}
		else if (this.imprimirRadio.isSelected())
		{
			return 3;
		}
		
    	// Reached only when none of the three radios is selected.
    	return 0;
    }

	/** Closes the dialog and starts printing for the selected rows, converted to model indexes. */
	void okButtonActionPerformed(ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		// Selected rows come back as view indexes, which differ from model indexes once the sorter
		// has reordered or filtered rows.
		int[] selectedRows = tabela.getSelectedRows();
		int[] linhasModelo = new int[selectedRows.length];
		for (int i = 0; i < linhasModelo.length; i++)
		{
			// Example: if sorting puts model row 4 at the top and the user selects that top row,
			// selectedRows is {0} and linhasModelo becomes {4}. The table's row sorter must be a
			// non-null TableRowSorter, or this line throws.
			linhasModelo[i] = ((TableRowSorter) tabela.getRowSorter()).convertRowIndexToModel(selectedRows[i]);
		}
		// With no row selected the dialog just closes and no task starts; cancelado stays false in
		// that case too.
		if (linhasModelo.length > 0)
		{
			// The task receives this panel and the model indexes, and is handed to
			// ProcessoSwing.executa after the dialog is already hidden.
			ProcessoSwing.executa(new DarfCodigoBarrasTask(this, linhasModelo));
		}
	}

	void cancelarButtonActionPerformed(ActionEvent evt)
	{
		// The flag is set before the dialog is hidden, so it already reads true when the dialog
		// disappears and the caller checks isCancelled.
		cancelado = true;
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

	/** Copies the date from origem into destino; an empty origem is reported as "darf_sem_info". */
	void atribuiData(Data destino, Data origem) throws DarfSemInfoException
	{
		// With a filled origem the method returns right after copying, so the throw is reached
		// only for empty input, and destino is then left untouched.
		if (!origem.isVazio())
		{
			destino.setConteudo(origem);
			return;
		}
		throw new DarfSemInfoException("darf_sem_info");
	}
    
    
    /** True once the dialog was closed with Cancelar. */
    public final boolean isCancelled()
    {
        // Starts false; only cancelarButtonActionPerformed sets it and nothing here resets it, so
        // once true it stays true for this panel.
        return cancelado;
    }

    private boolean cancelado = false;
    private javax.swing.ButtonGroup formatGroup;
    private javax.swing.JButton ajudaButton;
    private javax.swing.JLabel ajusteLabel;
    private javax.swing.JButton cancelarButton;
    private javax.swing.JLabel completaLabel;
    private javax.swing.JLabel espolioLabel;
    private javax.swing.JLabel gravadaLabel;
    private javax.swing.JLabel instrucaoLabel;
    private javax.swing.JRadioButton imprimirRadio;
    private javax.swing.JPanel legendaPanel;
    private javax.swing.JPanel opcoesPanel;
    private javax.swing.JLabel opcaoLabel;
    /**
     * okButton and tabela have package access, unlike the other widgets, so other classes in this
     * package can reach them directly.
     */
    javax.swing.JButton okButton;
    private javax.swing.JLabel originalLabel;
    private javax.swing.JRadioButton pdfRadio;
    private javax.swing.JLabel retificadoraLabel;
    private javax.swing.JLabel saidaLabel;
    private javax.swing.JPanel situacaoPanel;
    private javax.swing.JLabel simplificadaLabel;
    DeclarationListPanel tabela;
    private javax.swing.JScrollPane tabelaScroll;
    private javax.swing.JLabel transmitidaLabel;
    private javax.swing.JRadioButton visualizarRadio;
}
