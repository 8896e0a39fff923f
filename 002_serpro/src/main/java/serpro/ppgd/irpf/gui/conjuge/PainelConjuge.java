package serpro.ppgd.irpf.gui.conjuge;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.conjuge.Conjuge;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/** The ficha "Informações do Cônjuge ou Companheiro": the CPF of the holder's spouse or partner. */
public class PainelConjuge extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	final JEditCPF campoCpf = new JEditCPF();

	public PainelConjuge() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_conjuge");
		setBackground(new Color(241, 245, 249));
		setLayout(new GridBagLayout());
		JPanel painelDados = new JPanel(new GridBagLayout());
		painelDados.setBackground(Color.WHITE);
		painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		Conjuge conjuge = IRPFFacade.getInstancia().getDeclaracao().getConjuge();
		campoCpf.setInformacao(conjuge.getCpfConjuge());
		campoCpf.setPreferredSize(new Dimension(130, campoCpf.getPreferredSize().height));

		JLabel label = rotulo(conjuge.getCpfConjuge().getNomeCampo());
		label.setLabelFor(campoCpf);
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(4, 8, 4, 8);
		painelDados.add(label, c);
		c.gridx = 1;
		c.weightx = 1;
		painelDados.add(campoCpf, c);

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTH;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(10, 10, 10, 10);
		add(painelDados, c);
	}

	@Override
	public String getTitulo() {
		return "Informa\u00e7\u00f5es do C\u00f4njuge ou Companheiro";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_info_conj.png");
	}

	@Override
	public JComponent getComponent() {
		return campoCpf;
	}

	@Override
	public String getHelpText() {
		return "ficha_conjuge";
	}
}
