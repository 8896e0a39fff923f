package serpro.ppgd.irpf.gui.componente;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

import serpro.ppgd.app.acoes.MudarPainelAction;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;

/**
 * Button of the side task panes. It runs an action, or opens the screen of a screen key
 * (ComandosTelas) through MudarPainelAction. Collapsed (setRecolhido(true)) it shows only its
 * icon, with the text as tooltip; selected (setSelecionado(true)) it marks the screen shown.
 */
public class BotaoAcao extends JButton {

	private static final long serialVersionUID = 1L;

	/** Background of the task panes and of their buttons. */
	public static final Color COR_FUNDO = new Color(241, 245, 249);

	private static final Color COR_SELECIONADO = new Color(213, 231, 245);

	private static final Color COR_TEXTO = new Color(0, 74, 106);

	private final String texto;

	/** Screen key the button opens; empty for a button that runs an action. */
	private final String nomePainel;

	/** The screen opened last by this button, or null. */
	private ContainerTab painel;

	private boolean recolhido;

	private boolean selecionado;

	/** A button that runs the action. */
	public BotaoAcao(String texto, Action acao, Icon icone) {
		super(acao);
		this.texto = texto;
		this.nomePainel = "";
		configurar(icone);
	}

	/** A button that opens the screen of the key. */
	public BotaoAcao(String texto, final String nomePainel, Icon icone) {
		super(new MudarPainelAction(nomePainel));
		this.texto = texto;
		this.nomePainel = nomePainel;
		configurar(icone);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ContainerTab atual = DeclarationSaver.getCurrentPanel();
				if (atual != null && atual.getClass().getName().equals(nomePainel)) {
					painel = atual;
				}
			}
		});
	}

	private void configurar(Icon icone) {
		setText(texto);
		setToolTipText(texto);
		setIcon(icone);
		setHorizontalAlignment(SwingConstants.LEFT);
		setFont(new Font("Arial", Font.PLAIN, 11));
		setForeground(COR_TEXTO);
		setBackground(COR_FUNDO);
		setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
		setBorderPainted(false);
		setContentAreaFilled(false);
		setOpaque(true);
		setFocusPainted(false);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	/** Collapsed: only the icon shows; expanded: icon and text. */
	public void setRecolhido(boolean recolhido) {
		this.recolhido = recolhido;
		setText(recolhido ? "" : texto);
		setHorizontalAlignment(recolhido ? SwingConstants.CENTER : SwingConstants.LEFT);
	}

	public boolean isRecolhido() {
		return recolhido;
	}

	/** Marks the button as the one of the screen shown. */
	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
		setBackground(selecionado ? COR_SELECIONADO : COR_FUNDO);
		setFont(getFont().deriveFont(selecionado ? Font.BOLD : Font.PLAIN));
		revalidate();
		repaint();
	}

	public boolean isSelecionado() {
		return selecionado;
	}

	/** The background (plain or the selected colour) is painted under the text and icon. */
	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		super.paintComponent(g);
	}

	/** The screen key, empty for an action button. */
	public String getNomePainel() {
		return nomePainel;
	}

	/** The screen this button opened last, or null. */
	public ContainerTab getPainel() {
		return painel;
	}
}
