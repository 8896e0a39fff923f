package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.ArquivoLista;
import serpro.ppgd.itr.gui.DeclarationTableModel;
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
		ArquivoLista lista = ( ArquivoLista ) ( ( DeclarationTableModel ) painel.tabelaArquivos.getTabela( ).getModel( ) ).getArquivoLista( );
		File diretorio = painel.localizadorPasta.getDiretorio( );
		// Only files accepted by the recibo filter are listed; if the directory cannot be read,
		// listFiles returns null and that null is handed to the list.
		lista.setArquivos( diretorio.listFiles( ArquivoCopiaDeclaracao.filtroRecibos( ) ) );
	}

	private PainelImprimirDarfMulta painel;
}
