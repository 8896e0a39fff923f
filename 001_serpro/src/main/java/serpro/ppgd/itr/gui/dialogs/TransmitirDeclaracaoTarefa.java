/*
 * Background task that sends each declaration selected in the transmission panel in turn through
 * one TransmissorDeclaracao. Each call also gets the digital certificate checkbox state and the
 * file's position in the batch.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.gui.ArquivoLista;
import serpro.ppgd.itr.gui.DeclarationTableModel;

final class TransmitirDeclaracaoTarefa extends Tarefa {

	TransmitirDeclaracaoTarefa( PainelTransmitirDeclaracao painel ) {
		super( );
		this.painel = painel;
	}

	public final Object run() {

		int codigo;
		// The selection is read once when the task starts; these are view row numbers that are
		// converted before indexing the file array.
		int[] linhas = painel.declarationList.getTabela( ).getSelectedRows( );
		ArquivoLista lista = ( ArquivoLista ) ( ( DeclarationTableModel ) painel.declarationList.getTabela( ).getModel( ) ).getArquivoLista( );
		TransmissorDeclaracao transmissor = new TransmissorDeclaracao( );
		for ( int i = 0; i < linhas.length; i++ ) {
			// converte a linha selecionada da tabela no índice da lista de arquivos.
			int indice = ( ( DeclarationTableModel ) painel.declarationList.getTabela( ).getModel( ) ).converterLinha( linhas[ i ] );
			File arquivo = lista.getArquivos( )[ indice ];
			// Positions are 1-based: with three rows selected the calls get 1 of 3, 2 of 3 and 3
			// of 3.
			codigo = transmissor.transmitir( arquivo, painel.digitalCertCheckBox.isSelected( ), ( i + 1 ), linhas.length );

			if ( codigo == 3 ) {
				// O envio foi cancelado: as declarações restantes não são enviadas.
				break;
			}
		}
		// Always returns null; the codes of individual sends are not returned to the caller.
		return null;
	}

	private PainelTransmitirDeclaracao painel;
}
