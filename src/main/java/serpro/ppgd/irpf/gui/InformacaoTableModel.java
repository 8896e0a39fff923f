package serpro.ppgd.irpf.gui;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Table model of a list screen: each cell shows a field (Informacao) of the declaration. Over a
 * Colecao, there is one row per item and column 0 numbers the items (1, 2, ...); subclasses give
 * the other columns in getInformacao.
 */
public abstract class InformacaoTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	/** The object shown (a Colecao for a list), or null. */
	private transient ObjetoNegocio colecao;

	public InformacaoTableModel() {
	}

	public InformacaoTableModel(ObjetoNegocio colecao) {
		this.colecao = colecao;
	}

	/** The object shown. */
	public ObjetoNegocio getColecao() {
		return colecao;
	}

	/** Shows another object (e.g. another dependent's data) in the same table. */
	public void setColecao(ObjetoNegocio colecao) {
		this.colecao = colecao;
		fireTableDataChanged();
	}

	/** One row per item of the Colecao shown; none for other objects. */
	@Override
	public int getRowCount() {
		return colecao instanceof Colecao ? ((Colecao) colecao).recuperarLista().size() : 0;
	}

	/** The field shown in the cell; column 0 holds the item's number. */
	public Informacao getInformacao(int linha, int coluna) {
		if (coluna == 0) {
			Alfa numero = new Alfa();
			numero.setConteudo(String.valueOf(linha + 1));
			return numero;
		}
		return null;
	}

	/** The cell's field; an empty text where the cell has none. */
	@Override
	public Object getValueAt(int linha, int coluna) {
		Informacao informacao = getInformacao(linha, coluna);
		return informacao != null ? informacao : "";
	}

	/**
	 * What is typed in an editable cell becomes its field's content; the field is checked and the
	 * rows are shown again (totals follow).
	 */
	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		Informacao informacao = getInformacao(linha, coluna);
		if (informacao != null && !informacao.isReadOnly()) {
			informacao.setConteudo(valor == null ? "" : valor.toString());
			informacao.validar();
			if (getRowCount() > 0) {
				fireTableRowsUpdated(0, getRowCount() - 1);
			}
		}
	}

	/** The error of an editable cell's field (the first, most severe), or null. */
	public String getToolTipAt(int linha, int coluna) {
		Informacao informacao = isCellEditable(linha, coluna) ? getInformacao(linha, coluna) : null;
		if (informacao == null || informacao.getRetornoTodasValidacoes().isEmpty()
				|| informacao.getPrimeiroRetornoValidacaoMaisSevero().getSeveridade() < 2) {
			return null;
		}
		return informacao.getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao();
	}

	@Override
	public String getColumnName(int coluna) {
		return coluna == 0 ? "Item" : super.getColumnName(coluna);
	}
}
