package serpro.ppgd.itr.declaracao;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

/** A property that is no longer imune or isento has no reason for it, and its tax is computed again. */
final class ObservadorIsento extends Observador {

	private final DeclaracaoITR declaracao;

	ObservadorIsento(DeclaracaoITR declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		if (!Logico.SIM.equals(declaracao.getImovel().getIsento().asString())) {
			declaracao.getImovel().getMotivoIsencao().clear();
		}
		CalculoDeclaracao.calcularImposto(declaracao);
	}
}
