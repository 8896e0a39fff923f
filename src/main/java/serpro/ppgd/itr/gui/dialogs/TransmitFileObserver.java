/*
 * On any notification, replaces the files in the declaration table's model with those found in the
 * folder currently chosen in the locator panel.
 */
package serpro.ppgd.itr.gui.dialogs;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.DeclarationTableModel;
import serpro.ppgd.itr.gui.FileListModel;
import serpro.ppgd.negocio.Observador;

// Reloads the declaration file list from the selected folder when notified.
final class TransmitFileObserver extends Observador
{
	private PainelTransmitirDeclaracao panel;
	
	TransmitFileObserver(PainelTransmitirDeclaracao transmitPanel)
	{
	    panel = transmitPanel;
	}

	public final void notifica(Object observed, String propertyName, Object oldValue, Object newValue)
	{
        // The table model must be a DeclarationTableModel whose base model is a FileListModel, or
        // one of the casts throws.
        FileListModel fileListModel = (FileListModel) ((DeclarationTableModel)panel.declarationListPanel.getTabela().getModel()).getModeloBase();
        // All four notification arguments are ignored. listFiles returns null when the directory
        // cannot be read, and that null is passed to setArquivos.
        fileListModel.setArquivos(panel.folderLocatorPanel.getDiretorio().listFiles(ITRFacade.obterNovoFileFilterArquivoDec()));
	}
}
