/* Stand-in for the platform library: a filled CPF must have valid check digits. */
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

public class ValidadorCPF extends ValidadorDefault {

	public ValidadorCPF(byte severidade) {
		super(severidade);
		setMensagemValidacao("CPF inv\u00e1lido.");
	}

	public ValidadorCPF(byte severidade, String mensagem) {
		super(severidade);
		setMensagemValidacao(mensagem);
	}

	/** Null when the field is empty or valid; otherwise the message at this validator's severity. */
	public RetornoValidacao validarImplementado() {
		String conteudo = getInformacao().naoFormatado();
		if (conteudo.trim().isEmpty() || Validador.validarCPF(conteudo)) {
			return null;
		}
		return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
	}
}
