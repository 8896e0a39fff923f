package serpro.ppgd.irpf.gui.gcap;

import java.awt.Color;

import javax.swing.JPanel;

/** An empty panel, shown where a choice has nothing to show yet. */
public class PainelVazio extends JPanel {

	private static final long serialVersionUID = 1L;

	public PainelVazio() {
		setBackground(Color.WHITE);
	}
}
