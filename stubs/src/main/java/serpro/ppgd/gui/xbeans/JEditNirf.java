/* Stand-in for the platform library: edits a rural property number (NIRF) through the mask #.###.###-#. */
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.negocio.NIRF;
import serpro.ppgd.negocio.Informacao;

public class JEditNirf extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditNirf() {
		this(new NIRF());
	}

	public JEditNirf(Informacao informacao) {
		super(informacao);
		setCaracteresValidos("0123456789");
		setMascara("#.###.###-#");
	}
}
