/*
 * For each declaration selected in the print panel's table, maps the view row to the model row and
 * takes its IdentificadorDeclaracao. The option editor's formatted content then decides whether
 * ITRFacade prints it, previews it or generates a PDF for it by NIRF. Any other option value does
 * nothing for that row.
 */
package serpro.ppgd.itr.gui.dialogs;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.DeclaracaoTableModel;

final class ImprimirDeclaracoesTarefa extends Tarefa {
	
	private PainelImprimirDeclaracao painel;

	ImprimirDeclaracoesTarefa(PainelImprimirDeclaracao painel) {
		this.painel = painel;
	}
	
	public final Object run() {
		int[] linhasSelecionadas = painel.listaDeclaracoes.getTabela().getSelectedRows();
		DeclaracaoTableModel listaFiles = ((DeclaracaoTableModel) painel.listaDeclaracoes.getTabela().getModel());
		IdentificadorDeclaracao dados;

		for (int i = 0; i < linhasSelecionadas.length; ++i) {
			int indiceDeclaracao = painel.listaDeclaracoes.getTabela().convertRowIndexToModel(linhasSelecionadas[i]);
			dados = (IdentificadorDeclaracao) listaFiles.getDeclaracoes().get(indiceDeclaracao);

			try {
					if (painel.opcaoEditor.getInformacao().getConteudoFormatado().equals("imprimir")) {
						ITRFacade.imprimirDeclaracao(dados.getNirf().asString()).imprimir();
					}
					else if (painel.opcaoEditor.getInformacao().getConteudoFormatado().equals("visualizar")) {
						ITRFacade.imprimirDeclaracao(dados.getNirf().asString()).visualizar();
					}
					else if (painel.opcaoEditor.getInformacao().getConteudoFormatado().equals("pdf")) {
						ITRFacade.imprimirDeclaracao(dados.getNirf().asString()).gerarPDF();
					}
			}
			catch (Exception e) {
				e.printStackTrace();
				dados.liberarInformacoes();
				break;
			}

			// Also runs after each completed row, so liberarInformacoes is called once for every
			// processed item on both paths.
			dados.liberarInformacoes();
		}
		
		return null;
	}

}
