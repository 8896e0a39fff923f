package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Prints (or, in save mode, saves as PDF) each declaration selected in PainelImprimirDeclaracao,
 * whole, without the choice of fichas.
 */
final class ImprimeDeclaracoesSelecionadasTarefa extends Tarefa {

	private final PainelImprimirDeclaracao painel;

	ImprimeDeclaracoesSelecionadasTarefa(PainelImprimirDeclaracao painel) {
		this.painel = painel;
	}

	public final Object run() {
		int[] linhas = painel.declarationTable.getSelectedRows();
		for (int linha : linhas) {
			int linhaModelo = ((TableRowSorter) painel.declarationTable.getRowSorter()).convertRowIndexToModel(linha);
			IdentificadorDeclaracao identificador = painel.declarationTable.getDeclaracao(linhaModelo);
			new PainelSelecaoTipoImpressaoNova(identificador, painel.saveMode).gerarRelatorio(painel.saveMode ? 2 : 3);
		}
		return null;
	}
}
