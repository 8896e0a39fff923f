/* Stand-in for the platform library: edits a CPF or CNPJ number (digits; shown formatted once
 * complete). */
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.NI;

public class JEditNI extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditNI() {
		this(new NI());
	}

	public JEditNI(Informacao informacao) {
		super(informacao);
		setCaracteresValidos("0123456789");
	}

	@Override
	protected boolean aceitaCaractere(char c) {
		return super.aceitaCaractere(c) || c == '.' || c == '-' || c == '/';
	}

	@Override
	protected int getTamanhoMaximo() {
		return 18;
	}
}
