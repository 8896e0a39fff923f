package serpro.ppgd.irpf.gui.componente;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/** Panel painted with a vertical gradient from the initial to the final colour. */
public class JDegradePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private Color corInicial = Color.WHITE;

	private Color corFinal = Color.WHITE;

	public JDegradePanel() {
		setOpaque(true);
	}

	public void setCorInicial(Color corInicial) {
		this.corInicial = corInicial;
		repaint();
	}

	public void setCorFinal(Color corFinal) {
		this.corFinal = corFinal;
		repaint();
	}

	public Color getCorInicial() {
		return corInicial;
	}

	public Color getCorFinal() {
		return corFinal;
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setPaint(new GradientPaint(0, 0, corInicial, 0, getHeight(), corFinal));
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.dispose();
	}
}
