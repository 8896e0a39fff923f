/*
 * Checks for a missing payer name and sets the severity from the payer number: an error when that
 * number fails CNPJ validation, otherwise a warning. A filled-in name passes.
 */
package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

/**
 * Nome da fonte pagadora ausente: erro se o CNPJ da fonte pagadora for inválido, aviso caso contrário.
 */
final class RendAcmNomeFontePagadoraValidador extends Validacao {

	private RendAcmTitular titular;

	RendAcmNomeFontePagadoraValidador(RendAcmTitular titular, byte severidade) {
		super((byte) 3);
		this.titular = titular;
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;

		if (titular.getNomeFontePagadora().isVazio()) {

			RetornoValidacao ret = Validador.validarCNPJ(titular.getNiFontePagadora().asString());
			// A non-null result from validarCNPJ means the number failed. The severity is also
			// stored on the validator, so getSeveridade matches the level of the returned message.
			if (ret != null) {
				setSeveridade((byte) 3);
				return new RetornoValidacao(Mensagens.getMensagem("rendacm_nome_ausente_cnpj_invalido"), (byte) 3);
			}

			setSeveridade((byte) 2);
			return new RetornoValidacao(Mensagens.getMensagem("rendacm_nome_ausente"), (byte) 2);
		}

		return retorno;
	}

}
