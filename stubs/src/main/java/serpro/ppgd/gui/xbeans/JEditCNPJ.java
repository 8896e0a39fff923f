/* Stand-in for the platform library: edits a CNPJ number (14 digits) through the mask ##.###.###/####-##. */
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.Informacao;

public class JEditCNPJ extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditCNPJ() {
		this(new CNPJ());
	}

	public JEditCNPJ(Informacao informacao) {
		super(informacao);
		setCaracteresValidos("0123456789");
		setMascara("##.###.###/####-##");
	}
}
