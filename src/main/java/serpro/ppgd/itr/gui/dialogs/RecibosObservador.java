package serpro.ppgd.itr.gui.dialogs;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.FileListModel;
import serpro.ppgd.negocio.Observador;

/**
 * On any notification, reloads the recibo table. It lists the panel folder's directory through
 * ITRFacade's transmitted-declaration file filter and hands the array to the table's
 * FileListModel, ignoring the notification arguments.
 */
final class RecibosObservador extends Observador { 
		
	private PainelImprimirRecibo painel;

	RecibosObservador(PainelImprimirRecibo painel) {
		this.painel = painel;
	}

	public final void notifica(Object objetoNotificado, String tipo,Object cargaUtil, Object cargaUtil2) {
		FileListModel modelo = (FileListModel) painel.listaRecibos.getTabela().getModel();
		java.io.File[] lista = painel.pasta.getDiretorio().listFiles(ITRFacade.obterNovoFileFilterArquivoDecTransmitida());
		modelo.setArquivos(lista);
	}

}
