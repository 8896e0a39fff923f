/*
 * Renders an Informacao cell as a new right-aligned JLabel showing getConteudoFormatado().
 * Editable cells get a white background and non-editable cells the default panel colour. Computed
 * columns 2 to 6, except January's column 2, are then greyed out. Selection and focus flags are
 * ignored.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.PadroesArquivo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

import serpro.ppgd.negocio.Informacao;

public final class InformacaoCellRenderer implements javax.swing.table.TableCellRenderer {

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

    	javax.swing.JLabel renderer = new javax.swing.JLabel();
    	renderer.setOpaque( true );
    	// The value must be an Informacao, or the cast throws.
    	renderer.setText( ( (Informacao) value ).getConteudoFormatado() );
    
		if (table.getModel().isCellEditable(row, column)){
			renderer.setBackground(java.awt.Color.WHITE);
        	renderer.setFont(renderer.getFont().deriveFont(Font.PLAIN));
		} else {
			// A throwaway JPanel supplies the look-and-feel's default panel background.
			renderer.setBackground(new JPanel().getBackground());
		}
		
		renderer.setHorizontalAlignment( JLabel.RIGHT );
		renderer.setBorder( PadroesArquivo.bordaCelula );
		
		// colunas calculadas aparecem esmaecidas
		if ( (column > 1 && column < 7) && !(column == 2 && row == 0) ){
            renderer.setOpaque(true);
            renderer.setBackground(new Color(245, 245,245));
            renderer.setForeground(new Color(155, 155,155));
		}
		
    	return (Component) renderer;
    }

}
