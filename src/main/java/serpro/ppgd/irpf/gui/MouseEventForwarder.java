/*
 * Routes mouse clicks, enters and exits to three static MainWindow methods, each given the window
 * captured at construction; other mouse events keep MouseAdapter's empty handlers.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseEventForwarder extends MouseAdapter
{
  private MainWindow owner;

  MouseEventForwarder(MainWindow janela) { this.owner = janela; }

  @Override
  public final void mouseClicked(MouseEvent evento) { MainWindow.alternarMenu(this.owner, evento); }

  @Override
  public final void mouseEntered(MouseEvent evento) { MainWindow.mostrarCursorMao(this.owner, evento); }

  @Override
  public final void mouseExited(MouseEvent evento) { MainWindow.restaurarCursorPadrao(this.owner, evento); }
}
