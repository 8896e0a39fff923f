/*
 * Swing action listener that forwards each action event, together with the panel it was built
 * with, to the static PainelImprimirDARFCodigoBarras2.cancelButtonActionPerformed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DarfBarcodeEventListener
  implements ActionListener
{
  private PainelImprimirDARFCodigoBarras2 panel;
  
  DarfBarcodeEventListener(PainelImprimirDARFCodigoBarras2 panel)
  {
    this.panel = panel;
  }
  
  public final void actionPerformed(ActionEvent e)
  {
    PainelImprimirDARFCodigoBarras2.cancelButtonActionPerformed(this.panel, e);
  }
}
