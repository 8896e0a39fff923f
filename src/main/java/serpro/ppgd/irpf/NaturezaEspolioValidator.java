/*
 * Warns with severity 2 when the contribuinte's unformatted natureza de ocupação is "81" but the
 * espólio data is empty. Any other combination passes with null.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class NaturezaEspolioValidator extends ValidadorDefault {
	private DeclaracaoIRPF declaracao;

	NaturezaEspolioValidator(DeclaracaoIRPF declaracao, byte tipo) {
		// The tipo argument is not used; getSeveridade later returns the 2 set here.
		super((byte) 2);
		this.declaracao = declaracao;
	}

	public final RetornoValidacao validarImplementado() {
		String 	numeroNatureza = declaracao.getContribuinte().getNaturezaOcupacao().naoFormatado();

		if (numeroNatureza.equals("81") && declaracao.getEspolio().isVazio()) {
			return (new RetornoValidacao(Mensagens.getMensagem("natureza_espolio_sem_ficha_espolio"), getSeveridade()));
		} else {
			return null;
		}
	}
}
