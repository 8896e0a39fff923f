package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.negocio.Colecao;

/** The costs of acquisition and renovation of a real estate in GCAP. */
public class ColecaoReforma extends Colecao {

	public ColecaoReforma() {
		super(ItemDadosReforma.class.getName());
	}
}
