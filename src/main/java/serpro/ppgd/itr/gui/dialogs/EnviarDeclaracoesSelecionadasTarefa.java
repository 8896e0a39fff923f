/*
 * Sends every declaration selected in the transmit panel's table, one after another, each as its
 * own EnviarDeclaracaoItemTarefa run through ProcessoSwing. View rows are mapped to model indices
 * before the file is looked up. One ReceitanetHolder is shared across the whole batch.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.gui.DeclarationTableModel;
import serpro.ppgd.itr.gui.FileListModel;

final class EnviarDeclaracoesSelecionadasTarefa extends Tarefa {

	private PainelTransmitirDeclaracao painel;

	EnviarDeclaracoesSelecionadasTarefa(PainelTransmitirDeclaracao painel) {
		this.painel = painel;
	}

	public final Object run() {
		
		int[] linhasSelecionadas = painel.declarationListPanel.getTabela().getSelectedRows();
		FileListModel listaFiles = ((FileListModel) ((DeclarationTableModel) painel.declarationListPanel.getTabela().getModel()).getModeloBase());
		File arquivo = null;
		ReceitanetHolder receitanetHolder = new ReceitanetHolder();
		int statusEnvio;

		for (int i = 0; i < linhasSelecionadas.length; ++i) {
			int indiceDeclaracao = ((DeclarationTableModel) painel.declarationListPanel.getTabela().getModel()).getIndiceModelo(linhasSelecionadas[i]);
			arquivo = listaFiles.getArquivos()[indiceDeclaracao];
			boolean incluirAnexos = painel.digitalCertificateCheckBox.isSelected();
			
			// If the client cannot be obtained, status 3 stops the loop at the current item. A
			// task result of 3, meaning the user chose to stop, also ends it.
			statusEnvio = ReceitanetHolder.getReceitanet() == null ? 
					3 :
					((Integer)ProcessoSwing.executa(new EnviarDeclaracaoItemTarefa(receitanetHolder, arquivo, incluirAnexos, i+1, linhasSelecionadas.length))).intValue();
			
			if(statusEnvio == 3){
				break;
			}
        }
		return null;
	}

}
