package serpro.ppgd.irpf.negocio.gcap.alienacao;

import serpro.ppgd.irpf.negocio.gcap.aquisicao.ParcelaAquisicao;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The sale of a property (capital gains): the property sold and how it was acquired. */
public class AlienacaoBemImovel extends ObjetoNegocio {

	/** Acquisitions up to this year give the whole gain the reduction of the law. */
	private static final int ANO_LIMITE_REDUCAO_TOTAL = 1969;

	private BemImovel bemImovel = new BemImovel();

	public BemImovel getBemImovel() {
		return bemImovel;
	}

	/**
	 * True when some instalment of the acquisition cost with a value was paid after 1969, i.e. part
	 * of the cost counts for the gain.
	 */
	public boolean existeCustoAquisicaoPosterior1969() {
		for (ParcelaAquisicao parcela : bemImovel.getAquisicao().getParcelasAquisicao().recuperarLista()) {
			boolean comValor = !parcela.getValor().isVazio() || !parcela.getValorDolar().isVazio()
					|| !parcela.getValorMoedaEstrangeira().isVazio();
			if (comValor && parcela.getData().isDataValida()
					&& Integer.parseInt(parcela.getData().getAno()) > ANO_LIMITE_REDUCAO_TOTAL) {
				return true;
			}
		}
		return false;
	}
}
