package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the "Não" button to the import-suggestion panel's handler.
 */
final class NaoActionListener
  implements ActionListener
{
  private PainelSugereImportacao panel;
  
  NaoActionListener(PainelSugereImportacao panel)
  {
    this.panel = panel;
  }
  
  public final void actionPerformed(ActionEvent e)
  {
    this.panel.botaoNaoActionPerformed(e);
  }
}
