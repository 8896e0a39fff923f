package classes;

import serpro.ppgd.gui.xbeans.JEditCampo;

/** A table cell editor that edits through a platform edit component. */
public interface CampoEditorSource {

	/** The edit component the cell is edited with. */
	JEditCampo getCampo();
}
