/*
 * When the about window starts closing, runs the adapter's default handling and then asks the
 * panel to stop its task.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class AboutWindowCloseListener extends WindowAdapter 
{	
	private PainelSobreAntigo panel;
	
	AboutWindowCloseListener(PainelSobreAntigo aboutPanel)
	{
		panel = aboutPanel;
	}
	
    @Override
    public final void windowClosing(WindowEvent windowEvent) 
    {
        super.windowClosing(windowEvent);
        panel.stopTask();   
    }
}
