/*
 * Reports when the paying source's number equals the declarant's CPF, so the declarant is not
 * listed as their own payer.
 */
package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class RendAcmNiFontePagadoraIgualDeclaranteValidador extends Validacao {

	private RendAcmTitular titular;

	RendAcmNiFontePagadoraIgualDeclaranteValidador(RendAcmTitular titular, byte severidade) {
		super((byte) 3);
		this.titular = titular;
	}

	@Override
	public final RetornoValidacao validarImplementado() {

		String niFontePagadora = titular.getNiFontePagadora().naoFormatado();
		String cpfDeclarante = ((DeclaracaoIRPF) titular.weakDec.get()).getIdentificadorDeclaracao().getCpf().naoFormatado();
		// Both values are compared as unformatted strings, so a mask on either side does not
		// affect the match.
		if (niFontePagadora.equals(cpfDeclarante)) {
			return new RetornoValidacao(Mensagens.getMensagem("ni_fonte_pagadora_igual_declarante"), this.getSeveridade());
		}
		return null;
	}
}
