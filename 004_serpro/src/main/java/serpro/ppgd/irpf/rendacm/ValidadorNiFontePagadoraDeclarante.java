/*
 * Rejects an accumulated-income entry whose payer identifier is the declarant's own CPF, returning
 * null when the two differ.
 */
package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ValidadorBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorNiFontePagadoraDeclarante extends ValidadorBase{

	private RendAcmTitular titular;
	
	ValidadorNiFontePagadoraDeclarante(RendAcmTitular titular, byte codigo) {
		super((byte) 3);
		this.titular = titular;
	}
  
  
	@Override
	public final RetornoValidacao validarImplementado() {
		String niFontePagadoraNF = titular.getNiFontePagadora().naoFormatado();
		// Both sides are compared unformatted, so punctuation cannot hide a match; the declaration
		// is reached through the titular's weak reference.
		String cpfDeclarante = ((DeclaracaoIRPF) titular.weakDec.get()).getIdentificadorDeclaracao().getCpf().naoFormatado(); 
		if(niFontePagadoraNF.equals(cpfDeclarante)){
			return new RetornoValidacao(Mensagens.obter("ni_fonte_pagadora_igual_declarante"), getSeveridade());
		}
		return null;
	}
	

}
