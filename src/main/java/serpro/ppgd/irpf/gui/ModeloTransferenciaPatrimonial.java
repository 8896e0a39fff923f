package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.negocio.Informacao;

/**
 * Table of the transferências patrimoniais quadro: beneficiary, CPF, donor or estate (CPF/CNPJ and
 * name) and value; the last row, the total.
 */
public final class ModeloTransferenciaPatrimonial extends BaseColecaoTableModel {

	private static final long serialVersionUID = 1L;

	public ModeloTransferenciaPatrimonial(ColecaoItemQuadroTransferenciaPatrimonial colecao) {
		super(colecao);
	}

	@Override
	public int getColumnCount() {
		return 5;
	}

	@Override
	public String getColumnName(int coluna) {
		switch (coluna) {
		case 0: return "Benefici\u00e1rio";
		case 1: return "CPF";
		case 2: return "<html><center>CPF/CNPJ do<br>Doador/Esp\u00f3lio</center></html>";
		case 3: return "<html><center>Nome do<br>Doador/Esp\u00f3lio</center></html>";
		case 4: return "Valor";
		default: return "";
		}
	}

	@Override
	public Informacao getCellValue(int linha, int coluna) {
		ColecaoItemQuadroTransferenciaPatrimonial colecao = (ColecaoItemQuadroTransferenciaPatrimonial) getColecao();
		if (linha < getRowCount() - 1) {
			ItemQuadroTransferenciaPatrimonial item = (ItemQuadroTransferenciaPatrimonial) colecao.recuperarLista().get(linha);
			switch (coluna) {
			case 0: return item.getTipo();
			case 1: return item.getCpfBeneficiario();
			case 2: return item.getNiDoadorEspolio();
			case 3: return item.getNomeDoadorEspolio();
			case 4: return item.getValor();
			}
		} else {
			switch (coluna) {
			case 0: return rotuloTotal;
			case 4: return colecao.getTotais();
			}
		}
		return null;
	}
}
