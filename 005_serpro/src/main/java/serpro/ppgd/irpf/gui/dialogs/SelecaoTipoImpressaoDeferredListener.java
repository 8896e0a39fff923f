/*
 * Action listener that, only while the panel's radioParts button is selected, queues an
 * ImprimirSelecaoDeferredTask built with this listener onto the Swing event thread.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

final class SelecaoTipoImpressaoDeferredListener
  implements ActionListener
{
  final PainelSelecaoTipoImpressaoNova2 panel;
  
  SelecaoTipoImpressaoDeferredListener(PainelSelecaoTipoImpressaoNova2 panel)
  {
    this.panel = panel;
  }
  
  public final void actionPerformed(ActionEvent evt)
  {
    if (this.panel.radioParts.isSelected()) {
      // The task runs later on the event thread, after this action event has been fully handled.
      SwingUtilities.invokeLater(new ImprimirSelecaoDeferredTask(this));
    }
  }
}
