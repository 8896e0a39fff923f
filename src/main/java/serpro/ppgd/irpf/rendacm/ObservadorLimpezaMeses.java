package serpro.ppgd.irpf.rendacm;

import serpro.ppgd.negocio.Observador;

/**
 * Limpa os meses e o imposto devido RRA quando a nova informação for "A".
 */
final class ObservadorLimpezaMeses extends Observador {

	private RendAcmTitular titular;
	
	ObservadorLimpezaMeses(RendAcmTitular titular) {
		this.titular = titular;
	}

	public final void notifica(Object origem, String evento, Object informacaoAnterior, Object informacao) {			
		// informacao must not be null. Any value other than "A" leaves both fields as they are.
		if( informacao.equals("A") ){
			titular.numMeses.clear();
			titular.impostoDevidoRRA.clear();
		}
	}
	
}
