package serpro.ppgd.irpf.gui.pagamentos;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * One payment of the ficha "Pagamentos Efetuados": its code, for whom it was paid (titular,
 * dependent or alimentando, picked from those fichas), the beneficiary, the domestic employee's NIT
 * (code 50), the amount paid and the part not deductible. The fields edit the payment itself; OK
 * goes back to the list.
 */
public class PainelPagamentosDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/** Codes whose payment is not made for a person of the declaration (PagamentoObservador). */
	private static final List<String> CODIGOS_PADRAO = java.util.Arrays.asList("50", "60", "61", "62", "66", "70", "71", "72", "76", "99");

	private final Pagamento pagamento;

	private final JEditCodigo campoCodigo = new JEditCodigo();
	private final JButtonGroupPanel grupoTipo = new JButtonGroupPanel();
	private final JLabel labelDependente = rotulo("Nome do dependente ou alimentando");
	private final JComboBox<ElementoTabela> listaDependentes = new JComboBox<ElementoTabela>();
	private final JLabel labelNome = rotulo("");
	private final JEditAlfa campoNome = new JEditAlfa();
	private final JEditValor campoValorPago = new JEditValor();
	private final JEditValor campoParcela = new JEditValor();

	/** The dependent or alimentando the payment was made for (FocoCampoListener). */
	final JEditAlfa campoBeneficiario = new JEditAlfa();

	/** Hint that the name comes from the Dependentes or Alimentandos ficha. */
	final JLabel labelInfoListagem = new JLabel();

	/** The domestic employee's NIT, and its label that follows whether it is enabled. */
	final JEditAlfa campoPrimario = new JEditAlfa();
	final JLabel componentePrimario = rotulo("NIT do empregado dom\u00e9stico");

	/** The beneficiary's CPF/CNPJ, and its label that follows whether it is enabled. */
	final JEditNI campoSecundario = new JEditNI();
	final JLabel componenteSecundario = rotulo("");

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private int linha;

	public PainelPagamentosDetalhe(Pagamento pagamento) {
		this.pagamento = pagamento;
		PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_pagamentos");
		formulario(painelDados);

		campoCodigo.setInformacao(pagamento.getCodigo());
		grupoTipo.setInformacao(pagamento.getTipo());
		campoBeneficiario.setInformacao(pagamento.getDependenteOuAlimentando());
		campoNome.setInformacao(pagamento.getNomeBeneficiario());
		campoSecundario.setInformacao(pagamento.getNiBeneficiario());
		campoPrimario.setInformacao(pagamento.getNitEmpregadoDomestico());
		campoValorPago.setInformacao(pagamento.getValorPago());
		campoParcela.setInformacao(pagamento.getParcelaNaoDedutivel());

		grupoTipo.setOpaque(false);
		grupoTipo.add(opcao("Titular", Pagamento.TIPO_TITULAR));
		grupoTipo.add(opcao("Dependente", Pagamento.TIPO_DEPENDENTE));
		grupoTipo.add(opcao("Alimentando", Pagamento.TIPO_ALIMENTANDO));

		labelInfoListagem.setIcon(IconLoader.carregarIcone("/icones/png10px/info.png"));
		labelInfoListagem.setVisible(false);
		JPanel dependente = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
		dependente.setOpaque(false);
		campoBeneficiario.setPreferredSize(new Dimension(300, campoBeneficiario.getPreferredSize().height));
		dependente.add(campoBeneficiario);
		dependente.add(labelInfoListagem);
		dependente.add(listaDependentes);

		linha(rotulo("C\u00f3digo"), campoCodigo);
		linha(rotulo("Pagamento feito para"), grupoTipo);
		linha(labelDependente, dependente);
		linha(labelNome, campoNome);
		linha(componenteSecundario, campoSecundario);
		linha(componentePrimario, campoPrimario);
		linha(rotulo("Valor pago"), campoValorPago);
		linha(rotulo("Parcela n\u00e3o dedut\u00edvel/valor reembolsado"), campoParcela);
		campoValorPago.setPreferredSize(new Dimension(150, campoValorPago.getPreferredSize().height));
		campoParcela.setPreferredSize(new Dimension(150, campoParcela.getPreferredSize().height));
		campoSecundario.setPreferredSize(new Dimension(150, campoSecundario.getPreferredSize().height));
		campoPrimario.setPreferredSize(new Dimension(150, campoPrimario.getPreferredSize().height));

		campoBeneficiario.addFocusListener(new FocoCampoListener(this));
		pagamento.getNitEmpregadoDomestico().getObservadores().addPropertyChangeListener(new HabilitacaoCampoListener(this));
		pagamento.getNiBeneficiario().getObservadores().addPropertyChangeListener(new HabilitacaoCampoOutroListener(this));
		pagamento.getCodigo().addObservador(new ObservadorAlteracaoPagamento(this));
		grupoTipo.addGroupPanelListener(new PainelGrupoListener(this));
		listaDependentes.addItemListener(new SelecaoItemTabelaListener(this));

		marcaAlteracaoPagamento(pagamento.getCodigo().naoFormatado(), pagamento.getTipo().naoFormatado());
	}

	private void linha(JLabel label, JComponent campo) {
		linhaFormulario(painelDados, linha++, label, campo, campo instanceof JEditCampo && !(campo instanceof JEditValor)
				&& !(campo instanceof JButtonGroupPanel) && campo != campoSecundario && campo != campoPrimario);
	}

	/** The payment edited. */
	final Pagamento getPagamento() {
		return pagamento;
	}

	/**
	 * The code (or the person) of the payment changed: the field names follow the code, the NIT is
	 * asked only for code 50, and for whom it was paid only for the codes that concern a person.
	 */
	final void marcaAlteracaoPagamento(String codigo, String tipo) {
		labelNome.setText(pagamento.getNomeBeneficiario().getNomeCampo());
		componenteSecundario.setText(pagamento.getNiBeneficiario().getNomeCampo());
		boolean nit = "50".equals(codigo);
		componentePrimario.setVisible(nit);
		campoPrimario.setVisible(nit);
		grupoTipo.setEnabled(!CODIGOS_PADRAO.contains(codigo));
		disparaEventoMudancaPainel(null);
	}

	/**
	 * For whom the payment was made changed: the dependent or alimentando is asked, from the names
	 * of the Dependentes or Alimentandos ficha, only for those two.
	 */
	final void disparaEventoMudancaPainel(GroupPanelEvent evento) {
		String tipo = pagamento.getTipo().naoFormatado();
		boolean pessoa = Pagamento.TIPO_DEPENDENTE.equals(tipo) || Pagamento.TIPO_ALIMENTANDO.equals(tipo);
		labelDependente.setVisible(pessoa);
		campoBeneficiario.getParent().setVisible(pessoa);
		listaDependentes.removeAllItems();
		listaDependentes.addItem(new ElementoTabela("", "", ""));
		if (Pagamento.TIPO_DEPENDENTE.equals(tipo)) {
			for (Object d : IRPFFacade.getInstancia().getDependentes().recuperarLista()) {
				Dependente dependente = (Dependente) d;
				listaDependentes.addItem(new ElementoTabela(dependente.getCpfDependente().naoFormatado(), dependente.getNome().naoFormatado(),
						dependente.getNome().naoFormatado()));
			}
		} else if (Pagamento.TIPO_ALIMENTANDO.equals(tipo)) {
			for (Object a : IRPFFacade.getInstancia().getAlimentandos().recuperarLista()) {
				Alimentando alimentando = (Alimentando) a;
				listaDependentes.addItem(new ElementoTabela("", alimentando.getNome().naoFormatado(), alimentando.getNome().naoFormatado()));
			}
		}
		revalidate();
		repaint();
	}

	/** A name was picked in the list of dependents or alimentandos. */
	final void aplicaSelecao(String nome) {
		if (nome != null && !nome.isEmpty()) {
			pagamento.getDependenteOuAlimentando().setConteudo(nome);
		}
	}

	@Override
	public boolean possuiBotaoOk() {
		return true;
	}

	/** OK: back to the list of payments. */
	@Override
	public void onPrimaryAction() {
		DeclarationSaver.exibirPainel(ComandosTelas.PAGAMENTOS_PANEL);
	}

	@Override
	public String getTitulo() {
		return "Pagamentos Efetuados";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_pagamentos.png");
	}

	@Override
	public JComponent getComponent() {
		return campoCodigo;
	}

	@Override
	public String getHelpText() {
		return "ficha_pagamentos";
	}
}
