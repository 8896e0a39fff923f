/*
 * Presents a collection of acquirers as a read-only, two-column table. getValueAt delegates to
 * getInformacao, which takes the item at the row index from the collection's list and returns its
 * NI for column 0 or its name for column 1.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoAdquirentes;
import serpro.ppgd.irpf.ganhosdecapital.ItemAdquirente;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

public final class AdquirentesTableModel extends ColecaoTableModel {

	public AdquirentesTableModel(ColecaoAdquirentes adquirentes) {
		super(adquirentes);
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
			case 0 :
				return "CPF/CNPJ";
			case 1 :
				return "Nome";
			default : 
				return "";
		}
	}

	@Override
	public final Informacao getInformacao(int linha, int coluna) {
		
		// A row index outside the list fails inside the list's get call, before the column is
		// checked.
		Colecao colecao = (Colecao) this.getColecao();
        ItemAdquirente adquirente = (ItemAdquirente) colecao.recuperarLista().get(linha);

        switch (coluna) {
        
        	case 0:
        		return adquirente.getNi();
        	case 1:
        		return adquirente.getNome();
        	default:
        		break;

        }

		// Any column other than 0 or 1 returns null, and getColumnCount reports only two columns.
		return null;

	}

	@Override
	public final int getColumnCount() {
		return 2;
	}

	@Override
	public final boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public final void setValueAt(Object valor, int linha, int coluna) {
	}

	@Override
	public final Object getValueAt(int rowIndex, int columnIndex) {
		return getInformacao(rowIndex, columnIndex);
	}
}
