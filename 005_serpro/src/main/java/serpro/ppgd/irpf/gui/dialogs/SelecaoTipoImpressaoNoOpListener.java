/*
 * Action listener whose handler has an empty body, so actions on any component it is attached to
 * have no effect.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelecaoTipoImpressaoNoOpListener
  implements ActionListener
{
  private PainelSelecaoTipoImpressaoNova2 panel;
  
  SelecaoTipoImpressaoNoOpListener(PainelSelecaoTipoImpressaoNova2 panel)
  {
    this.panel = panel;
  }
  
  public final void actionPerformed(ActionEvent evt) {}
}
