/*
 * Flags a blank paying-source CPF/CNPJ and picks the severity from the holder's other fields; a
 * filled value passes with null.
 */
package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorCpfCnpjFontePagadora extends ValidadorNaoNulo {

	private RendAcmTitular titular = null;

	ValidadorCpfCnpjFontePagadora(RendAcmTitular t, byte pSeveridade) {
		super((byte) 3);
		titular = t;
	}

	@Override
	public final RetornoValidacao validarImplementado() {

		// The severity is stored on the validator before the result reads it: level 3 when both
		// the source name and the withheld tax are filled, level 2 otherwise.
		if (getInformacao().isVazio()) {

			// Obrigatório apenas quando o nome da fonte pagadora e o IRRF
			// foram informados
			if (!titular.getNomeFontePagadora().isVazio() && !titular.getImpostoRetidoFonte().isVazio())
				setSeveridade((byte) 3);
			else
				setSeveridade((byte) 2);

			return new RetornoValidacao(Mensagens.getMensagem("rendacm_cpf_cnpj_fonte_pagadora_branco"), getSeveridade());
		}

		return null;
	}

}
