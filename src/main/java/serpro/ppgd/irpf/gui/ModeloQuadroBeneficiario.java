package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ItemQuadroBeneficiario;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Table of a quadro by beneficiary (gains on shares or gold; meação and dissolução): beneficiary,
 * CPF and value; the last row, the total.
 */
public final class ModeloQuadroBeneficiario extends BaseColecaoTableModel {

	private static final long serialVersionUID = 1L;

	private final Valor totais;

	public ModeloQuadroBeneficiario(Colecao colecao, Valor totais) {
		super(colecao);
		this.totais = totais;
	}

	@Override
	public int getColumnCount() {
		return 3;
	}

	@Override
	public String getColumnName(int coluna) {
		switch (coluna) {
		case 0: return "Benefici\u00e1rio";
		case 1: return "CPF";
		case 2: return "Valor";
		default: return "";
		}
	}

	@Override
	public Informacao getCellValue(int linha, int coluna) {
		if (linha < getRowCount() - 1) {
			ItemQuadroBeneficiario item = (ItemQuadroBeneficiario) ((Colecao) getColecao()).recuperarLista().get(linha);
			switch (coluna) {
			case 0: return item.getTipo();
			case 1: return item.getCpfBeneficiario();
			case 2: return item.getValor();
			}
		} else {
			switch (coluna) {
			case 0: return rotuloTotal;
			case 2: return totais;
			}
		}
		return null;
	}
}
