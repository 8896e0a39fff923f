package serpro.ppgd.irpf.gui;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ItemQuadroBeneficiario;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/** Edits one row of a quadro by beneficiary (gains on shares or gold; meação and dissolução): beneficiary and value. */
public class PainelEdicaoItemQuadroBeneficiario extends PainelEdicaoItemQuadroAb {

	private static final long serialVersionUID = 1L;

	private final ItemQuadroBeneficiario item;

	public <T extends ObjetoNegocio & ItemQuadroBeneficiario> PainelEdicaoItemQuadroBeneficiario(Colecao colecao, T item, boolean alteracao) {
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
