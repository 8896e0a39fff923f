package serpro.ppgd.irpf.atividaderural;

import java.util.List;

import serpro.ppgd.negocio.Colecao;

/** The assets of the rural activity, in Brazil and abroad. */
public class ColecaoBensAR extends Colecao {

	public ColecaoBensAR() {
		super(BemAR.class.getName());
		setFicha("Atividade Rural - Bens da Atividade Rural");
	}

	/** True when no asset is in Brazil. */
	public boolean isBensBrasilVazio() {
		for (BemAR bem : (List<BemAR>) (List) recuperarLista()) {
			if ("105".equals(bem.getPais().naoFormatado())) {
				return false;
			}
		}
		return true;
	}

	/** True when no asset is abroad. */
	public boolean isBensExteriorVazio() {
		for (BemAR bem : (List<BemAR>) (List) recuperarLista()) {
			if (!"105".equals(bem.getPais().naoFormatado())) {
				return false;
			}
		}
		return true;
	}
}
