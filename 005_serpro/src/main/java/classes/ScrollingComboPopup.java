/*
 * Builds a combo box drop-down that can scroll both ways. Its height comes from measuring the rows
 * that will actually be shown, and the scroller created here allows a horizontal bar when a row is
 * wider than the combo.
 */
package classes;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicComboPopup;

final class ScrollingComboPopup extends BasicComboPopup {
	
  ScrollingComboPopup(ComboBoxUi cui, JComboBox jCb) {
    super(jCb);
  }

  @Override
  protected final int getPopupHeightForRowCount(int maxRowCount) {
    // Measure the first rows that will be shown
    int popupItemCount = Math.min(maxRowCount, comboBox.getItemCount());
    // Adds up the preferred height of each shown row and keeps the widest row's width; for
    // example, a limit of 8 rows with only 3 items of 16 px each gives 48.
    int listHeight = 0;
    ListCellRenderer listCellRenderer = list.getCellRenderer();
    int widhtProposta = 0;

    Object value=null;
    for (int i = 0; i < popupItemCount; i++) {
      value = list.getModel().getElementAt(i);
      Component c = listCellRenderer.getListCellRendererComponent(list,value, i,false, false);
      listHeight += c.getPreferredSize().height;
      widhtProposta = Math.max(widhtProposta,c.getPreferredSize().width);

    }

    // An empty list would give a popup of zero height, so the combo's own height is used instead.
    if (listHeight == 0) { // uh oh, nothing in the list
      listHeight = comboBox.getHeight();
    }
    // Add in the viewport border.
    Border border = scroller.getViewportBorder();
    if (border != null) {
      Insets borderInsets = border.getBorderInsets(null);
      listHeight += borderInsets.top + borderInsets.bottom;
    }
    // Add in the scrollpane border.
    border = scroller.getBorder();
    if (border != null) {
      Insets borderInsets = border.getBorderInsets(null);
      listHeight += borderInsets.top + borderInsets.bottom;
    }
    // A row wider than the combo brings up the horizontal bar allowed by createScroller, so its
    // height is added to keep the last row from being covered.
    if (comboBox.getWidth()<widhtProposta){
      listHeight += scroller.getHorizontalScrollBar().getMaximumSize().getHeight();
    }
    return listHeight;
  }

  // Make the popup scroll
  @Override
  protected final JScrollPane createScroller() {
    return new JScrollPane(list,
                           ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                           ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  }
}
