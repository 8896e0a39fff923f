package serpro.ppgd.irpf.gui.espolio;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * The Espólio ficha of an annual adjustment declaration: only the person with the powers of an
 * inventariante (the declaration's espólio counts as filled by these three fields alone).
 */
public class PainelEspolioAjusteAnual extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JEditCPF cpfInventariante = new JEditCPF();
	private final JEditAlfa nomeInventariante = new JEditAlfa();
	private final JEditAlfa enderecoInventariante = new JEditAlfa();
	private final JPanel painelInventariante = new JPanel(new GridBagLayout());

	public PainelEspolioAjusteAnual() {
		formulario(painelInventariante);
		painelInventariante.setBorder(BorderFactory.createTitledBorder(null,
				"Identifica\u00e7\u00e3o do interessado com poderes de inventariante", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(0, 74, 106)));

		cpfInventariante.setInformacaoAssociada("espolio.cpfInventariante");
		nomeInventariante.setInformacaoAssociada("espolio.nomeInventariante");
		enderecoInventariante.setInformacaoAssociada("espolio.endInventariante");
		enderecoInventariante.setToolTipText("Informe endere\u00e7o do inventariante");

		linha(0, "N\u00b0 do CPF", cpfInventariante);
		linha(1, "Nome", nomeInventariante);
		linha(2, "Endere\u00e7o", enderecoInventariante);
	}

	private void linha(int linha, String rotulo, JComponent campo) {
		JLabel label = rotulo(rotulo);
		label.setLabelFor(campo);
		campo.getAccessibleContext().setAccessibleName(rotulo + " do inventariante");
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(3, 8, 3, 8);
		painelInventariante.add(label, c);
		c.gridx = 1;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		painelInventariante.add(campo, c);
	}

	@Override
	public String getTitulo() {
		return "Esp\u00f3lio";
	}

	@Override
	public JComponent getComponent() {
		return cpfInventariante;
	}
}
