/*
 * A two-column CPF and Valor table over a ColecaoItemImpostoPagar, with the final row used as a
 * total. If super.getRowCount() is n, rows 0 to n-2 map to list indexes 0 to n-2. Row n-1 shows
 * rotuloTotal and the collection's getTotal().
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import serpro.ppgd.irpf.gui.ModeloTabelaColecao;
import serpro.ppgd.irpf.rendavariavel.ColecaoItemImpostoPagar;
import serpro.ppgd.irpf.rendavariavel.ItemImpostoPagar;
import serpro.ppgd.negocio.Informacao;

public final class ItemImpostoPagarTableModel extends ModeloTabelaColecao {

	public ItemImpostoPagarTableModel(ColecaoItemImpostoPagar item) {
		super(item);
	}

	@Override
	public final int getColumnCount() {
		return 2;
	}

	@Override
	public final String getColumnName(int column) {
		switch (column) {
			case 0: return "CPF";
			case 1: return "Valor";
		}
		
		return "";
	}
		
	@Override
	public final Informacao getInformacao( int row, int column ){
		// Example: with n = 4, rows 0 to 2 read items and row 3 reads the total. Columns other
		// than 0 and 1 return null.
		if ( row < super.getRowCount()-1 ){
			ItemImpostoPagar item = (ItemImpostoPagar) ((ColecaoItemImpostoPagar) getColecao()).recuperarLista().get( row );
			switch (column) {
				case 0: return item.getCpf();
				case 1: return item.getValor();
			}
		} else {
			// última linha: totalizador
			ColecaoItemImpostoPagar item = 	(ColecaoItemImpostoPagar) getColecao();
			switch (column){
				case 0: return rotuloTotal;
				case 1: return item.getTotal();
			}
		} 
			
		return null;
	}
}
