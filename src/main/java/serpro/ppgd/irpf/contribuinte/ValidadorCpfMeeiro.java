/*
 * Runs the inherited CPF validation on the meeiro's CPF, with its own message.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

final class ValidadorCpfMeeiro extends ValidadorCPF {
	
	ValidadorCpfMeeiro(final Contribuinte contribuinte, final byte severidade){
		super((byte) 3);
	}
	
	public final RetornoValidacao validarImplementado(){
		// The message is set before each delegation, so any error the parent returns reads
		// cpf_meeiro_invalido.
		super.setMensagemValidacao( Mensagens.getMensagem("cpf_meeiro_invalido"));
		return  super.validarImplementado();
	}

}
