package serpro.ppgd.itr.declaracao;

import serpro.ppgd.negocio.Observador;

/** The land value changed: the taxable land value and the tax follow. */
final class ObservadorValorTerraNua extends Observador {

	private final DeclaracaoITR declaracao;

	ObservadorValorTerraNua(DeclaracaoITR declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		CalculoDeclaracao.calcularImposto(declaracao);
	}
}
