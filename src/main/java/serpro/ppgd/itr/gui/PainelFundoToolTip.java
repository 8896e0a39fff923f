package serpro.ppgd.itr.gui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Fundo da dica de status da declaração (StatusDeclaracaoToolTip): branco, com borda.
 */
final class PainelFundoToolTip extends JPanel {

	private static final long serialVersionUID = 1L;

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
		g.setColor(new Color(177, 188, 199));
		g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
	}
}
