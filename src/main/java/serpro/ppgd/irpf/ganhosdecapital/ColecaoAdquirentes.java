package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.negocio.Colecao;

/** The buyers of an asset of a GCAP disposal. */
public class ColecaoAdquirentes extends Colecao {

	public ColecaoAdquirentes() {
		super(ItemAdquirente.class.getName());
	}
}
