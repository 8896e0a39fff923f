package serpro.ppgd.irpf.gui.dependentes;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * One dependent of the ficha "Dependentes": the code of the relationship, the name, the birth date,
 * the CPF and, in a departure declaration, whether he left the country on the holder's date. The
 * fields edit the dependent itself; OK goes back to the list.
 */
public class PainelDependentesDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	final JEditCodigo campoCodigo = new JEditCodigo();
	final JEditAlfa campoNome = new JEditAlfa();
	final JEditData campoDataNascimento = new JEditData();
	final JEditCPF campoCpf = new JEditCPF();
	final JEditLogico campoSaida = new JEditLogico();

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private int linha;

	public PainelDependentesDetalhe(Dependente dependente) {
		PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_dependentes");
		formulario(painelDados);

		campoCodigo.setInformacao(dependente.getCodigo());
		campoNome.setInformacao(dependente.getNome());
		campoDataNascimento.setInformacao(dependente.getDataNascimento());
		campoCpf.setInformacao(dependente.getCpfDependente());
		campoSaida.setInformacao(dependente.getIndSaidaPaisMesmaData());
		campoCodigo.setPreferredSize(new Dimension(400, campoCodigo.getPreferredSize().height));
		campoDataNascimento.setPreferredSize(new Dimension(110, campoDataNascimento.getPreferredSize().height));
		campoCpf.setPreferredSize(new Dimension(130, campoCpf.getPreferredSize().height));

		linha(dependente.getCodigo().getNomeCampo(), campoCodigo, true);
		linha(dependente.getNome().getNomeCampo(), campoNome, true);
		linha(dependente.getDataNascimento().getNomeCampo(), campoDataNascimento, false);
		linha(dependente.getCpfDependente().getNomeCampo(), campoCpf, false);
		if (IRPFFacade.getInstancia().getDeclaracao().getIdentificadorDeclaracao().isSaida()) {
			linha(dependente.getIndSaidaPaisMesmaData().getNomeCampo(), campoSaida, false);
		}
	}

	private void linha(String texto, JComponent campo, boolean largo) {
		linhaFormulario(painelDados, linha++, texto, campo, largo);
	}

	@Override
	public boolean possuiBotaoOk() {
		return true;
	}

	/** OK: back to the list of dependents. */
	@Override
	public void onPrimaryAction() {
		DeclarationSaver.exibirPainel(ComandosTelas.DEPENDENTES_PANEL);
	}

	@Override
	public String getTitulo() {
		return "Dependentes";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_depend.png");
	}

	@Override
	public JComponent getComponent() {
		return campoCodigo;
	}

	@Override
	public String getHelpText() {
		return "ficha_dependentes";
	}
}
