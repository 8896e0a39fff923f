/* Stand-in for the platform library: a filled CNPJ must have valid check digits. */
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

public class ValidadorCNPJ extends ValidadorDefault {

	public ValidadorCNPJ(byte severidade) {
		super(severidade);
		setMensagemValidacao("CNPJ inv\u00e1lido.");
	}

	public ValidadorCNPJ(byte severidade, String mensagem) {
		super(severidade);
		setMensagemValidacao(mensagem);
	}

	/** Null when the field is empty or valid; otherwise the message at this validator's severity. */
	public RetornoValidacao validarImplementado() {
		String conteudo = getInformacao().naoFormatado();
		if (conteudo.trim().isEmpty() || Validador.validarCNPJ(conteudo) == null) {
			return null;
		}
		return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
	}
}
