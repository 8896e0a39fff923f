package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.ObjetoNegocio;

/** Table model over a list (Colecao) or another business object of the declaration. */
public abstract class ColecaoTableModel extends InformacaoTableModel {

	private static final long serialVersionUID = 1L;

	public ColecaoTableModel(ObjetoNegocio colecao) {
		super(colecao);
	}

	private static final String[] MESES = { "Janeiro", "Fevereiro", "Mar\u00e7o", "Abril", "Maio", "Junho", "Julho", "Agosto",
			"Setembro", "Outubro", "Novembro", "Dezembro" };

	/** The label of a row of a monthly table: the month of rows 0 to 11, "Total" after them. */
	protected String getRowLabel(int linha) {
		return linha < MESES.length ? MESES[linha] : "Total";
	}
}
