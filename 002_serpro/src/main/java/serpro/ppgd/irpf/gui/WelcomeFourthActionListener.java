package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, together with the stored screen, to IRPFBemVindos.access$400.
 */
final class WelcomeFourthActionListener implements ActionListener
{
    private IRPFBemVindos bemVindos;
    
    WelcomeFourthActionListener(final IRPFBemVindos bemVindos)
    {
        this.bemVindos = bemVindos;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent e)
    {
        IRPFBemVindos.access$400(bemVindos, e);
    }
}
