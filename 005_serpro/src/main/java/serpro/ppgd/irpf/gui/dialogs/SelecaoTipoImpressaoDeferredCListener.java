/*
 * Action listener that, only while the panel's radioAll button is selected, queues an
 * ImprimirSelecaoAltDeferredTask built with this listener onto the Swing event thread.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

final class SelecaoTipoImpressaoDeferredCListener
  implements ActionListener
{
  final PainelSelecaoTipoImpressaoNova2 panel;
  
  SelecaoTipoImpressaoDeferredCListener(PainelSelecaoTipoImpressaoNova2 panel)
  {
    this.panel = panel;
  }
  
  public final void actionPerformed(ActionEvent evt)
  {
    if (this.panel.radioAll.isSelected()) {
      // invokeLater runs the task after the current event finishes, rather than inside this
      // handler.
      SwingUtilities.invokeLater(new ImprimirSelecaoAltDeferredTask(this));
    }
  }
}
