/*
 * Keeps the transmit button's enabled state in step with the declaration table's selection by
 * rechecking the selected row count on every selection change.
 */
package serpro.ppgd.itr.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

// Enables the transmit button only while a declaration is selected.
final class FileSelectionListener implements ListSelectionListener
{
	private PainelTransmitirDeclaracao panel;
	
	FileSelectionListener(PainelTransmitirDeclaracao transmitPanel)
	{
	    panel = transmitPanel;
	}
	
	@Override
	public final void valueChanged(ListSelectionEvent listSelectionEvent) 
	{
		// Reading the row count rather than the event also disables the button when the last row
		// is deselected or the selection is cleared.
		if(panel.declarationListPanel.getTabela().getSelectedRowCount() > 0)
		{
			panel.transmitButton.setEnabled(true);
		}
		else
		{
			panel.transmitButton.setEnabled(false);
		}
	}
}
