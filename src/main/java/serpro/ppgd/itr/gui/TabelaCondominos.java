package serpro.ppgd.itr.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableRowSorter;

/** Tabela dos demais condôminos, ordenável pelas colunas indicadas e ordenada pela inicial. */
public class TabelaCondominos extends TabelaPrincipal {

	private static final long serialVersionUID = 1L;

	public TabelaCondominos(ModeloColecao modelo, int colunaInicial, Integer[] colunasOrdenaveis) {
		super(modelo);
		TableRowSorter<ModeloColecao> ordenador = new TableRowSorter<ModeloColecao>(modelo);
		List<Integer> ordenaveis = Arrays.asList(colunasOrdenaveis);
		for (int i = 0; i < modelo.getColumnCount(); i++) {
			ordenador.setSortable(i, ordenaveis.contains(Integer.valueOf(i)));
		}
		if (colunaInicial == 0) {
			// a coluna 0 é o número do item: ordena como número
			ordenador.setComparator(0, (a, b) -> Integer.valueOf(a.toString()).compareTo(Integer.valueOf(b.toString())));
		}
		List<RowSorter.SortKey> chaves = new ArrayList<RowSorter.SortKey>();
		chaves.add(new RowSorter.SortKey(colunaInicial, SortOrder.ASCENDING));
		ordenador.setSortKeys(chaves);
		setRowSorter(ordenador);
	}
}
