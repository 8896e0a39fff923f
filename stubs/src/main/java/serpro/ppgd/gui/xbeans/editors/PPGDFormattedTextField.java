/* Stand-in for the platform library: the formatted text field inside the text edit components; it
 * knows the field it edits. It has no formatter: the edit component filters and takes the text. */
package serpro.ppgd.gui.xbeans.editors;

import javax.swing.JFormattedTextField;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.negocio.Informacao;

public class PPGDFormattedTextField extends JFormattedTextField {

	private static final long serialVersionUID = 1L;

	private final JEditCampo dono;

	public PPGDFormattedTextField() {
		this(null);
	}

	public PPGDFormattedTextField(JEditCampo dono) {
		super();
		this.dono = dono;
	}

	/** The field being edited, or null. */
	public Informacao getInformacao() {
		return dono == null ? null : dono.getInformacao();
	}
}
