package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, together with the stored screen, to IRPFBemVindos.tutorialActionPerformed.
 */
final class WelcomeSixthActionListener implements ActionListener
{
    private IRPFBemVindos bemVindos;
    
    WelcomeSixthActionListener(final IRPFBemVindos bemVindos)
    {
        this.bemVindos = bemVindos;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent e)
    {
        IRPFBemVindos.tutorialActionPerformed(bemVindos, e);
    }
}
