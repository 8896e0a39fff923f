/*
 * For each recibo file selected in the panel's table, maps the view row to the model row. It then
 * previews the file, exports it to PDF or prints it through ITRFacade.imprimirRecibo, as chosen by
 * the option editor's formatted content.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import classes.IconLoader;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.FileListModel;
import serpro.ppgd.repositorio.RepositorioException;

final class ImprimirRecibosTarefa extends Tarefa {
	
	private PainelImprimirRecibo painel;

	ImprimirRecibosTarefa(PainelImprimirRecibo painel) {
		this.painel = painel;
	}
	
	public final Object run() {
		int[] linhasSelecionadas = painel.listaRecibos.getTabela().getSelectedRows();
		FileListModel listaFiles = ((FileListModel) painel.listaRecibos.getTabela().getModel());
		File arquivo;

		for (int i = 0; i < linhasSelecionadas.length; ++i) {
			int indiceDeclaracao = painel.listaRecibos.getTabela().convertRowIndexToModel(linhasSelecionadas[i]);
			arquivo = listaFiles.getArquivos()[indiceDeclaracao];

			try {
				if (painel.opcaoEditor.getInformacao().getConteudoFormatado().equals("visualizar")) {
					ITRFacade.imprimirRecibo(arquivo).visualizar();
				} else if (painel.opcaoEditor.getInformacao().getConteudoFormatado().equals("pdf")) {
					ITRFacade.imprimirRecibo(arquivo).gerarPDF();
				} else if (painel.opcaoEditor.getInformacao().getConteudoFormatado().equals("imprimir")) {
					ITRFacade.imprimirRecibo(arquivo).imprimir();
				}
			}
			catch (RepositorioException e) {
				// A RepositorioException shows its message with progress i+1 of the selection
				// count and asks whether to go on. Answer 2 stops the loop; any other answer moves
				// to the next file.
				int resposta = IconLoader.perguntarProgresso(e.getMessage(), "Imprimir Recibo", i + 1, linhasSelecionadas.length, 2, 0);

				if (resposta == 2) {
					break;
				}
			}
			catch (Exception e) {
				// Any other exception prints its trace and ends the loop without asking the user.
				e.printStackTrace();
				break;
			}
		}
		
		return null;
	}

}
