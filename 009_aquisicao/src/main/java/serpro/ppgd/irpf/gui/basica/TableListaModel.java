package serpro.ppgd.irpf.gui.basica;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Table model of a list panel over a list (Colecao): one row per item; column 0 numbers the items,
 * the other columns show a field of the item (getInformacao), which the user may type into unless
 * it is read-only. Rows follow the list as items are added, removed or changed.
 */
public abstract class TableListaModel extends ColecaoTableModel {

	private static final long serialVersionUID = 1L;

	public TableListaModel(Colecao<? extends ObjetoNegocio> colecao) {
		super(colecao);
		colecao.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String nomeCampo, Object antigo, Object novo) {
				fireTableDataChanged();
			}
		});
	}

	@SuppressWarnings("unchecked")
	protected List<ObjetoNegocio> getItens() {
		return ((Colecao<ObjetoNegocio>) getColecao()).recuperarLista();
	}

	/** The column titles; column 0 is the item number. */
	protected abstract String[] getTitulos();

	/** The field of the item shown in the column (1 onwards). */
	protected abstract Informacao getInformacao(ObjetoNegocio item, int coluna);

	@Override
	public int getRowCount() {
		return getItens().size();
	}

	@Override
	public int getColumnCount() {
		return getTitulos().length;
	}

	@Override
	public String getColumnName(int coluna) {
		return getTitulos()[coluna];
	}

	@Override
	public Class<?> getColumnClass(int coluna) {
		return coluna == 0 ? Integer.class : String.class;
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		if (coluna == 0) {
			return Integer.valueOf(linha + 1);
		}
		return getInformacao(getObjetoNegocio(linha), coluna).getConteudoFormatado();
	}

	@Override
	public boolean isCellEditable(int linha, int coluna) {
		return coluna > 0 && !getInformacao(getObjetoNegocio(linha), coluna).isReadOnly();
	}

	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		if (isCellEditable(linha, coluna)) {
			getInformacao(getObjetoNegocio(linha), coluna).setConteudo(valor == null ? "" : valor.toString());
			fireTableRowsUpdated(linha, linha);
		}
	}

	/** The item of the row (a model index). */
	public ObjetoNegocio getObjetoNegocio(int linha) {
		return getItens().get(linha);
	}

	/** Removes the items of the rows given (model indices) from the list. */
	@SuppressWarnings("unchecked")
	public void removeObjetoNegocio(Integer[] linhas) {
		List<ObjetoNegocio> itens = new ArrayList<ObjetoNegocio>();
		for (Integer linha : linhas) {
			itens.add(getObjetoNegocio(linha.intValue()));
		}
		for (ObjetoNegocio item : itens) {
			((Colecao<ObjetoNegocio>) getColecao()).remove(item);
		}
		fireTableDataChanged();
	}
}
