package serpro.ppgd.itr.declaracao;

import serpro.ppgd.itr.demaiscondominos.Condomino;
import serpro.ppgd.negocio.Observador;

/** A co-owner left the list: his NI is no longer watched. */
final class ObservadorRemocaoCondomino extends Observador {

	private final DeclaracaoITR declaracao;

	ObservadorRemocaoCondomino(DeclaracaoITR declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		if (valorNovo instanceof Condomino) {
			((Condomino) valorNovo).getNi().removeObservadores(ObservadorGeral.class);
		}
		declaracao.getDemaisCondominos().getTotalCondominos().sinalizaValidoEdit();
	}
}
