/* Stand-in for the platform library: edits a CPF number (11 digits) through the mask ###.###.###-##. */
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Informacao;

public class JEditCPF extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditCPF() {
		this(new CPF());
	}

	public JEditCPF(Informacao informacao) {
		super(informacao);
		setCaracteresValidos("0123456789");
		setMascara("###.###.###-##");
	}
}
