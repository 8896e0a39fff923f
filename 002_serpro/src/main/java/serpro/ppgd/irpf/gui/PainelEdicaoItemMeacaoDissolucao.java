package serpro.ppgd.irpf.gui;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ItemQuadroMeacaoDissolucao;
import serpro.ppgd.negocio.Informacao;

/** Edits one row of the quadro of meação and dissolução da sociedade conjugal: beneficiary and value. */
public class PainelEdicaoItemMeacaoDissolucao extends PainelEdicaoItemQuadroAb {

	private static final long serialVersionUID = 1L;

	private final ItemQuadroMeacaoDissolucao item;

	public PainelEdicaoItemMeacaoDissolucao(ColecaoItemQuadroMeacaoDissolucao colecao, ItemQuadroMeacaoDissolucao item, boolean alteracao) {
		super(colecao, item, alteracao);
		this.item = item;
		beneficiario(item.getTipo(), item.getCpfBeneficiario());
		linha("Valor", new JEditValor(), item.getValor(), true);
		adicionarBotoes();
	}

	@Override
	protected Informacao getValor() {
		return item.getValor();
	}
}
