package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/** Table model over a list (Colecao) or another business object of the declaration. */
public abstract class ColecaoTableModel extends InformacaoTableModel {

	private static final long serialVersionUID = 1L;

	/** The column titles of a list screen's read-only table, or null (the list's header shows them). */
	final String[] titulos;

	/** The column of a code shown without its description, or -1. */
	private final int colunaCodigo;

	public ColecaoTableModel(ObjetoNegocio colecao) {
		this(colecao, null);
	}

	/** A list screen's read-only table under these titles: each cell shows its field's text. */
	public ColecaoTableModel(ObjetoNegocio colecao, String[] titulos) {
		this(colecao, titulos, -1);
	}

	/** The same, with the code of the column colunaCodigo shown alone. */
	public ColecaoTableModel(ObjetoNegocio colecao, String[] titulos, int colunaCodigo) {
		super(colecao);
		this.titulos = titulos;
		this.colunaCodigo = colunaCodigo;
	}

	/** The number of titles; a model made without titles gives its own count. */
	@Override
	public int getColumnCount() {
		return titulos.length;
	}

	@Override
	public String getColumnName(int coluna) {
		return titulos == null ? super.getColumnName(coluna) : titulos[coluna];
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		if (titulos == null) {
			return super.getValueAt(linha, coluna);
		}
		Informacao informacao = getInformacao(linha, coluna);
		return informacao == null ? "" : coluna == colunaCodigo ? informacao.naoFormatado() : informacao.formatado();
	}

	private static final String[] MESES = { "Janeiro", "Fevereiro", "Mar\u00e7o", "Abril", "Maio", "Junho", "Julho", "Agosto",
			"Setembro", "Outubro", "Novembro", "Dezembro" };

	/** The label of a row of a monthly table: the month of rows 0 to 11, "Total" after them. */
	protected String getRowLabel(int linha) {
		return linha < MESES.length ? MESES[linha] : "Total";
	}
}
