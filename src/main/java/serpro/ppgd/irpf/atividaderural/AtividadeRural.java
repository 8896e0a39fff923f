package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.brasil.ARBrasil;
import serpro.ppgd.irpf.atividaderural.exterior.ARExterior;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The rural activity fichas: in Brazil, abroad, and the assets used in it. */
public class AtividadeRural extends ObjetoNegocio {

	private ARBrasil brasil;

	private ARExterior exterior;

	private ColecaoBensAR bens = new ColecaoBensAR();

	public AtividadeRural(DeclaracaoIRPF declaracao) {
		brasil = new ARBrasil(declaracao);
		exterior = new ARExterior(declaracao);
	}

	public ARBrasil getBrasil() {
		return brasil;
	}

	public ARExterior getExterior() {
		return exterior;
	}

	public ColecaoBensAR getBens() {
		return bens;
	}

	@Override
	public boolean isVazio() {
		return brasil.isVazio() && exterior.isVazio() && bens.isVazio();
	}
}
