package serpro.ppgd.irpf.gui.herdeiros;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.herdeiros.Herdeiro;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * One heir, legatee or meeiro of the ficha "Herdeiros/Meeiro": the CPF or CNPJ and the name. The
 * fields edit the heir itself; OK goes back to the list.
 */
public class PainelHerdeirosDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	final JEditNI campoNi = new JEditNI();
	final JEditAlfa campoNome = new JEditAlfa();

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private int linha;

	public PainelHerdeirosDetalhe(Herdeiro herdeiro) {
		PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_herdeiros");
		formulario(painelDados);

		campoNi.setInformacao(herdeiro.getNiHerdeiro());
		campoNome.setInformacao(herdeiro.getNome());
		campoNi.setPreferredSize(new Dimension(150, campoNi.getPreferredSize().height));
		linha(herdeiro.getNiHerdeiro().getNomeCampo(), campoNi, false);
		linha(herdeiro.getNome().getNomeCampo(), campoNome, true);
	}

	private void linha(String texto, JComponent campo, boolean largo) {
		linhaFormulario(painelDados, linha++, texto, campo, largo);
	}

	@Override
	public boolean possuiBotaoOk() {
		return true;
	}

	/** OK: back to the list of heirs. */
	@Override
	public void onPrimaryAction() {
		DeclarationSaver.exibirPainel(ComandosTelas.HERDEIROS_PANEL);
	}

	@Override
	public String getTitulo() {
		return "Herdeiros/Meeiro";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_herdeiros.png");
	}

	@Override
	public JComponent getComponent() {
		return campoNi;
	}

	@Override
	public String getHelpText() {
		return "ficha_herdeiros";
	}
}
