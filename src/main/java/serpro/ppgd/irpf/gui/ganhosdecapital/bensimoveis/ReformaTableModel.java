/*
 * Presents a ColecaoReforma as a read-only table of six columns with one row per item in its list.
 * The row count and each cell are read from the list on every call, so the table follows whatever
 * the list holds at that moment.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoReforma;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosReforma;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 *
 * Modelo (MVC) para a JTable dos itens de reforma
 *
 */
public final class ReformaTableModel extends ColecaoTableModel {

	public ReformaTableModel(ColecaoReforma colecao) {
		super(colecao);
	}

	@Override
	public Informacao getInformacao(int linha, int coluna) {
		// Fetches the item afresh from the list by row index, so linha must be below getRowCount.
		// There is no label column, and columns 4 and 5 map to the 60 and 35 reduction
		// percentages, headed FR1 and FR2.
		ItemDadosReforma item = (ItemDadosReforma) ((Colecao) getColecao()).recuperarLista().get(linha);
		switch (coluna) {
		case 0:
			return item.getAno();
		case 1:
			return item.getMes();
		case 2:
			return item.getParcela();
		case 3:
			return item.getCoeficienteCusto();
		case 4:
			return item.getPercentualReducao60();
		case 5:
			return item.getPercentualReducao35();
		default:
			break;
		}
		return null;
	}

	@Override
	public boolean isCellEditable(int linha, int coluna) {
		// No cell can be edited, and setValueAt below discards any value it is given.
		return false;
	}

	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
	}

	@Override
	public String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			// The headers are padded with &nbsp; lines to four lines each, so they all have the
			// tallest header's height.
			return "<html><center>Ano<br>&nbsp;<br>&nbsp;<br>&nbsp;</center></html>";
		case 1:
			return "<html><center>Mês<br>&nbsp;<br>&nbsp;<br>&nbsp;</center></html>";
		case 2:
			return "<html><center>Desdobramento<br>Custo<br>Aquisição R$</center></html>";
		case 3:
			return "<html><center>Custo mensal /<br>Custo Total<br>&nbsp;</center></html>";
		case 4:
			return "<html><center>Perc. <br>redução - FR1 <br>(Lei n° 11.196, de<br>2005)</center></html>";
		case 5:
			return "<html><center>Perc. <br>redução - FR2 <br>(Lei n° 11.196, de<br>2005)</center></html>";
		default:
			break;
		}
		return null;
	}

	@Override
	public int getColumnCount() {
		return 6;
	}

	@Override
	public int getRowCount() {
		// Recomputed from the list on each call rather than cached, so adding or removing items
		// changes the row count at once.
		return ((Colecao) getColecao()).recuperarLista().size();
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		// Every column, column 0 included, comes straight from getInformacao, and indexes past 5
		// give null.
		return getInformacao(linha, coluna);
	}

}
