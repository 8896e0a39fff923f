/*
 * Swing action listener that passes each action event, with its PainelImprimirDARF2 panel, to the
 * static PainelImprimirDARF2.access$300.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDarfPrintListener
  implements ActionListener
{
  private PainelImprimirDARF2 panel;
  
  ImprimirDarfPrintListener(PainelImprimirDARF2 panel)
  {
    this.panel = panel;
  }
  
  public final void actionPerformed(ActionEvent e)
  {
    PainelImprimirDARF2.access$300(this.panel, e);
  }
}
