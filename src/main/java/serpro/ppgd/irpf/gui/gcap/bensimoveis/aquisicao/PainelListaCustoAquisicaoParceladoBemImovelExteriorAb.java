package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.basica.PainelDemonstrativoIf;
import serpro.ppgd.irpf.gui.basica.TableLista;
import serpro.ppgd.irpf.gui.basica.listener.ToolBarListener;
import serpro.ppgd.irpf.gui.basica.util.IRPFTableDecorator;
import serpro.ppgd.irpf.negocio.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.negocio.gcap.aquisicao.ColecaoParcelaAquisicao;
import serpro.ppgd.negocio.Valor;

/**
 * The instalments of the acquisition cost of a property abroad, in the values the origin of the
 * money asks for (see TableModelParcelaAquisicaoBemImovelExterior), with their totals. Insert adds
 * an instalment and Delete removes the selected ones; tab 4 of the parent screen is on only while
 * some cost was paid after 1969.
 */
public abstract class PainelListaCustoAquisicaoParceladoBemImovelExteriorAb extends JPanel implements ToolBarListener {

	private static final long serialVersionUID = 1L;

	private static final int ABA_CUSTO_POSTERIOR_1969 = 4;

	private final PainelDemonstrativoIf painelPai;

	private final String subTitulo;

	private final ColecaoParcelaAquisicao parcelas;

	private final AlienacaoBemImovel alienacao;

	private final int origem;

	private final TableLista tabela;

	private final List<JEditValor> camposTotais = new ArrayList<JEditValor>();

	protected PainelListaCustoAquisicaoParceladoBemImovelExteriorAb(PainelDemonstrativoIf painelPai, String subTitulo,
			ColecaoParcelaAquisicao parcelas, AlienacaoBemImovel alienacao, int origem) {
		this.painelPai = painelPai;
		this.subTitulo = subTitulo;
		this.parcelas = parcelas;
		this.alienacao = alienacao;
		this.origem = origem;
		this.tabela = new TableLista(new TableModelParcelaAquisicaoBemImovelExterior(parcelas, origem), 0, new Integer[] { 0 });
		construirUI();
	}

	private void construirUI() {
		setLayout(new BorderLayout(0, 8));
		setBackground(Color.WHITE);
		if (subTitulo != null && !subTitulo.isEmpty()) {
			add(new JLabel(subTitulo), BorderLayout.NORTH);
		}
		tabela.setRowHeight(30);
		IRPFTableDecorator.decorate(tabela, this);
		JScrollPane rolagem = new JScrollPane(tabela);
		rolagem.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		add(rolagem, BorderLayout.CENTER);

		String[] titulos = getTitulosTotais();
		JPanel totais = new JPanel(new GridLayout(titulos.length, 2, 8, 4));
		totais.setBackground(Color.WHITE);
		totais.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		for (String titulo : titulos) {
			JEditValor campo = new JEditValor();
			camposTotais.add(campo);
			totais.add(new JLabel(titulo));
			totais.add(campo);
		}
		add(totais, BorderLayout.SOUTH);
	}

	private String[] getTitulosTotais() {
		switch (origem) {
		case TableModelParcelaAquisicaoBemImovelExterior.ORIGEM_NACIONAL:
			return new String[] { "Custo de Aquisi\u00e7\u00e3o (R$)", "Custo de Aquisi\u00e7\u00e3o (US$)" };
		case TableModelParcelaAquisicaoBemImovelExterior.ORIGEM_MOEDA_ESTRANGEIRA:
			return new String[] { "Custo de Aquisi\u00e7\u00e3o (US$)" };
		default:
			return new String[] { "Custo de Aquisi\u00e7\u00e3o de origem nacional (R$)", "Custo de Aquisi\u00e7\u00e3o de origem nacional (US$)",
					"Custo de Aquisi\u00e7\u00e3o de origem em moeda estrangeira (US$)" };
		}
	}

	private Valor[] getTotais() {
		switch (origem) {
		case TableModelParcelaAquisicaoBemImovelExterior.ORIGEM_NACIONAL:
			return new Valor[] { parcelas.getTotalCustoAquisicao(), parcelas.getTotalCustoAquisicaoDolar() };
		case TableModelParcelaAquisicaoBemImovelExterior.ORIGEM_MOEDA_ESTRANGEIRA:
			return new Valor[] { parcelas.getTotalCustoAquisicaoMoedaEstrangeira() };
		default:
			return new Valor[] { parcelas.getTotalCustoAquisicao(), parcelas.getTotalCustoAquisicaoDolar(),
					parcelas.getTotalCustoAquisicaoMoedaEstrangeira() };
		}
	}

	/** Binds the total fields to the totals of the instalments. */
	public void associarInformacao() {
		Valor[] totais = getTotais();
		for (int i = 0; i < totais.length; i++) {
			camposTotais.get(i).setInformacao(totais[i]);
		}
	}

	public TableLista getTabela() {
		return tabela;
	}

	@Override
	public void onBtnNovoClick(ActionEvent e) {
		parcelas.novoObjeto();
		atualizarAbaCustoPosterior1969();
	}

	@Override
	public void onBtnAbrirClick(ActionEvent e) {
	}

	@Override
	public void onBtnExcluirClick(ActionEvent e) {
		int[] linhas = tabela.getSelectedRows();
		if (linhas.length == 0) {
			IconLoader.exibirMensagem("ErroSelecioneItem");
			return;
		}
		if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[] { "desdobramento do custo de aquisi\u00e7\u00e3o" })) {
			Integer[] indices = new Integer[linhas.length];
			for (int i = 0; i < linhas.length; i++) {
				indices[i] = Integer.valueOf(tabela.convertRowIndexToModel(linhas[i]));
			}
			((TableModelParcelaAquisicaoBemImovelExterior) tabela.getModel()).removeObjetoNegocio(indices);
			atualizarAbaCustoPosterior1969();
		}
	}

	private void atualizarAbaCustoPosterior1969() {
		JTabbedPane abas = painelPai == null ? null : painelPai.getTabbedPane();
		if (abas != null && abas.getTabCount() > ABA_CUSTO_POSTERIOR_1969) {
			abas.setEnabledAt(ABA_CUSTO_POSTERIOR_1969, alienacao.existeCustoAquisicaoPosterior1969());
		}
	}
}
