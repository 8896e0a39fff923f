package serpro.ppgd.irpf.gui.alimentandos;

import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * One alimentando of the ficha "Alimentandos": the name. The field edits the alimentando itself;
 * OK goes back to the list.
 */
public class PainelAlimentandosDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	final JEditAlfa campoNome = new JEditAlfa();

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private int linha;

	public PainelAlimentandosDetalhe(Alimentando alimentando) {
		PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_alimentandos");
		formulario(painelDados);

		campoNome.setInformacao(alimentando.getNome());
		linha(alimentando.getNome().getNomeCampo(), campoNome, true);
	}

	private void linha(String texto, JComponent campo, boolean largo) {
		linhaFormulario(painelDados, linha++, texto, campo, largo);
	}

	@Override
	public boolean possuiBotaoOk() {
		return true;
	}

	/** OK: back to the list of alimentandos. */
	@Override
	public void onPrimaryAction() {
		DeclarationSaver.exibirPainel(ComandosTelas.ALIMENTANDOS_PANEL);
	}

	@Override
	public String getTitulo() {
		return "Alimentandos";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_aliment.png");
	}

	@Override
	public JComponent getComponent() {
		return campoNome;
	}

	@Override
	public String getHelpText() {
		return "ficha_alimentandos";
	}
}
