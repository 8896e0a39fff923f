package serpro.ppgd.itr.gui.componente;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;

/** Diálogo que mostra um painel do programa. */
public class PanelDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	public PanelDialog(Frame dono, String titulo, boolean modal, boolean redimensionavel) {
		super(dono, titulo, modal);
		setResizable(redimensionavel);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	public PanelDialog(Dialog dono, String titulo, boolean modal, boolean redimensionavel) {
		super(dono, titulo, modal);
		setResizable(redimensionavel);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}
}
