/*
 * Reports the beneficiary-equals-payer message when the item's formatted beneficiary CPF equals
 * the validated field's formatted content, using this validator's severity; null means valid.
 * Severity is always 3, ignoring the byte argument.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpfBeneficiarioPensao extends ValidadorDefault
{
	private ItemQuadroTransferenciaPatrimonial itemPatrimonial;
	
	ValidadorCpfBeneficiarioPensao(ItemQuadroTransferenciaPatrimonial param, byte param1)
	{
		super((byte)3);
		itemPatrimonial = param;
	}

	public final RetornoValidacao validarImplementado()
	{
		if (itemPatrimonial.getCpfBeneficiario().getConteudoFormatado().equals(getInformacao().getConteudoFormatado())) {
			return new RetornoValidacao(Mensagens.getMensagem("rendisentos_pensao_cpf_beneficiario_igual_fonte_pagadora"), getSeveridade());
		}
		return null;
	}
}
