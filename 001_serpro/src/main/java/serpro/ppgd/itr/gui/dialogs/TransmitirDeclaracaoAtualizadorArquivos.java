/*
 * Observer that, on any notification, refills the transmission panel's declaration list with the
 * files found in the folder currently chosen in the panel's folder locator.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.ArquivoLista;
import serpro.ppgd.itr.gui.DeclarationTableModel;
import serpro.ppgd.negocio.Observador;

final class TransmitirDeclaracaoAtualizadorArquivos extends Observador {

	TransmitirDeclaracaoAtualizadorArquivos( PainelTransmitirDeclaracao painel ) {

		super( );
		this.painel = painel;
	}

	/**
	 * Recarrega a lista de declarações a partir da pasta selecionada.
	 */
	public final void notifica( Object objeto, String evento, Object argumento1, Object argumento2 ) {

		// The table model must be a DeclarationTableModel whose file list is an ArquivoLista, or
		// these casts throw ClassCastException.
		ArquivoLista lista = ( ArquivoLista ) ( ( DeclarationTableModel ) painel.declarationList.getTabela( ).getModel( ) ).getArquivoLista( );
		File diretorio = painel.folderLocator.getDiretorio( );
		// Only files accepted by the declarations filter are listed; the notification's arguments
		// are not used, and listFiles yields null when the folder cannot be read.
		lista.setArquivos( diretorio.listFiles( ArquivoCopiaDeclaracao.filtroDeclaracoes( ) ) );
	}

	private PainelTransmitirDeclaracao painel;
}
