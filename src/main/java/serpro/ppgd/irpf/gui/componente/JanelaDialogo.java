package serpro.ppgd.irpf.gui.componente;

import java.awt.Window;
import java.awt.event.WindowListener;

import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * The dialog in which IconLoader.exibirDialogo shows a panel. A panel that is a WindowListener
 * hears its dialog's window events (for instance to act when the dialog closes).
 */
public class JanelaDialogo extends JDialog {

	private static final long serialVersionUID = 1L;

	public JanelaDialogo(Window pai, String titulo, boolean modal, JComponent painel) {
		super(pai, titulo, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setContentPane(painel);
		if (painel instanceof WindowListener) {
			addWindowListener((WindowListener) painel);
		}
	}
}
