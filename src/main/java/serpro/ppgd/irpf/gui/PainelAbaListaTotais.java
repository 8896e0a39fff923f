package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.negocio.Valor;

/**
 * A tab of a ficha with a list (a PainelListaAb that is itself the tab's AbaPainel) and, under it,
 * the totals the list's collection keeps; the tab's name, refresh and closing are the list's.
 */
public class PainelAbaListaTotais extends PainelAbaAb {

	private static final long serialVersionUID = 1L;

	private final PainelListaAb lista;

	/** @param rotulos the totals' labels, in the order of totais */
	public PainelAbaListaTotais(ContainerTab container, PainelListaAb lista, String[] rotulos, Valor[] totais) {
		super(container);
		this.lista = lista;
		setBackground(new Color(241, 245, 249));
		setLayout(new BorderLayout());
		add(lista, BorderLayout.CENTER);
		JPanel painelTotais = new JPanel(new FlowLayout(FlowLayout.RIGHT, 3, 4));
		painelTotais.setOpaque(false);
		for (int i = 0; i < totais.length; i++) {
			JLabel label = new JLabel(rotulos[i]);
			label.setFont(new Font("Arial", Font.BOLD, 11));
			label.setForeground(new Color(89, 89, 89));
			JEditValor campo = new JEditValor();
			campo.setInformacao(totais[i]);
			campo.setPreferredSize(new Dimension(95, campo.getPreferredSize().height));
			campo.getAccessibleContext().setAccessibleName(rotulos[i]);
			label.setLabelFor(campo);
			painelTotais.add(label);
			painelTotais.add(campo);
		}
		add(painelTotais, BorderLayout.SOUTH);
	}

	/** The list of the tab. */
	public final PainelListaAb getLista() {
		return lista;
	}

	@Override
	public String getText() {
		return ((AbaPainel) lista).getText();
	}

	@Override
	public void refresh() {
		lista.refresh();
	}

	@Override
	public boolean canClose() {
		return lista.canClose();
	}

	@Override
	public JComponent getComponent() {
		return lista.getComponent();
	}

	@Override
	public String getHelpText() {
		return lista.getHelpText();
	}
}
