/* Stand-in for the platform library: edits a text field. */
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;

public class JEditAlfa extends JEditTexto {

	private static final long serialVersionUID = 1L;

	private int maxChars;

	public JEditAlfa() {
		this(new Alfa());
	}

	public JEditAlfa(Informacao informacao) {
		super(informacao);
	}

	/** Limits the text to the given number of characters (0: the field's own limit). */
	public void setMaxChars(int maxChars) {
		this.maxChars = maxChars;
	}

	@Override
	protected int getTamanhoMaximo() {
		return maxChars > 0 ? maxChars : super.getTamanhoMaximo();
	}
}
