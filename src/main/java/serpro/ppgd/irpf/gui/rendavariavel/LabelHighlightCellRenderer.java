/*
 * Renders cells whose value is itself a Swing component by returning that same component. A JPanel
 * containing any JLabel gets a light blue background. When the cell is selected, the table's
 * selection colours replace that background and are applied to the panel's labels. Changes are
 * made on the value object itself, so they persist between paints.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTable;

public final class LabelHighlightCellRenderer implements javax.swing.table.TableCellRenderer {

    private static final Color LABEL_BACKGROUND = new Color(213, 231, 245);
	
    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		
    	// Any value that is not a JComponent makes this cast throw.
    	javax.swing.JComponent renderer = (javax.swing.JComponent) value;
		if ( value instanceof JPanel ){
			Component components[] = ( (JPanel) value ).getComponents();
			// The same colour is set once for each JLabel found, so one label or several give the
			// same result.
			for ( int i = 0 ; i < components.length ; i++ ){
				if ( components[i] instanceof javax.swing.JLabel ){
					renderer.setBackground( LABEL_BACKGROUND );
				}
			}
		}
		
		// This runs after the highlight, so selection colours win for a selected cell. On a later
		// unselected paint the highlight background is set again.
		if ( isSelected ) {
			renderer.setBackground( table.getSelectionBackground() );
			renderer.setForeground( table.getSelectionForeground() );
			if ( value instanceof JPanel ){
				Component components[] = ( (JPanel) value ).getComponents();
				for ( int i = 0 ; i < components.length ; i++ ){
					if ( components[i] instanceof javax.swing.JLabel ){
						( (javax.swing.JComponent) components[i] ).setForeground( table.getSelectionForeground() );						
					}
				} 
			}
		}
				
    	return (Component) value;
    }

}
