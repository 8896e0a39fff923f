package serpro.ppgd.itr.declaracao;

import serpro.ppgd.negocio.Observador;

/**
 * The property's total area is item 01 of the Utilização do Imóvel; the taxable and usable areas,
 * the grau de utilização and the tax follow from there.
 */
final class ObservadorAreaTotal extends Observador {

	private final DeclaracaoITR declaracao;

	ObservadorAreaTotal(DeclaracaoITR declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		declaracao.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaTotalImovel().setConteudo(declaracao.getImovel().getAreaTotal());
		CalculoDeclaracao.calcularImposto(declaracao);
	}
}
