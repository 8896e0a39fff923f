/* Stand-in for the platform library: a filled NIT/PIS must have a valid check digit. */
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

public class ValidadorNIT extends ValidadorDefault {

	public ValidadorNIT(byte severidade) {
		super(severidade);
		setMensagemValidacao("NIT inv\u00e1lido.");
	}

	public ValidadorNIT(byte severidade, String mensagem) {
		super(severidade);
		setMensagemValidacao(mensagem);
	}

	/** Null when the field is empty or valid; otherwise the message at this validator's severity. */
	public RetornoValidacao validarImplementado() {
		String conteudo = getInformacao().naoFormatado();
		if (conteudo.trim().isEmpty() || Validador.validarNIT(conteudo)) {
			return null;
		}
		return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
	}
}
