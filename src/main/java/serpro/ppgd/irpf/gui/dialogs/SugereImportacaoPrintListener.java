/*
 * Swing action listener that forwards each action event to the botaoNaoActionPerformed method of
 * the PainelSugereImportacao it was built with.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SugereImportacaoPrintListener
  implements ActionListener
{
  private PainelSugereImportacao panel;
  
  SugereImportacaoPrintListener(PainelSugereImportacao panel)
  {
    this.panel = panel;
  }
  
  public final void actionPerformed(ActionEvent e)
  {
    this.panel.botaoNaoActionPerformed(e);
  }
}
