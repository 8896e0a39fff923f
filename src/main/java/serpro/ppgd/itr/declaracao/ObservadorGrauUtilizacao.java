package serpro.ppgd.itr.declaracao;

import serpro.ppgd.negocio.Observador;

/** The grau de utilização changed: the rate and the tax follow. */
final class ObservadorGrauUtilizacao extends Observador {

	private final DeclaracaoITR declaracao;

	ObservadorGrauUtilizacao(DeclaracaoITR declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		CalculoDeclaracao.calcularImposto(declaracao);
	}
}
