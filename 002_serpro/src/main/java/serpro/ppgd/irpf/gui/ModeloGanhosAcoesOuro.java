package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ItemQuadroGanhosAcoesOuro;
import serpro.ppgd.negocio.Informacao;

/** Table of the gains on shares or gold quadro: beneficiary, CPF and value; the last row, the total. */
public final class ModeloGanhosAcoesOuro extends BaseColecaoTableModel {

	private static final long serialVersionUID = 1L;

	public ModeloGanhosAcoesOuro(ColecaoItemQuadroGanhosAcoesOuro colecao) {
		super(colecao);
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
		ColecaoItemQuadroGanhosAcoesOuro colecao = (ColecaoItemQuadroGanhosAcoesOuro) getColecao();
		if (linha < getRowCount() - 1) {
			ItemQuadroGanhosAcoesOuro item = (ItemQuadroGanhosAcoesOuro) colecao.recuperarLista().get(linha);
			switch (coluna) {
			case 0: return item.getTipo();
			case 1: return item.getCpfBeneficiario();
			case 2: return item.getValor();
			}
		} else {
			switch (coluna) {
			case 0: return rotuloTotal;
			case 2: return colecao.getTotais();
			}
		}
		return null;
	}
}
