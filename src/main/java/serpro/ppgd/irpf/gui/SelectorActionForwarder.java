package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays each action event to MainWindow.alternarOpcaoTributacao for the owner window.
 */
final class SelectorActionForwarder implements ActionListener
{
  private MainWindow owner;

  SelectorActionForwarder(MainWindow owner) { this.owner = owner; }

  @Override
  public final void actionPerformed(ActionEvent Event) { MainWindow.alternarOpcaoTributacao(this.owner, Event); }
}
