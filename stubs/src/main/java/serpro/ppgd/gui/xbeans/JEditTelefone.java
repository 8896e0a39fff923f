/* Stand-in for the platform library: edits a telephone number (digits; a mask may be set). */
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;

public class JEditTelefone extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditTelefone() {
		this(new Alfa());
	}

	public JEditTelefone(Informacao informacao) {
		super(informacao);
		setCaracteresValidos("0123456789");
	}
}
