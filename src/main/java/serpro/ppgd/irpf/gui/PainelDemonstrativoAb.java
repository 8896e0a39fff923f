package serpro.ppgd.irpf.gui;

import classes.QuickPrintChecker;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Default ContainerTab: no OK or Cancel button, no message, title, component or icon, and help
 * shown. Subclasses override what they need.
 */
public abstract class PainelDemonstrativoAb extends JPanel implements ContainerTab {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean hasChanges() {
		return true;
	}

	@Override
	public boolean possuiBotaoOk() {
		return false;
	}

	@Override
	public boolean possuiBotaoCancelar() {
		return false;
	}

	@Override
	public String getMensagem() {
		return null;
	}

	@Override
	public boolean possuiMensagem() {
		return false;
	}

	@Override
	public void onPrimaryAction() {
	}

	@Override
	public void onSecondaryAction() {
	}

	@Override
	public boolean canClose() {
		return true;
	}

	@Override
	public void reset() {
	}

	@Override
	public void refresh() {
	}

	@Override
	public String getTitulo() {
		return null;
	}

	@Override
	public JComponent getComponent() {
		return null;
	}

	@Override
	public ImageIcon getIcon() {
		return null;
	}

	/**
	 * Retorna o painel de abas utilizado pelo painel. 
	 */
	@Override
	public JTabbedPane getTabbedPane() {
		return null;
	}

	@Override
	public final AbaPainel [] getAbas() {
		// Returns null, not an empty array, when there is no tab pane or it has no tabs. Every tab
		// must be an AbaPainel.
		AbaPainel [] abas = null;
		
		if (getTabbedPane() != null && getTabbedPane().getTabCount() > 0) {
			abas = new AbaPainel [getTabbedPane().getTabCount()];
			
			for (int i = 0; i < getTabbedPane().getTabCount(); i++) {
				abas [i] = (AbaPainel ) getTabbedPane().getComponentAt(i);
			}
			
			return abas;
		}
		
		return abas;
	}
	
	/**
	 * Selects the named tab only if it exists and is enabled; the enabled state itself is never
	 * changed.
	 */
	@Override
	public final void setTabEnabled(String name, boolean enable) {
		int tabIndex = -1;

		if (getAbas() != null && getAbas().length > 0) {
			tabIndex = getTabbedPane().indexOfTab(name);	
		}
		
		if (tabIndex != -1 && getTabbedPane().isEnabledAt(tabIndex)) {
			getTabbedPane().setSelectedIndex(tabIndex);
			
			// The tab must be a PainelDemonstrativoAb. Its getComponent receives focus unless the
			// mode is 1.
			final PainelDemonstrativoAb tab = 
				(PainelDemonstrativoAb ) getTabbedPane().getComponentAt(tabIndex);

			if (tab.getComponent() != null) {
				if (QuickPrintChecker.getModo() != 1) {
					tab.getComponent().requestFocusInWindow();
				}
			}
		}	
	}
	
	public BaseTable getOptions() {
		return null;
	}

	@Override
	public String getHelpText() {
		return null;
	}

	/** Makes this screen a detail form: the white, bordered panel of its rows at the top. */
	protected final void formulario(JPanel painelDados) {
		setBackground(new Color(241, 245, 249));
		setLayout(new GridBagLayout());
		painelDados.setBackground(Color.WHITE);
		painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTH;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(10, 10, 10, 10);
		add(painelDados, c);
	}

	/** A tab under a title: the title at the top, the body below it. */
	protected final void comTitulo(String titulo, JComponent corpo) {
		setBackground(new Color(241, 245, 249));
		setLayout(new BorderLayout(0, 5));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JLabel label = new JLabel(titulo);
		label.setFont(new Font("Arial", Font.BOLD, 12));
		label.setForeground(new Color(0, 74, 106));
		add(label, BorderLayout.NORTH);
		add(corpo, BorderLayout.CENTER);
	}

	/** The white, bordered box of the rows, at the top of the space it is given. */
	protected static JPanel caixa(JPanel painelDados) {
		painelDados.setBackground(Color.WHITE);
		painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		JPanel topo = new JPanel(new BorderLayout());
		topo.setOpaque(false);
		topo.add(painelDados, BorderLayout.NORTH);
		return topo;
	}

	/** The grey label of a field of a form. */
	protected static JLabel rotulo(String texto) {
		JLabel label = new JLabel(texto);
		label.setFont(new Font("Arial", 0, 11));
		label.setForeground(new Color(89, 89, 89));
		return label;
	}

	/** A radio item of a form, chosen by the value given. */
	protected static PPGDRadioItem opcao(String texto, String valor) {
		PPGDRadioItem radio = new PPGDRadioItem();
		radio.setText(texto);
		radio.setFont(new Font("Arial", 0, 11));
		radio.setBackground(Color.WHITE);
		radio.setValorSelecionadoTrue(valor);
		return radio;
	}

	/** A row of a column of values: the label at the left, the value, 150 wide, at the right. */
	protected static void linhaValor(JPanel painel, int linha, JLabel label, JComponent valor, int margem) {
		label.setLabelFor(valor);
		valor.setPreferredSize(new Dimension(150, valor.getPreferredSize().height));
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(margem, 8, margem, 8);
		c.weightx = 1;
		painel.add(label, c);
		c.gridx = 1;
		c.weightx = 0;
		c.anchor = GridBagConstraints.EAST;
		painel.add(valor, c);
	}

	/**
	 * A row of a detail form (GridBagLayout): the grey label at the left, the field beside it;
	 * a wide field fills the row.
	 */
	protected static void linhaFormulario(JPanel painel, int linha, String texto, JComponent campo, boolean largo) {
		linhaFormulario(painel, linha, rotulo(texto), campo, largo);
	}

	protected static void linhaFormulario(JPanel painel, int linha, JLabel label, JComponent campo, boolean largo) {
		label.setLabelFor(campo);
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(4, 8, 4, 8);
		painel.add(label, c);
		c.gridx = 1;
		c.weightx = 1;
		if (largo) {
			c.fill = GridBagConstraints.HORIZONTAL;
		}
		painel.add(campo, c);
	}
}
