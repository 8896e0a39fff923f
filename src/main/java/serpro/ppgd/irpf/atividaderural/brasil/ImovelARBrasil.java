package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.negocio.NIRF;

/** A rural property in Brazil, also identified by its NIRF. */
public class ImovelARBrasil extends ImovelAR {

	private NIRF nirf = new NIRF(this, "NIRF");

	public NIRF getNirf() {
		return nirf;
	}
}
