package serpro.ppgd.irpf.gui.basica;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Table model of a list panel over a list (Colecao), as the program's list screens have it (see
 * InformacaoTableModel: one row per item, column 0 numbers them, a cell shows and takes a field):
 * the other columns show a field of the item, editable unless read-only. Rows follow the list as
 * items are added, removed or changed; items may be taken by row and removed.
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

	/** The column titles; column 0 is the item number. */
	protected abstract String[] getTitulos();

	/** The field of the item shown in the column (1 onwards). */
	protected abstract Informacao getInformacao(ObjetoNegocio item, int coluna);

	@Override
	public Informacao getInformacao(int linha, int coluna) {
		return coluna == 0 ? super.getInformacao(linha, coluna) : getInformacao(getObjetoNegocio(linha), coluna);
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
	public boolean isCellEditable(int linha, int coluna) {
		return coluna > 0 && !getInformacao(linha, coluna).isReadOnly();
	}

	/** The item of the row (a model index). */
	@SuppressWarnings("unchecked")
	public ObjetoNegocio getObjetoNegocio(int linha) {
		return ((Colecao<ObjetoNegocio>) getColecao()).recuperarLista().get(linha);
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
