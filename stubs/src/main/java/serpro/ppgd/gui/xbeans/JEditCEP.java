/* Stand-in for the platform library: edits a postcode; a Brazilian one through the mask #####-###,
 * a foreign one as free text. */
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.negocio.CEP;
import serpro.ppgd.negocio.Informacao;

public class JEditCEP extends JEditMascara {

	private static final long serialVersionUID = 1L;

	private boolean brasileiro;

	public JEditCEP() {
		this(new CEP());
	}

	public JEditCEP(Informacao informacao) {
		super(informacao);
		setBrasileiro(true);
	}

	public boolean isBrasileiro() {
		return brasileiro;
	}

	/** A Brazilian postcode takes eight digits; a foreign one any text. */
	public void setBrasileiro(boolean brasileiro) {
		this.brasileiro = brasileiro;
		if (brasileiro) {
			setCaracteresValidos("0123456789");
			setMascara("#####-###");
		} else {
			setCaracteresValidos(null);
			setMascara(null);
		}
	}
}
