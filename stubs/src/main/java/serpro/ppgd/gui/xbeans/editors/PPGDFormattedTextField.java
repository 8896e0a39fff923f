/* Stand-in for the platform library: the text field inside the text edit components; it knows the
 * field it edits. */
package serpro.ppgd.gui.xbeans.editors;

import javax.swing.JTextField;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.negocio.Informacao;

public class PPGDFormattedTextField extends JTextField {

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
