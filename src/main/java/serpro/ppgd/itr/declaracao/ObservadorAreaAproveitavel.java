package serpro.ppgd.itr.declaracao;

import serpro.ppgd.negocio.Observador;

/** The usable (and so the taxable) area changed: the tax follows. */
final class ObservadorAreaAproveitavel extends Observador {

	private final DeclaracaoITR declaracao;

	ObservadorAreaAproveitavel(DeclaracaoITR declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		CalculoDeclaracao.calcularImposto(declaracao);
	}
}
