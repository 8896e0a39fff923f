/*
 * Asks for the directory that holds a transmitted declaration and loads it into the DARF panel's
 * table. Cancelling leaves the panel unchanged, and run always returns null.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JFileChooser;

import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.gui.ModeloTabelaImpressao;

final class SelecionarUnidadeTarefa extends Tarefa {
	private PainelImprimirDARFMaed2 painel;

	SelecionarUnidadeTarefa(PainelImprimirDARFMaed2 maed) {
		painel = maed;
	}

	public final Object run() {
		JFileChooser chooser;
		(chooser = UtilitariosGUI.setFileChooserProperties(
				"Selecionar a unidade para impressão de recibo",
				"Selecionar", 
				"Selecionar",
				"Seleciona unidade que contém a declaração transmitida"))
				.setMultiSelectionEnabled(false);
		chooser.setAcceptAllFileFilterUsed(false);
		// Mode 1 restricts selection to directories.
		chooser.setFileSelectionMode(1);

		int result;
		if ((result = chooser.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()
				)) == 0) {
			// The chosen folder is stored on the panel, and the table model is given its path
			// before it loads it. Only after loading is the table refreshed.
			painel.diretorioSelecionado = chooser.getSelectedFile();
			ModeloTabelaImpressao modelo;
			(modelo = 
					(ModeloTabelaImpressao) painel.tabela.getModel()).definirDiretorio(painel.diretorioSelecionado.getPath());
			modelo.carregarDiretorio(painel.diretorioSelecionado.getPath());
			painel.atualizarTabela();
		}

		return null;
	}
}
