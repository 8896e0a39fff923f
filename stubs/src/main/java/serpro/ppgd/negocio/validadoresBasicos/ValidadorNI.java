/* Stand-in for the platform library: a filled CPF or CNPJ must have valid check digits. */
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

public class ValidadorNI extends ValidadorDefault {

	public ValidadorNI(byte severidade) {
		super(severidade);
		setMensagemValidacao("CPF/CNPJ inv\u00e1lido.");
	}

	public ValidadorNI(byte severidade, String mensagem) {
		super(severidade);
		setMensagemValidacao(mensagem);
	}

	/** Null when the field is empty or valid; otherwise the message at this validator's severity. */
	public RetornoValidacao validarImplementado() {
		String conteudo = getInformacao().naoFormatado();
		if (conteudo.trim().isEmpty() || Validador.validarNI(conteudo) == null) {
			return null;
		}
		return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
	}
}
