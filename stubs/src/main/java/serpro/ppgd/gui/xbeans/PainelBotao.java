/* Stand-in for the platform library: holds a message button beside an editor, keeping its place. */
package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

public class PainelBotao extends JPanel {

	private static final long serialVersionUID = 1L;

	public PainelBotao(JButtonMensagem botao) {
		super(new BorderLayout());
		setOpaque(false);
		add(botao, BorderLayout.CENTER);
		Dimension d = botao.getPreferredSize();
		setPreferredSize(new Dimension(d.width + 2, d.height));
		setMinimumSize(getPreferredSize());
	}
}
