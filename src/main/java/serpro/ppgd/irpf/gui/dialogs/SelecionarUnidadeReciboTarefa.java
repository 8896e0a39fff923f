/*
 * Task that asks the user for a location holding receipt files, stores it as the panel's directory
 * and then reloads the panel's receipts from that directory.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;

import javax.swing.JFileChooser;

import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class SelecionarUnidadeReciboTarefa extends Tarefa {
	private PainelImprimirRecibo painel;
	
	SelecionarUnidadeReciboTarefa(PainelImprimirRecibo painel) {
		this.painel = painel;
	}

	public final Object run() {
		String titulo = "Selecionar a unidade para impressão de recibo";
		String textoBotao = "Selecionar";
		String descricaoBotao = "Selecionar";
		String dialogoDescricaoBotao = "Seleciona unidade que contém a declaração transmitida";
		
		JFileChooser fc = UtilitariosGUI.setFileChooserProperties(titulo, textoBotao, descricaoBotao, dialogoDescricaoBotao);
		
		// Allows a single selection of either a file or a folder, restricted to the receipt filter
		// with no all-files option.
		fc.setMultiSelectionEnabled(false);
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		fc.setFileFilter(new FiltroRecibosFileFilter(this));
		
		int returnVal = fc.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal());
		
		// Cancel or an error leaves painel.diretorio and the loaded receipts untouched.
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			File arquivoSelecionado = fc.getSelectedFile();
			
			// Picking a receipt file stands for its folder: the file's parent directory is stored
			// instead, so carregarRecibos works from a folder in both cases.
			if(arquivoSelecionado.isDirectory()) {
				painel.diretorio = arquivoSelecionado;
			}
			else {
				painel.diretorio = arquivoSelecionado.getParentFile();
			}
			
			painel.carregarRecibos();
		}
		
		return null;
	}
}
