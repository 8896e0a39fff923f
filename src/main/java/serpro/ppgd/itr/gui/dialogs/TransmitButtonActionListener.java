/*
 * Forwards transmit-button clicks, with their event, to the static transmit handler on
 * PainelTransmitirDeclaracao, which the double-click listener also calls directly.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TransmitButtonActionListener implements ActionListener
{
	private PainelTransmitirDeclaracao panel;
	
	TransmitButtonActionListener(PainelTransmitirDeclaracao transmitPanel)
	{
	    panel = transmitPanel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
        PainelTransmitirDeclaracao.transmitButtonActionPerformed(panel, actionEvent);
	}
}
