package serpro.ppgd.irpf.negocio.gcap.alienacao;

import serpro.ppgd.irpf.negocio.gcap.aquisicao.AquisicaoBemImovel;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The property sold, as far as its sale needs it: how it was acquired. */
public class BemImovel extends ObjetoNegocio {

	private AquisicaoBemImovel aquisicao = new AquisicaoBemImovel();

	public AquisicaoBemImovel getAquisicao() {
		return aquisicao;
	}
}
