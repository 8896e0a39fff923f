package serpro.ppgd.irpf.rendacm;

import serpro.ppgd.negocio.Observador;

/**
 * Copia a nova informação para o conteúdo da pensão alimentícia do titular.
 */
final class ObservadorPensaoConteudo extends Observador {

	private RendAcmTitular titular;
	
	ObservadorPensaoConteudo(RendAcmTitular titular) {
		this.titular = titular;
	}

	public final void notifica(Object origem, String evento, Object informacaoAnterior, Object informacao) {			
		// The new value must be a String or null, or the cast throws ClassCastException.
		titular.getPensaoAlimenticia().setConteudo( (String) informacao );
	}
	
}
