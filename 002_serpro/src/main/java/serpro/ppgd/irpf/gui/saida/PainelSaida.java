package serpro.ppgd.irpf.gui.saida;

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

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.Informacao;

/**
 * The ficha "Saída Definitiva do País" of a departure declaration: the dates the holder became a
 * non-resident (and, if during the year, a resident), and the CPF, name and address of the
 * attorney who represents him in the country.
 */
public class PainelSaida extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	final JEditData campoDtNaoResidente = new JEditData();
	final JEditData campoDtResidente = new JEditData();
	final JEditCPF campoCpfProcurador = new JEditCPF();
	final JEditAlfa campoNomeProcurador = new JEditAlfa();
	final JEditAlfa campoEndProcurador = new JEditAlfa();

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private int linha;

	public PainelSaida() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_saida");
		setBackground(new Color(241, 245, 249));
		setLayout(new GridBagLayout());
		painelDados.setBackground(Color.WHITE);
		painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		Saida saida = IRPFFacade.getInstancia().getSaida();
		linha(saida.getDtCondicaoNaoResidente(), campoDtNaoResidente, 110);
		linha(saida.getDtCondicaoResidente(), campoDtResidente, 110);
		linha(saida.getCpfProcurador(), campoCpfProcurador, 130);
		linha(saida.getNomeProcurador(), campoNomeProcurador, 0);
		linha(saida.getEndProcurador(), campoEndProcurador, 0);

		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTH;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(10, 10, 10, 10);
		add(painelDados, c);
	}

	/** A row: the field's name and its edit component, of the width given (0: the whole row). */
	private void linha(Informacao informacao, JEditCampo campo, int largura) {
		campo.setInformacao(informacao);
		JLabel label = new JLabel(informacao.getNomeCampo());
		label.setFont(new Font("Arial", 0, 11));
		label.setForeground(new Color(89, 89, 89));
		label.setLabelFor(campo);
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha++;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(4, 8, 4, 8);
		painelDados.add(label, c);
		c.gridx = 1;
		c.weightx = 1;
		if (largura > 0) {
			campo.setPreferredSize(new Dimension(largura, campo.getPreferredSize().height));
		} else {
			c.fill = GridBagConstraints.HORIZONTAL;
		}
		painelDados.add(campo, c);
	}

	@Override
	public String getTitulo() {
		return "Sa\u00edda";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_saida.png");
	}

	@Override
	public JComponent getComponent() {
		return campoDtNaoResidente;
	}

	@Override
	public String getHelpText() {
		return "ficha_saida";
	}
}
