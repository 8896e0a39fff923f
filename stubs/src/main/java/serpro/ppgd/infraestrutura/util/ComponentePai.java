/* Stand-in for the platform library: the component over which background work shows its cursor. */
package serpro.ppgd.infraestrutura.util;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

import javax.swing.JPanel;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

final class ComponentePai {

	/** Used when no window is open (no cursor to show). */
	private static final Component NENHUM = new JPanel();

	private ComponentePai() {
	}

	/** The main window, else the active window, else a component that is not shown. */
	static Component get() {
		Component janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
		if (janela != null) {
			return janela;
		}
		Window ativa = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
		return ativa != null ? ativa : NENHUM;
	}
}
