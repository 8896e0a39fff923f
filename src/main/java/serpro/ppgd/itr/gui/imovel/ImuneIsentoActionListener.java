/*
 * Passes each action event straight to the questions panel's imuneIsentoActionPerformed handler,
 * so the decision logic stays inside the panel.
 */
package serpro.ppgd.itr.gui.imovel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImuneIsentoActionListener implements ActionListener
{
	private PainelPerguntasImuneIsento panel;
	
	ImuneIsentoActionListener(PainelPerguntasImuneIsento questionsPanel)
	{
	    panel = questionsPanel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
        panel.imuneIsentoActionPerformed(actionEvent);
	}
}
