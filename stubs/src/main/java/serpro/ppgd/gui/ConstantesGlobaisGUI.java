/* Stand-in for the platform library: colours of the screens. */
package serpro.ppgd.gui;

import java.awt.Color;

public final class ConstantesGlobaisGUI {

	/** Titles and labels. */
	public static final Color COR_AZUL_ESCURO = new Color(0, 74, 106);

	private ConstantesGlobaisGUI() {
	}
}
