/*
 * Table model that reports every cell as not editable, for any row and column.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.BaseTableModel;

public final class NonEditableTable
  extends BaseTableModel
{
  public final boolean isCellEditable(int arg0, int arg1)
  {
    return false;
  }
}
