package serpro.ppgd.itr.gui.componente;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/** Painel com uma imagem de fundo ajustada ao seu tamanho. */
public class JImagemPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private Image imagem;

	public JImagemPanel() {
	}

	public JImagemPanel(Image imagem) {
		this.imagem = imagem;
	}

	public void setImage(Image imagem) {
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
