/* Stand-in for the platform library: the field must be filled. */
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class ValidadorNaoNulo extends ValidadorDefault {

	private Object parValidacao;

	public ValidadorNaoNulo(byte severidade) {
		super(severidade);
		setMensagemValidacao("Campo de preenchimento obrigat\u00f3rio.");
	}

	public ValidadorNaoNulo(byte severidade, String mensagem) {
		super(severidade);
		setMensagemValidacao(mensagem);
	}

	public RetornoValidacao validarImplementado() {
		if (getInformacao().isVazio()) {
			return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
		}
		return null;
	}

	public Object getParValidacao() {
		return parValidacao;
	}

	public void setParValidacao(Object parValidacao) {
		this.parValidacao = parValidacao;
	}
}
