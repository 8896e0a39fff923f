package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import classes.IconLoader;

/**
 * The name typed is the open declaration's: when the field loses the focus, the windows that
 * show the name are told to refresh it.
 */
final class NomeFocusListener extends FocusAdapter {

	NomeFocusListener(PainelContribuinteEspolio2010 painel) {
	}

	@Override
	public void focusLost(FocusEvent evento) {
		IconLoader.notificarAlteracao();
	}
}
