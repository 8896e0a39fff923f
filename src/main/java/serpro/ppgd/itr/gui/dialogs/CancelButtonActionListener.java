/*
 * Forwards cancel-button clicks to the static handler on PainelTransmitirDeclaracao, passing the
 * panel captured at construction together with the event.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelButtonActionListener implements ActionListener
{
	private PainelTransmitirDeclaracao panel;
	
	CancelButtonActionListener(PainelTransmitirDeclaracao transmitPanel)
	{
	    panel = transmitPanel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
        PainelTransmitirDeclaracao.cancelButtonActionPerformed(panel, actionEvent);
	}
}
