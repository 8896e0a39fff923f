/*
 * Supplies a fixed 13-row by 8-column, read-only grid for a Swing table backed by a ColecaoCPGC.
 * Rows 0 to 11 show fields of the collection's items taken by position, so row n shows item n, and
 * row 12 shows the collection's totals. getValueAt sends column 0 to the inherited getRowLabel and
 * every other column to getInformacao, which picks an Informacao by row kind and column. Headers
 * are HTML strings so they wrap onto several centered lines.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosCPGC;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Modelo para alienações de participações societárias.
 * 
 */
public final class ModeloCPGC extends ColecaoTableModel {

	/**
	 * @param colecao
	 *            ColecaoCPGC
	 */
	public ModeloCPGC(ColecaoCPGC colecao) {
		// Hands the collection to ColecaoTableModel, which getInformacao later reads back through
		// getColecao.
		super(colecao);
	}

	/* (non-Javadoc)
	 * @see serpro.ppgd.irpf.gui.ColecaoTableModel#setColecao(serpro.ppgd.negocio.ObjetoNegocio)
	 */
	@Override
	public final void setColecao(ObjetoNegocio objetoNegocio) {
		// Delegates unchanged; whatever is set here must be a ColecaoCPGC, since getInformacao
		// casts getColecao() to that type.
		super.setColecao(objetoNegocio);
	}

	/* (non-Javadoc)
	 * @see serpro.ppgd.irpf.gui.ColecaoTableModel#getInformacao(int, int)
	 */
	/**
	 * @param rowIndex
	 *            int
	 * @param columnIndex
	 *            int
	 * @return Informacao
	 */
	@Override
	public final Informacao getInformacao(int rowIndex, int columnIndex) {
		// Stays null for column 0, for columns past 7 and when the collection has no items, so
		// those cells get null.
		Informacao valor = null;
		ColecaoCPGC colecao = (ColecaoCPGC) getColecao();
		// With no items even the totals row yields null, so an empty collection leaves every cell
		// blank except column 0.
		if (colecao.itens().size() > 0) {
			// Any index from 12 up falls to the totals branch; in practice that is only row 12,
			// since getRowCount is 13.
			if (rowIndex < 12) {
				ItemDadosCPGC item = (ItemDadosCPGC) colecao.itens().get(
						rowIndex);
				switch (columnIndex) {
				case 1:
					valor = item.getValorRecebido();
					break;
				case 2:
					// The deferral percentage belongs to the collection, not the item, so every
					// row, totals included, shows the same value.
					valor = colecao.getPercentualDiferimento();
					break;
				case 3:
					valor = item.getGanhoCapital();
					break;
				case 4:
					valor = item.getImpostoDevido();
					break;
				case 5:
					valor = item.getImpostoRendaFonte();
					break;
				case 6:
					valor = item.getImpostoAposComp();
					break;
				case 7:
					valor = item.getImpostoPago();
					break;
				default:
					break;
				}
			} else {
				switch (columnIndex) {
				case 1:
					valor = colecao.getTotalValorRecebido();
					break;
				case 2:
					valor = colecao.getPercentualDiferimento();
					break;
				case 3:
					valor = colecao.getTotalGanhoCapital();
					break;
				case 4:
					valor = colecao.getTotalImpostoDevido();
					break;
				case 5:
					valor = colecao.getTotalImpostoRendaFonte();
					break;
				case 6:
					valor = colecao.getTotalImpostoAposComp();
					break;
				case 7:
					valor = colecao.getTotalImpostoPago();
					break;
				default:
					break;
				}
			}
		}
		return valor;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	/**
	 * @param rowIndex
	 *            int
	 * @param columnIndex
	 *            int
	 * @return boolean
	 */
	@Override
	public final boolean isCellEditable(int rowIndex, int columnIndex) {
		// Every cell is read-only and setValueAt ignores writes, so values change only through the
		// collection's own objects.
		return false;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
	 */
	/**
	 * @param value
	 *            Object
	 * @param rowIndex
	 *            int
	 * @param columnIndex
	 *            int
	 */
	@Override
	public final void setValueAt(Object value, int rowIndex, int columnIndex) {
		//Não faz nada
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	/**
	 * @param columnIndex
	 *            int
	 * @return String
	 */
	@Override
	public final String getColumnName(int columnIndex) {
	    String retorno;
		switch (columnIndex) {
		case 0:
		    retorno = "<html><center>M\u00eas</html>";
			break;
		case 1:
		    retorno = "<html><center>Valor"
                    + "<br>recebido"
                    + "<br>(R$)</center></html>";
			break;
		case 2:
		    retorno = "<html><center>Percentual"
                    + "<br>diferimento"
                    + "<br>(%)</center></html>";
			break;
		case 3:
		    retorno = "<html><center>Ganho de"
                    + "<br>capital"
                    + "<br>proporcional"
                    + "<br>(R$)</center></html>";
			break;
		case 4:
		    retorno = "<html><center>Imposto"
                    + "<br>devido"
                    + "<br>(R$)</center></html>";
			break;
		case 5:
		    retorno = "<html><center>IR na fonte" 
		            + "<br>- Lei n\u00b0 11.033,"
                    + "<br>de 2004"
                    + "<br>(R$)</center></html>";
			break;
		case 6:
		    retorno = "<html><center>Imposto"
                    + "<br>devido ap\u00f3s"
                    + "<br>compensa\u00e7\u00e3o"
                    + "<br>(R$)</center></html>";
			break;
		case 7:
		    retorno = "<html><center>Imposto pago"
                    + "<br>(R$)</center></html>";
			break;
		default:
			retorno = null;
			break;
		}
		return retorno;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	/**
	 * @return int
	 */
	@Override
	public final int getColumnCount() {
		// Columns 1 to 7 match the cases in getInformacao and getColumnName; column 0 holds the
		// row label.
		return 8;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	/**
	 * @return int
	 */
	@Override
	public final int getRowCount() {
		// Twelve item rows, indices 0 to 11, plus the totals row at index 12.
		return 13;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	/**
	 * @param rowIndex
	 *            int
	 * @param columnIndex
	 *            int
	 * @return Object
	 */
	@Override
	public final Object getValueAt(int rowIndex, int columnIndex) {
		// Column 0 must be handled here, because the switch in getInformacao has no case for it.
		if (columnIndex == 0) {
			return getRowLabel(rowIndex);
		}
		return getInformacao(rowIndex, columnIndex);
	}

}
