package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;

import javax.swing.JFileChooser;

import classes.IconLoader;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Imports the pre-filled declaration ("declaração pré-preenchida") of the exercise into a new
 * declaration: the user picks the pre-filled declaration file. The open declaration is closed
 * first. Reading that file is not available in this version, as with the previous year's
 * declaration (ImportarAnoAnteriorAction).
 */
public class ImportarPrepreenchidaAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public ImportarPrepreenchidaAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
		final JFileChooser chooser = UtilitariosGUI.setFileChooserProperties(
				"Importa\u00e7\u00e3o da declara\u00e7\u00e3o pr\u00e9-preenchida de " + ConstantesGlobais.EXERCICIO, "Procurar em:", "OK",
				"Importar a declara\u00e7\u00e3o pr\u00e9-preenchida de " + ConstantesGlobais.EXERCICIO);
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.setMultiSelectionEnabled(false);
		Integer resultado = (Integer) ProcessoSwing.executa(new Tarefa() {
			public Object run() {
				return Integer.valueOf(chooser.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()));
			}
		});
		if (resultado.intValue() == JFileChooser.APPROVE_OPTION) {
			IconLoader.exibirMensagem("FuncionalidadeNaoDisponivelNessaVersao");
		}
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
