package serpro.ppgd.irpf.gui;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ItemQuadroGanhosAcoesOuro;
import serpro.ppgd.negocio.Informacao;

/** Edits one row of the gains on shares or gold quadro: beneficiary and value. */
public class PainelEdicaoItemGanhosAcoesOuro extends PainelEdicaoItemQuadroAb {

	private static final long serialVersionUID = 1L;

	private final ItemQuadroGanhosAcoesOuro item;

	public PainelEdicaoItemGanhosAcoesOuro(ColecaoItemQuadroGanhosAcoesOuro colecao, ItemQuadroGanhosAcoesOuro item, boolean alteracao) {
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
