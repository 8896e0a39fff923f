/*
 * Checks that the payer name is filled in; when it is blank, the message and severity depend on
 * whether the payer identifier also fails Validador.validarNI.
 */
package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;
import serpro.ppgd.irpf.ValidadorBase;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

final class ValidadorNomeFontePagadora extends ValidadorBase{

	private RendAcmTitular titular;
	
	ValidadorNomeFontePagadora(RendAcmTitular titular, byte codigo) {
		super((byte) 3);
		this.titular = titular;
	}

	@Override
	public final RetornoValidacao validarImplementado() { 
		if(titular.getNomeFontePagadora().isVazio()){
			RetornoValidacao r;
			// A non-null result from validarNI gives severity 3, otherwise severity 2 is used;
			// setSeveridade keeps the validator's stored severity matching the returned result.
			if( ( r = Validador.validarNI(titular.getNiFontePagadora().asString()) ) != null){
				setSeveridade((byte) 3);
				return new RetornoValidacao(Mensagens.obter("rendacm_nome_ausente_ni_invalido"), (byte) 3);
			}
			setSeveridade((byte) 2);
			return new RetornoValidacao(Mensagens.obter("rendacm_nome_ausente"), (byte) 2);
		}
		return null; 
	}

}
