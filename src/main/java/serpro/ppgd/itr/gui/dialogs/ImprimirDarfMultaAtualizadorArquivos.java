package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.FileListModel;
import serpro.ppgd.negocio.Observador;

/**
 * Observer that refills the recibo table whenever it is notified, whatever the event.
 */
final class ImprimirDarfMultaAtualizadorArquivos extends Observador {

	ImprimirDarfMultaAtualizadorArquivos( PainelImprimirDarfMulta painel ) {

		super( );
		this.painel = painel;
	}

	/**
	 * Recarrega a lista de recibos a partir da pasta selecionada.
	 */
	public final void notifica( Object objeto, String evento, Object argumento1, Object argumento2 ) {

		// The table model owns the file list, so setting the files here is what updates the table.
		FileListModel lista = ( FileListModel ) painel.listaDeclaracoes.getTabela( ).getModel( );
		File diretorio = painel.localizadorPasta.getDiretorio( );
		// Only files accepted by the filter of transmitted declarations with a fine notice are
		// listed; if the directory cannot be read, listFiles returns null and that null is handed
		// to the list.
		lista.setArquivos( diretorio.listFiles( ITRFacade.obterNovoFileFilterArquivoDecTransmitidaMaed( ) ) );
	}

	private PainelImprimirDarfMulta painel;
}
