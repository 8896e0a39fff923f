/*
 * Swing action listener that forwards each action event to the botaoSimActionPerformed method of
 * the PainelSugereImportacao it was built with.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SugereImportacaoEventListener
  implements ActionListener
{
  private PainelSugereImportacao panel;
  
  SugereImportacaoEventListener(PainelSugereImportacao panel)
  {
    this.panel = panel;
  }
  
  public final void actionPerformed(ActionEvent e)
  {
    this.panel.botaoSimActionPerformed(e);
  }
}
