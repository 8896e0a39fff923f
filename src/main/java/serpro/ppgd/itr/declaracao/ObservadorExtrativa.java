package serpro.ppgd.itr.declaracao;

import serpro.ppgd.negocio.Observador;

/**
 * An area or a quantity of the Atividade Extrativa changed: the products' calculated and accepted
 * areas, the accepted extractive area and, for an enquadrado property, item 16 of the Utilização
 * do Imóvel and the extractive area not accepted follow.
 */
final class ObservadorExtrativa extends Observador {

	private final DeclaracaoITR declaracao;

	ObservadorExtrativa(DeclaracaoITR declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		declaracao.getAtividadeExtrativa().calcular();
		CalculoDeclaracao.sincronizarAtividades(declaracao);
	}
}
