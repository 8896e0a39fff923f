/*
 * Mouse listener for the barcode DARF table that runs the same handler as the OK action when a row
 * is double-clicked while at least one row is selected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DarfBarcodeRowDoubleClickListener
  extends MouseAdapter
{
  private PainelImprimirDARFCodigoBarras2 panel;
  
  DarfBarcodeRowDoubleClickListener(PainelImprimirDARFCodigoBarras2 panel)
  {
    this.panel = panel;
  }
  
  public final void mouseClicked(MouseEvent e)
  {
    if ((e.getClickCount() == 2) && 
      (this.panel.table.getSelectedRowCount() > 0)) {
      // There is no action event here, so the handler receives null as its event argument.
      PainelImprimirDARFCodigoBarras2.okButtonActionPerformed(this.panel, null);
    }
  }
}
