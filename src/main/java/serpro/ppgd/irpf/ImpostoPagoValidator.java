/*
 * Flags a non-empty imposto pago record when renda variável has no net result and ganhos de
 * capital has no share sale. In that case it returns a severity-3 message; otherwise it returns
 * null.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ImpostoPagoValidator extends ValidadorDefault {
	private DeclaracaoIRPF declaracao;

	ImpostoPagoValidator(DeclaracaoIRPF declaracao, byte tipo) {
		super((byte) 3);
		this.declaracao = declaracao;
	}

	public final RetornoValidacao validarImplementado() {
		// The current ficha is set to "Imposto Pago" on every run, before the check and whatever
		// its outcome.
		declaracao.setFicha("Imposto Pago");

		boolean temResultadoLiquido = declaracao.getRendaVariavel().temResultadoLiquido();
		boolean temAlienacaoDeAcoes = declaracao.getGanhosDeCapital().temAlienacaoDeAcoes();

		if (!declaracao.getImpostoPago().isVazio() && !temResultadoLiquido && !temAlienacaoDeAcoes) {
			return (new RetornoValidacao(Mensagens.getMensagem("imposto_retido_rendvar_vazio"), (byte) 3));
		} else {
			return null;
		}
	}
}
