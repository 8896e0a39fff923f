/*
 * Lets the toolbar's static incluirActionPerformed be registered as a listener; the toolbar given
 * at construction is passed on each call and is never replaced.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends every action event, with its toolbar, to JIRPFToolbar.incluirActionPerformed.
 */
final class JIRPFToolbarFirstActionListener implements ActionListener
{
  private JIRPFToolbar toolbar;

  JIRPFToolbarFirstActionListener(JIRPFToolbar toolbar)
  {
    this.toolbar = toolbar;
  }

  @Override
  public final void actionPerformed(ActionEvent evento) { JIRPFToolbar.incluirActionPerformed(toolbar, evento); }
}
