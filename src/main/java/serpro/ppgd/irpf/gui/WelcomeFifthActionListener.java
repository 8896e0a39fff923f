package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, together with the stored screen, to IRPFBemVindos.transmitirActionPerformed.
 */
final class WelcomeFifthActionListener implements ActionListener
{
    private IRPFBemVindos bemVindos;
    
    WelcomeFifthActionListener(final IRPFBemVindos bemVindos)
    {
        this.bemVindos = bemVindos;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent e)
    {
        IRPFBemVindos.transmitirActionPerformed(bemVindos, e);
    }
}
