/* Stand-in for the platform library: a filled code must be one of its table's codes. */
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class ValidadorCodigo extends ValidadorDefault {

	public ValidadorCodigo(byte severidade) {
		this(severidade, "C\u00f3digo inv\u00e1lido.");
	}

	public ValidadorCodigo(byte severidade, String mensagem) {
		super(severidade);
		setMensagemValidacao(mensagem);
	}

	public RetornoValidacao validarImplementado() {
		Codigo codigo = (Codigo) getInformacao();
		if (codigo.isVazio() || codigo.getElementoTabela() != null) {
			return null;
		}
		return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
	}
}
