package serpro.ppgd.irpf.gui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import classes.IconLoader;

/**
 * The information icon set beside a field: it shows its message as a tool tip and, when clicked,
 * in a message box.
 */
public class MensagemInformativa extends JLabel {

	private static final long serialVersionUID = 1L;

	private String mensagem;

	public MensagemInformativa(String mensagem) {
		setIcon(IconLoader.carregarIcone("/icones/png10px/info.png"));
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		setMensagem(mensagem);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				JOptionPane.showMessageDialog(IconLoader.getJanelaPai(), getMensagem(), "Informa\u00e7\u00e3o",
						JOptionPane.INFORMATION_MESSAGE);
			}
		});
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
		setToolTipText(mensagem);
	}
}
