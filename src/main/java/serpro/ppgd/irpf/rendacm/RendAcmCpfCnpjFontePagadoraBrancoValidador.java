package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * CPF ou CNPJ da Fonte Pagadora/Financiadora em branco: erro se o nome da fonte pagadora e o imposto retido na fonte
 * estiverem preenchidos, aviso caso contrário.
 */
final class RendAcmCpfCnpjFontePagadoraBrancoValidador extends Validacao {

	private RendAcmTitular titular;

	RendAcmCpfCnpjFontePagadoraBrancoValidador(RendAcmTitular titular, byte severidade) {
		super((byte) 3);
		this.titular = titular;
	}

	/**
	 * An empty payer number is always reported. It gets severity 3 only when both the payer name
	 * and the tax withheld are filled, otherwise 2.
	 */
	@Override
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;

		if (getInformacao().isVazio()) {

			if (!titular.getNomeFontePagadora().isVazio() && !titular.getImpostoRetidoFonte().isVazio()) {
				setSeveridade((byte) 3);
			} else {
				setSeveridade((byte) 2);
			}

			return new RetornoValidacao(Mensagens.getMensagem("rendacm_cpf_cnpj_fonte_pagadora_branco"), this.getSeveridade());
		}

		return retorno;
	}

}
