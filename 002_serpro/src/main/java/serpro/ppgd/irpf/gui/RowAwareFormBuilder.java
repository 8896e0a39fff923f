/*
 * A JGoodies panel builder that places components with a running row and column cursor, adding
 * rows to the layout whenever the cursor runs past them. When the layout starts with no rows, the
 * first line gets only a preferred-height row, and each later line gets a line-gap row and then
 * its own row, so components sit on rows 1, 3, 5 with gaps between.
 */
package serpro.ppgd.irpf.gui;

import com.jgoodies.forms.builder.I15dPanelBuilder;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public final class RowAwareFormBuilder extends I15dPanelBuilder
{
  private RowSpec rowSpec;
  private int columnCount;
  private boolean inverted;

  public RowAwareFormBuilder(JPanel painel, FormLayout layout)
  {
   this(painel, layout, null);
  }

  private RowAwareFormBuilder(JPanel painel, FormLayout layout, ResourceBundle bundle)
  {
    super(painel, layout, null);
    this.rowSpec      = FormFactory.LINE_GAP_ROWSPEC;
    RowSpec rowspec   = FormFactory.PARAGRAPH_GAP_ROWSPEC;
    this.columnCount  = 0;
    this.inverted     = false;
    super.setComponentFactory(IRPFComponentFactory.getInstance());
  }

  /**
   * col is the column span: with the cursor at column 1 and col 3, the component fills columns 1
   * to 3 and the cursor then moves to column 5, passing one extra column.
   */
  public final void addComponent(Component componente, int col, boolean quebrarLinha)
  {
    int tmp = col;
    RowSpec rowspec = rowSpec;
    if (((isLeftToRight()) && (getColumn() > getColumnCount())) || 
      ((!(isLeftToRight())) && (getColumn() <= 0))) {
      nextLine();
    }

    if ((getRow() != 1) && (getRow() > getRowCount()) && 
      ((getRow() > getRowCount()) || (getLayout().getRowSpec(getRow()) != rowspec)))
    {
      appendRow(rowspec);
      nextLine();
    }
    if (getRow() > getRowCount()) {
      appendRow(FormFactory.PREF_ROWSPEC);
    }

    add(componente, createLeftAdjustedConstraints(tmp));
    nextColumn(tmp + 1);
   }

  @Override
  protected final int getLeadingColumn()
  {
    return super.getLeadingColumn() + 0 * getColumnIncrementSign();
  }
}
