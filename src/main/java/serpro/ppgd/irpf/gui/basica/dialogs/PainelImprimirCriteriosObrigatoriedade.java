/*
 * Lets the user pick one income tax declaration from two tabbed tables, one for declarations in
 * progress and one for transmitted ones, and prints its filing-obligation criteria report.
 * Pressing Ok or double-clicking a row hides the dialog. btnOkActionPerformed then maps the
 * selected row to the model and takes its declaration identifier. For adjustment declarations it
 * has gerarRelatorio build and show the report. Listeners on both tables and on the tab pane share
 * btnOk and keep it enabled only while the visible tab's table has a selected row. Both buttons
 * cast the root component to JDialog, so the panel must be placed inside one.
 */
package serpro.ppgd.irpf.gui.basica.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import classes.IconLoader;
import serpro.ppgd.formatosexternos.RelatorioComposto;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.negocio.tabelas.TabelaAliquotasIRPF;
import classes.QuickPrintChecker;
import classes.TipoDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.repositorio.RepositorioException;

public class PainelImprimirCriteriosObrigatoriedade extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Help topic key registered for this panel in the constructor.
	 */
	private static final String HELP_ID = "Como fazer para.../Imprimir Declaração";
	/**
	 * Set only by the boolean constructor; in the shown code its only effect is the label text.
	 */
	private boolean salvarImagem = false;
	private SubpainelDeclaracoesPreenchimento subpainelDeclaracoesPreenchimento;
	private SubpainelDeclaracoesTransmitidas subpainelDeclaracoesTransmitidas;

	private JButton btnCancelar;
	private JButton btnOk;
	private JLabel jLabel1;
	private JPanel jPanel2;
	private JTabbedPane tabPaneDeclaracoes;

	/**
	 * initComponents must run first because it creates tabPaneDeclaracoes and btnOk. Both
	 * subpanels must exist before the two configurar methods attach listeners to their tables.
	 */
	public PainelImprimirCriteriosObrigatoriedade() {
		initComponents();

		PlataformaPPGD.getPlataforma().setHelpID(this, HELP_ID);

		subpainelDeclaracoesPreenchimento = new SubpainelDeclaracoesPreenchimento();
		subpainelDeclaracoesPreenchimento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		subpainelDeclaracoesTransmitidas = new SubpainelDeclaracoesTransmitidas();
		subpainelDeclaracoesTransmitidas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		tabPaneDeclaracoes.addTab("Em Preenchimento", new javax.swing.ImageIcon(this.getClass().getResource("/icones/png16px/Icon_barraTitulo_16px.png")),
				subpainelDeclaracoesPreenchimento);
		tabPaneDeclaracoes.addTab("Transmitidas", new javax.swing.ImageIcon(this.getClass().getResource("/icones/png16px/AB_transmitido.png")),
				subpainelDeclaracoesTransmitidas);
		// Tab indexes follow addTab order: 0 is in progress and 1 is transmitted. Every listener
		// and btnOkActionPerformed rely on this numbering.
		tabPaneDeclaracoes.setMnemonicAt(0, KeyEvent.VK_E);
		tabPaneDeclaracoes.setMnemonicAt(1, KeyEvent.VK_R);
        
		this.configurarBotaoOK();
		this.configurarPainelComAbas();

	}

	/**
	 * On a tab switch, the hidden table's selection is cleared first. That clear fires the hidden
	 * table's selection listener, which disables Ok. The button state is then set again from the
	 * newly visible table, so the last write reflects the visible tab.
	 */
	private void configurarPainelComAbas() {
		tabPaneDeclaracoes.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (tabPaneDeclaracoes.getSelectedIndex() == 0) {
					subpainelDeclaracoesTransmitidas.getTabela().getSelectionModel().clearSelection();

					if (subpainelDeclaracoesPreenchimento.getTabela().getSelectedRowCount() > 0) {
						btnOk.setEnabled(true);
					} else {
						btnOk.setEnabled(false);
					}
				} else {
					subpainelDeclaracoesPreenchimento.getTabela().getSelectionModel().clearSelection();

					if (subpainelDeclaracoesTransmitidas.getTabela().getSelectedRowCount() > 0) {
						btnOk.setEnabled(true);
					} else {
						btnOk.setEnabled(false);
					}
				}
			}
		});
	}

	/**
	 * Each table's selection listener enables Ok only if its own tab is selected and it has a
	 * selected row. Any event from the hidden table, such as the clear done on a tab switch,
	 * therefore disables the button.
	 */
	private void configurarBotaoOK() {
		subpainelDeclaracoesPreenchimento.getTabela().addSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if ((tabPaneDeclaracoes.getSelectedIndex() == 0) && (subpainelDeclaracoesPreenchimento.getTabela().getSelectedRowCount() > 0)) {
					btnOk.setEnabled(true);
				} else {
					btnOk.setEnabled(false);
				}
			}
		});
		subpainelDeclaracoesPreenchimento.getTabela().addMouseListener(new java.awt.event.MouseAdapter() {

			public void mouseClicked(java.awt.event.MouseEvent e) {
				if (e.getClickCount() == 2 && subpainelDeclaracoesPreenchimento.getTabela().getSelectedRowCount() > 0) {
					// A double-click reuses the Ok handler with a null event; the handler never
					// reads its event.
					btnOkActionPerformed(null);
				}
			}
		});
		subpainelDeclaracoesTransmitidas.getTabela().addSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if ((tabPaneDeclaracoes.getSelectedIndex() == 1) && (subpainelDeclaracoesTransmitidas.getTabela().getSelectedRowCount() > 0)) {
					btnOk.setEnabled(true);
				} else {
					btnOk.setEnabled(false);
				}
			}
		});

		subpainelDeclaracoesTransmitidas.getTabela().addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent e) {
				if (e.getClickCount() == 2 && subpainelDeclaracoesTransmitidas.getTabela().getSelectedRowCount() > 0) {
					btnOkActionPerformed(null);
				}
			}
		});

	}

	/**
	 * Construtor usado quando a declaração deve ser salva.
	 * 
	 * @param isSalvarImagem - true para exibir o texto de seleção da declaração a salvar.
	 */
	public PainelImprimirCriteriosObrigatoriedade(boolean isSalvarImagem) {
		// this() runs the whole setup first, so jLabel1 already exists when its text is replaced.
		this();
		salvarImagem = isSalvarImagem;
		if (salvarImagem) {
			jLabel1.setText("Selecione a declaração que deseja salvar:");
		}
	}

	private void initComponents() {
		jLabel1 = new JLabel();
		jPanel2 = new JPanel();
		btnOk = new JButton();
		btnCancelar = new JButton();
		tabPaneDeclaracoes = new JTabbedPane();

		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));

		jLabel1.setFont(FontesUtil.FONTE_NORMAL);
		jLabel1.setForeground(new Color(0, 74, 106));
		jLabel1.setText("Selecione a declaração que deseja imprimir os critérios de obrigatoriedade:");

		jPanel2.setBackground(new Color(241, 245, 249));
		jPanel2.setForeground(new Color(255, 255, 255));

		btnOk.setMnemonic('O');
		btnOk.setText("Ok");
		// Ok starts disabled and is enabled only by the selection and tab listeners.
		btnOk.setEnabled(false);
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnOkActionPerformed(evt);
			}
		});

		btnCancelar.setMnemonic('C');
		btnCancelar.setText("Cancelar");
		btnCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnCancelarActionPerformed(evt);
			}
		});

		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(
				jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
				.add(jPanel2Layout.createSequentialGroup()
						.addContainerGap()
						.add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
								.add(btnOk, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
								.add(btnCancelar))
								.addContainerGap())
		);

		// linkSize gives both buttons the same width, so Cancelar matches the 90-pixel preferred
		// width of Ok.
		jPanel2Layout.linkSize(new Component[] {btnCancelar, btnOk}, GroupLayout.HORIZONTAL);

		jPanel2Layout.setVerticalGroup(
				jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
				.add(jPanel2Layout.createSequentialGroup()
						.add(btnOk)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(btnCancelar)
						.addContainerGap(178, Short.MAX_VALUE))
		);

		jPanel2Layout.linkSize(new Component[] {btnCancelar, btnOk}, GroupLayout.VERTICAL);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(GroupLayout.TRAILING, layout.createSequentialGroup()
										.add(tabPaneDeclaracoes, GroupLayout.DEFAULT_SIZE, 688, Short.MAX_VALUE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.add(layout.createSequentialGroup()
												.add(jLabel1)
												.add(6, 6, 6)))
				)
		);

		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(jLabel1)
						.add(8, 8, 8)
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(tabPaneDeclaracoes))
								.addContainerGap())
		);

		// The accessible name gives screen readers the keyboard route into the tables, which the
		// visible label omits.
		jLabel1.getAccessibleContext().setAccessibleName("Selecione a declaração que deseja imprimir. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");
	}

	/**
	 * The root must be a JDialog or the cast fails. Hiding it leaves the dialog instance for the
	 * caller to reuse or dispose.
	 */
	private void btnCancelarActionPerformed(ActionEvent evt) {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

	private void btnOkActionPerformed(ActionEvent evt) {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		IdentificadorDeclaracao iddec = null;
		if (tabPaneDeclaracoes.getSelectedIndex() == 0) {
			// View rows must be converted through the row sorter because sorting reorders the
			// table. For example, if view row 0 shows model row 3, getDeclaracao must receive 3.
			int[] linhasSelecionadas = subpainelDeclaracoesPreenchimento.getTabela().getSelectedRows();
			int[] rows = new int[linhasSelecionadas.length];
			for (int i = 0; i < rows.length; i++) {
				rows[i] = ((TableRowSorter<?>) subpainelDeclaracoesPreenchimento.getTabela().getRowSorter()).convertRowIndexToModel(linhasSelecionadas[i]);
			}
			// With an empty selection getSelectedRows returns an empty array, and the method
			// returns here. With single selection, getSelectedRow below is the only selected row.
			if(rows.length < 1) return;
			IdentificadorDeclaracao id = subpainelDeclaracoesPreenchimento.getTabela().getDeclaracao(
					((TableRowSorter<?>) subpainelDeclaracoesPreenchimento.getTabela().getRowSorter()).convertRowIndexToModel(subpainelDeclaracoesPreenchimento.
							getTabela().getSelectedRow()));
			iddec = id;
		} else {

			int[] linhasSelecionadas = subpainelDeclaracoesTransmitidas.getTabela().getSelectedRows();
			int[] rows = new int[linhasSelecionadas.length];
			for (int i = 0; i < rows.length; i++) {
				rows[i] = ((TableRowSorter<?>) subpainelDeclaracoesTransmitidas.getTabela().getRowSorter()).convertRowIndexToModel(linhasSelecionadas[i]);
			}
			if(rows.length < 1) return;
			IdentificadorDeclaracao id = subpainelDeclaracoesTransmitidas.getTabela().getDeclaracao(
					((TableRowSorter<?>) subpainelDeclaracoesTransmitidas.getTabela().getRowSorter()).convertRowIndexToModel(subpainelDeclaracoesTransmitidas.getTabela().
							getSelectedRow()));
			iddec = id;
		}
		if (iddec != null) {	
			// Only adjustment declarations get a report. Any exception from loading or building
			// the report is printed, and nothing is shown.
			if (iddec.isAjuste()) {
				try {
					RelatorioComposto impressao = this.gerarRelatorio(iddec);
					if (impressao != null) {
						impressao.exibir();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else {
				IconLoader.mostrarMensagem(null, "Esta funcionalidade está disponível apenas para declarações de ajuste.");
			}
		}

	}

	/**
	 * Loads the declaration, then builds the report and fills its parameters in order: header
	 * data, the lottery-criterion limit, then criterion flags and notification fields via
	 * gerarImpressaoNotificacaoMulta. It then registers a "criterios" print record. Any exception
	 * propagates to btnOkActionPerformed, and in that case no record is registered.
	 */
	private RelatorioComposto gerarRelatorio(IdentificadorDeclaracao iddec) throws Exception {
		DeclaracaoIRPF dec = null;

		// The declaration is loaded by CPF (the program keeps one declaration per CPF).
		dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(iddec.getCpf().naoFormatado());
		// The type is fixed to "A". This is the same literal passed to montarRegistro below,
		// so the DEC_AJUSTE check depends only on what TipoDeclaracao.AJUSTE returns.
		String tipoDeclaracaoAES ="A";
		// The declaration file path is handed to the report as its data location.
		String pathDados = iddec.getPathArquivo().toString();

		// gera recibo
		RelatorioComposto impressao = new RelatorioComposto("Recibo", "relNotificacaoIRPF.jasper", pathDados, "/classe",
				QuickPrintChecker.montarRegistro(iddec.getCpf().naoFormatado(), "A", "recibo", null));
		if (tipoDeclaracaoAES.equals(TipoDeclaracao.AJUSTE.getCodigo()) ) {
			impressao.adicionarParametro("DEC_AJUSTE", "true");
		}

		impressao.adicionarParametro("exercicio", ConstantesGlobais.EXERCICIO);
		impressao.adicionarParametro("anobase", ConstantesGlobais.ANO_BASE);
		impressao.adicionarParametro("nomeContribuinte", iddec.getNome().formatado());
		impressao.adicionarParametro("cpfContribuinte", iddec.getCpf().formatado());


		// Valor do critério "Lotéricas"
		String limiteLotericas = TabelaAliquotasIRPF.ConstantesAliquotas.valorAjusteLimiteAnualFaixa1.getValor().formatado();
		impressao.adicionarParametro("VALOR_OBRIGATORIEDADE_CRITERIO_LOTERICAS", limiteLotericas);

		gerarImpressaoNotificacaoMulta(dec, impressao);

		// Runs only after every parameter was added without error, so a failed build registers
		// nothing.
		QuickPrintChecker.registrar(QuickPrintChecker.montarRegistro(iddec.getCpf().naoFormatado(), "A", "criterios", null));
		return impressao;
	}

	private void gerarImpressaoNotificacaoMulta(DeclaracaoIRPF dec, RelatorioComposto impressao) throws IOException, RepositorioException,
	GeracaoTxtException {

		// The obligation detail is parsed as an integer bit sum. A non-numeric value throws
		// NumberFormatException, which btnOkActionPerformed catches.
		int somaCondicoesObrigatoriedade = Integer.parseInt(dec.detalhaObrigatoriedadeEntregaAjusteOuEspolio());
		// Cada critério é um bit da soma de condições; a ordem define a numeração exibida
		int[] ordem = {1, 2, 8, 4, 64, 512, 32, 128, 16, 1024, 2048, 4096, 256};
		// Example: a sum of 73 (1 + 8 + 64) yields INDICE_1=1, INDICE_8=2 and INDICE_64=3, with
		// MOSTRAR_CONDICAO true only for those three. Every listed criterion gets a
		// MOSTRAR_CONDICAO flag, but INDICE only for visible ones, numbered consecutively in the
		// order of the array.
		int indice = 1;
		for (int i = 0; i < ordem.length; i++) {
			int criterio = ordem[i];
			// Bits in the sum that are not in the array, such as 8192, are never checked and do
			// not show.
			boolean visivel = isNumeroContidoSoma(criterio, somaCondicoesObrigatoriedade);

			impressao.adicionarParametro("MOSTRAR_CONDICAO_" + criterio, String.valueOf(visivel));
			if (visivel) {
				impressao.adicionarParametro("INDICE_" + criterio, String.valueOf(indice++));
			}
		}

		//NOME_MINISTERIO
		String nomeMinisterio = "MINISTÉRIO DA FAZENDA";
		// The remaining parameters are filled from fixed text, global constants and rate-table
		// values; none are read from dec.
		impressao.adicionarParametro("nomeMinisterio", nomeMinisterio);

		impressao.adicionarParametro("EXERCICIO", ConstantesGlobais.EXERCICIO);
		impressao.adicionarParametro("ANO_CALENDARIO", ConstantesGlobais.ANO_BASE);
		// Each limit is read from TabelaAliquotasIRPF and passed in its formatted form.
		impressao.adicionarParametro("LIMITE_ISENCAO", TabelaAliquotasIRPF.ConstantesAliquotas.limiteIsencao.getValor().formatado());
		impressao.adicionarParametro(	"LIMITE_REND_ISEN_TRIB_EXCL", 
				TabelaAliquotasIRPF.ConstantesAliquotas.limiteRendimentosIsentosTributExclusiva.getValor().formatado());
		impressao.adicionarParametro("LIMITE_BENS_DIREITOS", TabelaAliquotasIRPF.ConstantesAliquotas.limiteBensDireitos.getValor().formatado());
		impressao.adicionarParametro("LIMITE_RECEITA_BRUTA_AR", TabelaAliquotasIRPF.ConstantesAliquotas.limiteReceitaBrutaAtividadeRural.getValor()
				.formatado());
		// This limit is a fixed formatted text, not a value read from the rate table like the ones
		// above.
		impressao.adicionarParametro("VALOR_OBRIGATORIEDADE_CRITERIO_RENDA_VARIAVEL", "40.000,00");
		impressao.adicionarParametro("PATH", "");
		impressao.adicionarParametro("CARGO", "AUDITOR-FISCAL DA RECEITA FEDERAL DO BRASIL");
		impressao.adicionarParametro("NOME_AUDITOR_TECNICO", " ");
		impressao.adicionarParametro("MATRIC_AUDITOR_TECNICO", "000000-0");	
		impressao.adicionarParametro("NOME_DELEGACIA", " ");
		// The notification fields are filled with blanks, zeros or fixed text.
		impressao.adicionarParametro("Multa", "0,00");
		impressao.adicionarParametro("MunicNot", " ");
		impressao.adicionarParametro("DtEntregaNot", " ");
		impressao.adicionarParametro("HrEntregaNot", " ");
		impressao.adicionarParametro("ReciboNot", " ");
		impressao.adicionarParametro("CodNot", " ");
		// This is the second time DtEntregaNot and Multa are added. The value is the same both
		// times; adicionarParametro keeps the last value of a key, so the report shows it once.
		impressao.adicionarParametro("DtEntregaNot", " ");
		impressao.adicionarParametro("MesesNot", " ");
		impressao.adicionarParametro("impDev", "0,00");
		impressao.adicionarParametro("tempoAtrasoMax", "0");
		impressao.adicionarParametro("MultaCalc", "0,00");
		impressao.adicionarParametro("MultaFixa", "0,00");
		impressao.adicionarParametro("Multa", "0,00");

		// ClassLoader.getResource takes a path without a leading slash, unlike the
		// Class.getResource calls in the constructor. The icon is passed to the report as a URL
		// string.
		impressao.adicionarParametro("icone", ClassLoader.getSystemClassLoader().getResource("icones/brasao.jpg").toString());

	}

	/**
	 * Returns true when num and soma share any set bit. For example, 73 & 8 = 8 gives true, while
	 * 73 & 2 = 0 and any num with a sum of 0 give false.
	 */
	private static boolean isNumeroContidoSoma(int num, int soma) {
		return (num & soma) > 0;
	}
}
