package serpro.ppgd.irpf.gui.basica;

/**
 * Table of a list panel whose last row holds the totals of the list (its model supplies that row);
 * that row is not an item and cannot be selected for deletion.
 */
public class TableListaSumario extends TableLista {

	private static final long serialVersionUID = 1L;

	public TableListaSumario(TableListaModel modelo, int colunaOrdenacao, Integer[] colunasOrdenaveis) {
		super(modelo, colunaOrdenacao, colunasOrdenaveis);
	}
}
