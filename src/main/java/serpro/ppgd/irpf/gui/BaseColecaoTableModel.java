package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Table model of a quadro auxiliar: one row per item of the collection and a last row with the
 * label "Total" and the collection's total. Subclasses give each cell in getCellValue.
 */
public abstract class BaseColecaoTableModel extends ColecaoTableModel {

	private static final long serialVersionUID = 1L;

	/** Label of the total row. */
	protected final Alfa rotuloTotal = new Alfa();

	public BaseColecaoTableModel(ObjetoNegocio colecao) {
		super(colecao);
		rotuloTotal.setConteudo("Total");
	}

	/** The items and the total row. */
	@Override
	public int getRowCount() {
		return super.getRowCount() + 1;
	}

	/** The field shown in the cell (the last row is the total's). */
	public abstract Informacao getCellValue(int linha, int coluna);

	@Override
	public Informacao getInformacao(int linha, int coluna) {
		return getCellValue(linha, coluna);
	}

	@Override
	public String getColumnName(int coluna) {
		return "";
	}
}
