package serpro.ppgd.irpf.gui.basica;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableRowSorter;

/**
 * Table of a list panel: one row per item of the list (TableListaModel), sorted at first by one
 * column; only the columns given may be sorted by a click on their header.
 */
public class TableLista extends IRPFTableAb {

	private static final long serialVersionUID = 1L;

	public TableLista(TableListaModel modelo, int colunaOrdenacao, Integer[] colunasOrdenaveis) {
		super(modelo);
		TableRowSorter<TableListaModel> ordenador = new TableRowSorter<TableListaModel>(modelo);
		List<Integer> ordenaveis = colunasOrdenaveis == null ? Collections.<Integer> emptyList() : Arrays.asList(colunasOrdenaveis);
		for (int i = 0; i < modelo.getColumnCount(); i++) {
			ordenador.setSortable(i, ordenaveis.contains(Integer.valueOf(i)));
		}
		if (colunaOrdenacao >= 0 && colunaOrdenacao < modelo.getColumnCount()) {
			ordenador.setSortKeys(Collections.singletonList(new RowSorter.SortKey(colunaOrdenacao, SortOrder.ASCENDING)));
		}
		setRowSorter(ordenador);
	}
}
