/*
 * Selection listener that enables the PainelImprimirDARF2 print button while one or more table
 * rows are selected, and disables it when none are.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ImprimirDarfSelectionListener
  implements ListSelectionListener
{
  private PainelImprimirDARF2 panel;
  
  ImprimirDarfSelectionListener(PainelImprimirDARF2 panel)
  {
    this.panel = panel;
  }
  
  public final void valueChanged(ListSelectionEvent e)
  {
    if (this.panel.table.getSelectedRowCount() > 0) {
      this.panel.printButton.setEnabled(true);
    } else {
      this.panel.printButton.setEnabled(false);
    }
  }
}
