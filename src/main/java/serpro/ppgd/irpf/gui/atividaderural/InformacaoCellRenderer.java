/*
 * Renders a table cell as a new opaque label. Informacao values show their formatted text, and
 * colors depend on whether the model allows editing the cell. Alignment depends on the value type,
 * and a focused cell is repainted in the selection colors.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.BordasPadrao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

 public final class InformacaoCellRenderer implements TableCellRenderer {
 	
 	private final static Color corTexto = new Color(11, 56, 90);
 	private final static Color corFundo = new Color(213, 231, 245);
 
 	// Implement the one method defined by TableCellRenderer.
 	public Component getTableCellRendererComponent(JTable table, Object objeto, boolean isSelected, 
 		boolean hasFocus, int rowIndex, int vColIndex) {
 		
 		// A new label on every call keeps one cell's styling from leaking into the next; setOpaque
 		// is needed for the background colors to paint at all.
 		JLabel label = new JLabel();
 		label.setOpaque(true);
 		
 		// Non-Informacao values fall back to toString, so the cell value must not be null.
 		String valor = (objeto instanceof Informacao)?((Informacao)objeto).getConteudoFormatado():objeto.toString();
 		label.setText(valor);
 		
 		// Read-only cells get dark-blue text on light blue; editable cells get a white background
 		// and a plain font.
 		if ( !table.getModel().isCellEditable(rowIndex, vColIndex) ) {
 			label.setForeground(corTexto);
 			label.setBackground(corFundo);
 		} else {
 			label.setBackground(Color.white);
 			label.setFont(label.getFont().deriveFont(Font.PLAIN));
 		}
 		
 		// Valor is checked first and is right-aligned, Alfa is left-aligned, and any other type is
 		// centered.
 		if (objeto instanceof Valor){
 			label.setHorizontalAlignment(SwingConstants.RIGHT) ;
 		} else {
 			if (objeto instanceof Alfa){
 				label.setHorizontalAlignment(SwingConstants.LEFT) ;
 			} else {
 				label.setHorizontalAlignment(SwingConstants.CENTER) ;
 			}			
 		}
 		
 		// Runs after the color choice above, so a focused cell shows white on the selection
 		// background even when it is read-only.
 		if (hasFocus) {
			label.setForeground(Color.WHITE);
			label.setBackground(table.getSelectionBackground());
		}		
 		
 		label.setBorder(BordasPadrao.bordaCelula);
 		
 		return label;
 	}
 }
