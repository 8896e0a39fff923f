package serpro.ppgd.irpf.gui.componente;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The guidance text a screen shows above its content (HTML allowed). */
public class MensagemPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel labelMensagem = new JLabel();

	public MensagemPanel() {
		setLayout(new BorderLayout());
		setBackground(new Color(255, 255, 225));
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(177, 188, 199)),
				BorderFactory.createEmptyBorder(4, 6, 4, 6)));
		labelMensagem.setFont(new Font("Arial", Font.PLAIN, 11));
		labelMensagem.setForeground(new Color(0, 74, 106));
		add(labelMensagem, BorderLayout.CENTER);
	}

	public void setMensagem(String mensagem) {
		labelMensagem.setText(mensagem);
		labelMensagem.getAccessibleContext().setAccessibleName(mensagem);
	}

	public String getMensagem() {
		return labelMensagem.getText();
	}
}
