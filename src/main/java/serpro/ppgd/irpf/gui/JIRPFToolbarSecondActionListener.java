/*
 * Same adapter for the static alterarActionPerformed: it holds the toolbar set at construction and
 * passes it, with the event, on each call.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends every action event, with its toolbar, to JIRPFToolbar.alterarActionPerformed.
 */
final class JIRPFToolbarSecondActionListener implements ActionListener
{
  private JIRPFToolbar toolbar;

  JIRPFToolbarSecondActionListener(JIRPFToolbar toolbar) { this.toolbar = toolbar; }

  @Override
  public final void actionPerformed(ActionEvent evento) { JIRPFToolbar.alterarActionPerformed(toolbar, evento); }
}
