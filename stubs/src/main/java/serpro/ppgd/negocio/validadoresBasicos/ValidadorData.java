/* Stand-in for the platform library: a filled date must be a real date up to the year limit. */
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

public class ValidadorData extends ValidadorDefault {

	protected int anoLimite = 9999;

	public ValidadorData(byte severidade) {
		super(severidade);
		setMensagemValidacao("Data inv\u00e1lida.");
	}

	public ValidadorData(byte severidade, int anoLimite) {
		this(severidade);
		this.anoLimite = anoLimite;
	}

	public RetornoValidacao validarImplementado() {
		RetornoValidacao r = Validador.validarData(getInformacao().getConteudoFormatado(), anoLimite, false);
		return r == null ? null : new RetornoValidacao(getMensagemValidacao(), getSeveridade());
	}
}
