/*
 * Models one node of a grouped table header: a titled group whose children are table columns or
 * nested groups, forming a tree. findPath walks the tree to find the chain of groups above a
 * column, and getPreferredSize2 measures a group using its title's height and the summed widths of
 * its descendants.
 */
package classes;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class ColumnHeaderGroup
{
  private TableCellRenderer renderer;
  private Vector children;
  private String title;
  private int gap = 0;

  public ColumnHeaderGroup(TableCellRenderer renderer, String title) {
    super();
    // Without a given renderer, the group draws its header with a GroupHeaderRenderer bound to
    // this group.
    if (renderer == null) {
      this.renderer = new GroupHeaderRenderer(this);
    }
    else {
      this.renderer = renderer;
    }
    this.title = title;
    children = new Vector();
  }

  public final void addChild(Object obj) {
    if (obj == null) {
      return;
    }
    children.add(obj);
  }

  public final Vector findPath(TableColumn aCol, Vector path) {
    // The caller's vector is extended even when the column is not found, but each subtree is
    // searched with its own copy, so a failed branch leaves nothing behind. The result lists
    // groups from this one down to the column's direct parent, or is null.
    path.add(this);
    if (children.contains(aCol)) {
      return path;
    }
    Enumeration enumeration = children.elements();
    for (; enumeration.hasMoreElements(); ) {
      Object obj = enumeration.nextElement();
      if (obj instanceof ColumnHeaderGroup) {
        Vector finder = new Vector(); //salva o path
        finder.addAll(path);
        ColumnHeaderGroup group = (ColumnHeaderGroup) obj;
        Vector foundPath = group.findPath(aCol, finder);
        if (foundPath != null) {
          return foundPath;
        }
      }
    }
    return null;
  }

  public final TableCellRenderer getRenderer() {
    return renderer;
  }

  public final Object getTitle() {
    return title;
  }

  public Dimension getPreferredSize2(JTable t) {
    TableCellRenderer dcr = renderer;
    Component c = dcr.getTableCellRendererComponent(t, title, false, false, -1,
        -1);
    Dimension pref = c.getPreferredSize();
    int height = pref.height;
    int width = 0;
    Enumeration enumeration = children.elements();
    for (; enumeration.hasMoreElements(); ) {
      Object obj = enumeration.nextElement();
      if (obj instanceof TableColumn) {
        TableColumn tc = (TableColumn) obj;
        width += tc.getWidth() + gap;
      }
      else {
        // Any child that is not a TableColumn is cast to a nested group, and that group's width is
        // measured recursively.
        width += ( (ColumnHeaderGroup) obj).getPreferredSize2(t).width;
      }
    }
    return new Dimension(width, height);
  }
}
