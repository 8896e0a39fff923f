package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Shows when the open declaration was saved last. */
public class HoraSalvamentoPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel labelHora = new JLabel();

	public HoraSalvamentoPanel() {
		setLayout(new FlowLayout(FlowLayout.LEFT));
		labelHora.setFont(new Font("Arial", Font.PLAIN, 10));
		labelHora.setForeground(new Color(0, 74, 106));
		add(labelHora);
	}

	/** Shows the time of the last save; null clears it. */
	public void setHoraSalvamento(Date hora) {
		labelHora.setText(hora == null ? "" : "\u00daltima grava\u00e7\u00e3o: " + new SimpleDateFormat("HH:mm:ss").format(hora));
	}

	public String getTexto() {
		return labelHora.getText();
	}
}
