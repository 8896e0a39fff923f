/* Stand-in for the platform library: a filled postcode must have 8 digits. */
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

public class ValidadorCEP extends ValidadorDefault {

	public ValidadorCEP(byte severidade) {
		super(severidade);
		setMensagemValidacao("CEP inv\u00e1lido.");
	}

	public ValidadorCEP(byte severidade, String mensagem) {
		super(severidade);
		setMensagemValidacao(mensagem);
	}

	/** Null when the field is empty or valid; otherwise the message at this validator's severity. */
	public RetornoValidacao validarImplementado() {
		String conteudo = getInformacao().naoFormatado();
		if (conteudo.trim().isEmpty() || conteudo.matches("[0-9]{8}")) {
			return null;
		}
		return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
	}
}
