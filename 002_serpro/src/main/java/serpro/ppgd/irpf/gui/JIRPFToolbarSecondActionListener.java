package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends every action event, with its toolbar, to JIRPFToolbar.access$200.
 */
final class JIRPFToolbarSecondActionListener implements ActionListener
{
  private JIRPFToolbar toolbar;

  JIRPFToolbarSecondActionListener(JIRPFToolbar toolbar) { this.toolbar = toolbar; }

  @Override
  public final void actionPerformed(ActionEvent evento) { JIRPFToolbar.access$200(toolbar, evento); }
}
