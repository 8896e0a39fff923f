package serpro.ppgd.itr.declaracao;

import java.math.BigDecimal;

import serpro.ppgd.itr.atividadepecuaria.AreaServidaPastagem;
import serpro.ppgd.itr.imovel.Imovel;
import serpro.ppgd.negocio.Observador;

/**
 * The livestock index (item 08 of the Atividade Pecuária) is the one of the property's
 * municipality (column 2 of its row, two decimals).
 */
final class ObservadorPastagem extends Observador {

	private final Imovel imovel;

	private final AreaServidaPastagem areaServidaPastagem;

	ObservadorPastagem(Imovel imovel, AreaServidaPastagem areaServidaPastagem) {
		this.imovel = imovel;
		this.areaServidaPastagem = areaServidaPastagem;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		String indice = imovel.getMunicipio().getConteudoAtual(2).trim();
		if (indice.isEmpty()) {
			areaServidaPastagem.getIndiceLotacaoPecuaria().clear();
		} else {
			areaServidaPastagem.getIndiceLotacaoPecuaria().setConteudo(new BigDecimal(indice).movePointLeft(2));
		}
	}
}
