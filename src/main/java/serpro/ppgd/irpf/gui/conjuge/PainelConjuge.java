package serpro.ppgd.irpf.gui.conjuge;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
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
		JPanel painelDados = new JPanel(new GridBagLayout());
		formulario(painelDados);

		Conjuge conjuge = IRPFFacade.getInstancia().getDeclaracao().getConjuge();
		campoCpf.setInformacao(conjuge.getCpfConjuge());
		campoCpf.setPreferredSize(new Dimension(130, campoCpf.getPreferredSize().height));
		linhaFormulario(painelDados, 0, conjuge.getCpfConjuge().getNomeCampo(), campoCpf, false);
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
