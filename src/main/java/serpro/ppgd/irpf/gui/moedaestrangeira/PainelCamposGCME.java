package serpro.ppgd.irpf.gui.moedaestrangeira;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

/**
 * A tab of a foreign-currency (GCME) detail screen: a title over a white box with one labelled
 * field per imported value, each bound to its Informacao.
 */
public abstract class PainelCamposGCME extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private JEditCampo primeiroCampo;

	protected PainelCamposGCME(String titulo) {
		comTitulo(titulo, caixa(painelDados));
	}

	/** Adds a row with the label and the edit component of the field's type. */
	protected final void adicionar(String rotulo, Informacao informacao) {
		JEditCampo campo;
		if (informacao instanceof Valor) {
			campo = new JEditValor(informacao);
		} else if (informacao instanceof Data) {
			campo = new JEditData(informacao);
		} else if (informacao instanceof CPF) {
			campo = new JEditCPF(informacao);
		} else if (informacao instanceof Logico) {
			campo = new JEditLogico(informacao);
		} else {
			campo = new JEditAlfa(informacao);
		}
		JLabel label = new JLabel(rotulo);
		label.setFont(new Font("Arial", Font.PLAIN, 11));
		label.setForeground(new Color(89, 89, 89));
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(3, 10, 3, 10);
		painelDados.add(label, c);
		c.gridx = 1;
		c.weightx = 0;
		c.ipadx = 140;
		painelDados.add(campo, c);
		if (primeiroCampo == null) {
			primeiroCampo = campo;
		}
	}

	@Override
	public JComponent getComponent() {
		return primeiroCampo;
	}
}
