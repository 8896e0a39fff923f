package serpro.ppgd.irpf;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

/**
 * The CPF/CNPJ of the paying source of an income line of a non-identified source: its check
 * digits, and it may not be the beneficiary's CPF. The severity argument is not forwarded; level 3
 * is used.
 */
final class ValidadorNiFontePagadora extends ValidadorNI {

	private final ItemQuadroRendimentosNI item;

	ValidadorNiFontePagadora(ItemQuadroRendimentosNI item, byte severidade) {
		super((byte) 3, "O campo indicativo \"CPF/CNPJ da Fonte Pagadora\" est\u00e1 inv\u00e1lido.");
		this.item = item;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = super.validarImplementado();
		if (retorno == null && !getInformacao().isVazio()
				&& getInformacao().naoFormatado().equals(item.getCpfBeneficiario().naoFormatado())) {
			retorno = new RetornoValidacao(Mensagens.getMensagem("rendisentos_pensao_cpf_beneficiario_igual_fonte_pagadora"), getSeveridade());
		}
		return retorno;
	}
}
