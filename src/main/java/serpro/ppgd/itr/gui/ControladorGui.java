package serpro.ppgd.itr.gui;

import java.util.prefs.Preferences;

/** As preferências do usuário no programa (como não exibir de novo as novidades). */
public final class ControladorGui {

	/** Preferência: não exibir mais a tela de novidades do exercício. */
	public static final String NAO_EXIBIR_NOVIDADES_ITR = "naoExibirNovidadesItr";

	private ControladorGui() {
	}

	public static Preferences getITRPreferences() {
		return Preferences.userNodeForPackage(ControladorGui.class);
	}
}
