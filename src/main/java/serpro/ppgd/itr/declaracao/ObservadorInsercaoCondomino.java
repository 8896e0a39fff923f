package serpro.ppgd.itr.declaracao;

import serpro.ppgd.itr.demaiscondominos.Condomino;
import serpro.ppgd.negocio.Observador;

/**
 * A co-owner joined the list: the obligation rule reads his NI, so the general observer watches it
 * too.
 */
final class ObservadorInsercaoCondomino extends Observador {

	private final DeclaracaoITR declaracao;

	private final ObservadorGeral observadorGeral;

	ObservadorInsercaoCondomino(DeclaracaoITR declaracao, ObservadorGeral observadorGeral) {
		this.declaracao = declaracao;
		this.observadorGeral = observadorGeral;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		if (valorNovo instanceof Condomino) {
			((Condomino) valorNovo).getNi().addObservador(observadorGeral);
		}
		declaracao.getDemaisCondominos().getTotalCondominos().sinalizaValidoEdit();
	}
}
