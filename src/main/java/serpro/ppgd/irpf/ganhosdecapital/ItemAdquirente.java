package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * A buyer of an asset of a GCAP disposal.
 */
public class ItemAdquirente extends ObjetoNegocio {

	private NI ni = new NI(this, "Ni");

	private Alfa nome = new Alfa(this, "Nome");

	public NI getNi() {
		return ni;
	}

	public Alfa getNome() {
		return nome;
	}
}
