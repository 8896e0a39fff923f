/* Stand-in for the platform library: the small button beside an edit component that shows the
 * field's most severe validation message (an error or warning mark; a click shows the message). */
package serpro.ppgd.gui.xbeans;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.JButton;

import serpro.ppgd.negocio.RetornoValidacao;

public class JButtonMensagem extends JButton {

	private static final long serialVersionUID = 1L;

	private static final int TAMANHO = 14;

	private RetornoValidacao retorno;

	public JButtonMensagem() {
		super();
		setFocusable(false);
		setBorderPainted(false);
		setContentAreaFilled(false);
		setMargin(new Insets(0, 0, 0, 0));
		setPreferredSize(new Dimension(TAMANHO + 2, TAMANHO + 2));
		setMinimumSize(getPreferredSize());
		setIcon(new Marca(0));
		setDisabledIcon(new Marca(0));
		setEnabled(false);
		addActionListener(e -> exibeMensagem());
	}

	/** The button shows only its mark; a text set by a screen designer is not shown. */
	@Override
	public void setText(String texto) {
	}

	public RetornoValidacao getRetorno() {
		return retorno;
	}

	/** Shows the mark of the result (a warning or error); null or a valid result clears it. */
	public void setRetorno(RetornoValidacao retorno) {
		this.retorno = retorno == null || retorno.getSeveridade() < 2 ? null : retorno;
		int severidade = this.retorno == null ? 0 : this.retorno.getSeveridade();
		setIcon(new Marca(severidade));
		setEnabled(this.retorno != null);
		setToolTipText(this.retorno == null ? null : this.retorno.getMensagemValidacao());
		if (this.retorno != null) {
			setVisible(true);
		}
		repaint();
	}

	/** Shows the message of the result in a popup. */
	public void exibeMensagem() {
		if (retorno != null) {
			Dialogos.mensagem(this, retorno.getSeveridade() >= 3 ? "Erro" : "Aviso", retorno.getMensagemValidacao(),
					retorno.getSeveridade() >= 3);
		}
	}

	/** A round mark with "!": red for an error, amber for a warning, nothing when valid. */
	private static final class Marca implements Icon {

		private final int severidade;

		Marca(int severidade) {
			this.severidade = severidade;
		}

		public int getIconWidth() {
			return TAMANHO;
		}

		public int getIconHeight() {
			return TAMANHO;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) {
			if (severidade < 2) {
				return;
			}
			Graphics2D g2 = (Graphics2D) g.create();
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setColor(severidade >= 3 ? new Color(204, 0, 0) : new Color(230, 160, 0));
			g2.fillOval(x, y, TAMANHO - 1, TAMANHO - 1);
			g2.setColor(Color.WHITE);
			g2.setStroke(new BasicStroke(1f));
			g2.setFont(new Font("Dialog", Font.BOLD, TAMANHO - 4));
			g2.drawString("!", x + TAMANHO / 2 - 2, y + TAMANHO - 3);
			g2.dispose();
		}
	}
}
