/* Stand-in for the platform library: edits a date (dd/mm/aaaa) through the mask ##/##/####. */
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Informacao;

public class JEditData extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditData() {
		this(new Data());
	}

	public JEditData(Informacao informacao) {
		super(informacao);
		setCaracteresValidos("0123456789");
		setMascara("##/##/####");
	}
}
