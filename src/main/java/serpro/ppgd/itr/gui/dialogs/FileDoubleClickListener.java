/*
 * Treats a double click on the declaration table as a press of the transmit button, but only while
 * at least one row is selected.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileDoubleClickListener extends MouseAdapter
{
	private PainelTransmitirDeclaracao panel;
	
	FileDoubleClickListener(PainelTransmitirDeclaracao transmitPanel)
	{
	    panel = transmitPanel;
	}
	
	@Override
	public final void mouseClicked(MouseEvent mouseEvent)
	{
        // Only the event whose count is exactly 2 passes, so a triple click transmits once rather
        // than twice.
        if(mouseEvent.getClickCount() == 2)
        {
        	if(panel.declarationListPanel.getTabela().getSelectedRowCount() > 0)
        	{
                // The event argument is null, so the handler cannot rely on it.
                PainelTransmitirDeclaracao.transmitButtonActionPerformed(panel, null);                
        	}
        }
	}
}
