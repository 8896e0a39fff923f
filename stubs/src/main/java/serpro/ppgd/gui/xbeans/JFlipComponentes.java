/* Stand-in for the platform library: shows one of up to four components (A to D) in one place. */
package serpro.ppgd.gui.xbeans;

import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class JFlipComponentes extends JPanel {

	private static final long serialVersionUID = 1L;

	private final CardLayout cartoes = new CardLayout();

	private final Component[] componentes = new Component[4];

	public JFlipComponentes() {
		super();
		setLayout(cartoes);
	}

	private void define(int i, Component c) {
		if (componentes[i] != null) {
			remove(componentes[i]);
		}
		componentes[i] = c;
		if (c != null) {
			add(c, String.valueOf((char) ('A' + i)));
		}
		revalidate();
	}

	private void exibe(int i) {
		if (componentes[i] != null) {
			cartoes.show(this, String.valueOf((char) ('A' + i)));
		}
	}

	public void setComponenteA(Component c) {
		define(0, c);
	}

	public void setComponenteB(Component c) {
		define(1, c);
	}

	public void setComponenteC(Component c) {
		define(2, c);
	}

	public void setComponenteD(Component c) {
		define(3, c);
	}

	public void exibeComponenteA() {
		exibe(0);
	}

	public void exibeComponenteB() {
		exibe(1);
	}

	public void exibeComponenteC() {
		exibe(2);
	}

	public void exibeComponenteD() {
		exibe(3);
	}
}
