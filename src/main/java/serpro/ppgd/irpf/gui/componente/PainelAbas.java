package serpro.ppgd.irpf.gui.componente;

import java.awt.Font;

import javax.swing.JTabbedPane;

/** The tab pane of the screens with tabs. */
public class PainelAbas extends JTabbedPane {

	private static final long serialVersionUID = 1L;

	public PainelAbas() {
		super(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
		setFont(new Font("Arial", Font.PLAIN, 11));
	}
}
