/*
 * Swing action listener that passes each action event, with its PainelSelecaoTipoImpressaoNova2
 * panel, to the static PainelSelecaoTipoImpressaoNova2.access$300.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelecaoTipoImpressaoPrintListener
  implements ActionListener
{
  private PainelSelecaoTipoImpressaoNova2 panel;
  
  SelecaoTipoImpressaoPrintListener(PainelSelecaoTipoImpressaoNova2 panel)
  {
    this.panel = panel;
  }
  
  public final void actionPerformed(ActionEvent e)
  {
    PainelSelecaoTipoImpressaoNova2.access$300(this.panel, e);
  }
}
