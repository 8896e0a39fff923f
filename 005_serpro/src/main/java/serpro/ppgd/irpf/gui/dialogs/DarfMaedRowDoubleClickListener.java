/*
 * Mouse listener for the PainelImprimirDARFMaed2 table that calls
 * PainelImprimirDARFMaed2.access$200 with a null event on a double-click while a row is selected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DarfMaedRowDoubleClickListener
  extends MouseAdapter
{
  private PainelImprimirDARFMaed2 panel;
  
  DarfMaedRowDoubleClickListener(PainelImprimirDARFMaed2 panel)
  {
    this.panel = panel;
  }
  
  public final void mouseClicked(MouseEvent e)
  {
    if ((e.getClickCount() == 2) && (this.panel.table.getSelectedRowCount() > 0)) {
      PainelImprimirDARFMaed2.access$200(this.panel, null);
    }
  }
}
