package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

import classes.IconLoader;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Imports the data of the previous exercise's declaration into a new declaration: the user picks
 * the previous year's declaration file. The open declaration is closed first.
 */
public class ImportarAnoAnteriorAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public ImportarAnoAnteriorAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
		final JFileChooser chooser = obterFileChooserAnoAnterior();
		Integer resultado = (Integer) ProcessoSwing.executa(new Tarefa() {
			public Object run() {
				return Integer.valueOf(chooser.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()));
			}
		});
		if (resultado.intValue() == JFileChooser.APPROVE_OPTION) {
			importar(chooser.getSelectedFile());
		}
	}

	/** The chooser of the previous exercise's declaration file. */
	public static JFileChooser obterFileChooserAnoAnterior() {
		JFileChooser chooser = UtilitariosGUI.setFileChooserProperties(
				"Importa\u00e7\u00e3o de dados da declara\u00e7\u00e3o de " + ConstantesGlobais.EXERCICIO_ANTERIOR, "Procurar em:",
				"OK", "Importar dados da declara\u00e7\u00e3o de " + ConstantesGlobais.EXERCICIO_ANTERIOR);
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.setMultiSelectionEnabled(false);
		return chooser;
	}

	/** Reading the previous exercise's declaration is not available in this version yet. */
	private void importar(File arquivo) {
		IconLoader.exibirMensagem("FuncionalidadeNaoDisponivelNessaVersao");
	}

	@Override
	public boolean isFecharDemonstrativoExigido() {
		return true;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDemonstrativo() {
		return "ConfirmarFecharDemonstrativoImportar";
	}
}
