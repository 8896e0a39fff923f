/*
 * Selection listener that keeps the barcode panel's OK button enabled exactly while the table has
 * at least one selected row.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class DarfBarcodeSelectionListener
  implements ListSelectionListener
{
  private PainelImprimirDARFCodigoBarras2 panel;
  
  DarfBarcodeSelectionListener(PainelImprimirDARFCodigoBarras2 panel)
  {
    this.panel = panel;
  }
  
  public final void valueChanged(ListSelectionEvent e)
  {
    // This runs on every selection change, so clearing the selection disables the button again.
    if (this.panel.table.getSelectedRowCount() > 0) {
      this.panel.okButton.setEnabled(true);
    } else {
      this.panel.okButton.setEnabled(false);
    }
  }
}
