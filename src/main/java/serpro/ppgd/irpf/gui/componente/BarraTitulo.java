package serpro.ppgd.irpf.gui.componente;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/** Title bar of the screens: the screen's icon and its title. */
public class BarraTitulo extends JDegradePanel {

	private static final long serialVersionUID = 1L;

	private final JLabel labelIcone = new JLabel();

	private final JLabel labelTitulo = new JLabel();

	public BarraTitulo() {
		setCorInicial(new Color(250, 250, 250));
		setCorFinal(new Color(178, 198, 221));
		setLayout(new BorderLayout(8, 0));
		setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
		labelTitulo.setFont(new Font("Arial", Font.BOLD, 16));
		labelTitulo.setForeground(new Color(0, 74, 106));
		add(labelIcone, BorderLayout.WEST);
		add(labelTitulo, BorderLayout.CENTER);
	}

	public JLabel getLabelIcone() {
		return labelIcone;
	}

	public JLabel getLabelTitulo() {
		return labelTitulo;
	}
}
