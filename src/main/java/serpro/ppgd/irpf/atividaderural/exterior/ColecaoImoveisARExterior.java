package serpro.ppgd.irpf.atividaderural.exterior;

import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.negocio.Colecao;

/** The rural properties explored abroad. */
public class ColecaoImoveisARExterior extends Colecao {

	public ColecaoImoveisARExterior() {
		super(ImovelAR.class.getName());
		setFicha("Atividade Rural - Exterior - Dados e Identifica\u00e7\u00e3o do Im\u00f3vel Explorado");
	}
}
