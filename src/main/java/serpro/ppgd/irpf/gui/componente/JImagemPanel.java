package serpro.ppgd.irpf.gui.componente;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/** Panel that paints an image stretched over its whole area, under its children. */
public class JImagemPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private Image imagem;

	public JImagemPanel() {
	}

	public JImagemPanel(Image imagem) {
		this.imagem = imagem;
	}

	public Image getImagem() {
		return imagem;
	}

	public void setImagem(Image imagem) {
		this.imagem = imagem;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (imagem != null) {
			g.drawImage(imagem, 0, 0, getWidth(), getHeight(), this);
		}
	}
}
