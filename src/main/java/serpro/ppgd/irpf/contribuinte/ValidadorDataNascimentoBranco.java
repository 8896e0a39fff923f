/*
 * Runs the inherited not-null check on the birth date, replacing the message with dt_nasc_branco.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 Valida Data de Nascimento do contribuinte caso não seja informada.
 */

final class ValidadorDataNascimentoBranco extends ValidadorNaoNulo {

	
	ValidadorDataNascimentoBranco(
		final Contribuinte contribuinte, 
		final byte severidade) {
		super((byte) 3);
	}
	
	public final RetornoValidacao validarImplementado() {
		// Set before delegating so that the parent's error, if any, carries this message.
		super.setMensagemValidacao(Mensagens.getMensagem("dt_nasc_branco"));
		return super.validarImplementado();
	}
}
