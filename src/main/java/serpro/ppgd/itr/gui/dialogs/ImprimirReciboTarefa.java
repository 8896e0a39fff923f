/*
 * Background task that, for each row selected in the fine panel, produces the fine document of
 * that declaration in the way chosen in the option editor: preview, PDF or print.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import classes.IconLoader;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.FileListModel;
import serpro.ppgd.repositorio.RepositorioException;

final class ImprimirReciboTarefa extends Tarefa {

	ImprimirReciboTarefa(PainelImprimirDarfMulta painel) {

		super( );
		this.painel = painel;

	}

	public final Object run() {

		int[] linhas = this.painel.listaDeclaracoes.getTabela( ).getSelectedRows( );

		FileListModel lista = ( FileListModel ) this.painel.listaDeclaracoes.getTabela( ).getModel( );

		for ( int i = 0; i < linhas.length; i++ ) {
			// converte a linha selecionada da tabela no índice da lista de arquivos.
			int indice = this.painel.listaDeclaracoes.getTabela( ).convertRowIndexToModel( linhas[ i ] );
			File arquivoDeclaracao = lista.getArquivos( )[ indice ];
			try {

				// The option is read again for each file; any value other than "visualizar", "pdf"
				// or "imprimir" does nothing for that file.
				if ( painel.opcaoEditor.getInformacao( ).getConteudoFormatado( ).equals( "visualizar" ) ) {
					ITRFacade.imprimirDarfMulta( arquivoDeclaracao ).visualizar( );
				}
				else if ( painel.opcaoEditor.getInformacao( ).getConteudoFormatado( ).equals( "pdf" ) ) {
					ITRFacade.imprimirDarfMulta( arquivoDeclaracao ).gerarPDF( );
				}
				else if ( painel.opcaoEditor.getInformacao( ).getConteudoFormatado( ).equals( "imprimir" ) ) {
					ITRFacade.imprimirDarfMulta( arquivoDeclaracao ).imprimir( );
				}
			}
			catch ( RepositorioException erro ) {
				// The error is shown with the file's 1-based position, for example 2 of 4; answer
				// 2 stops the batch, any other answer goes on to the next file.
				int resposta = IconLoader.perguntarProgresso( erro.getMessage( ), "Imprimir Recibo", ( i + 1 ), linhas.length, 2, 0 );

				if ( resposta == 2 ) {
					return null;
				}
			}
			catch ( Exception erro ) {
				// Any other exception ends the loop at once and leaves the remaining files
				// unprocessed.
				return null;
			}
		}
		return null;
	}

	private PainelImprimirDarfMulta painel;
}
