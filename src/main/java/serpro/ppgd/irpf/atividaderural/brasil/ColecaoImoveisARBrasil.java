package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.negocio.Colecao;

/** The rural properties explored in Brazil. */
public class ColecaoImoveisARBrasil extends Colecao {

	public ColecaoImoveisARBrasil() {
		super(ImovelARBrasil.class.getName());
		setFicha("Atividade Rural - Brasil - Dados e Identifica\u00e7\u00e3o do Im\u00f3vel Explorado");
	}
}
