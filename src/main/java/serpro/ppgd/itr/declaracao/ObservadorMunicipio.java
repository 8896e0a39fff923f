package serpro.ppgd.itr.declaracao;

import serpro.ppgd.negocio.Observador;

/**
 * The municipality and the total area decide whether the property is enquadrado; with them, and
 * with the pasture the Atividade Pecuária accepts, the pasture and extractive areas of the
 * Utilização do Imóvel and the areas not accepted follow. The observer also watches the pasture
 * items of the Atividade Pecuária, whose changes have the same effect.
 */
final class ObservadorMunicipio extends Observador {

	private final DeclaracaoITR declaracao;

	ObservadorMunicipio(DeclaracaoITR declaracao) {
		this.declaracao = declaracao;
		declaracao.getAtividadePecuaria().getAreaServidaPastagem().getTotal().addObservador(this);
		declaracao.getAtividadePecuaria().getAreaServidaPastagem().getPastagemDeclarada().addObservador(this);
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		CalculoDeclaracao.sincronizarAtividades(declaracao);
	}
}
