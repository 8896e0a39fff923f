/*
 * Supplies column headers for a DadosGCapTableModel over a ColecaoPSocietarias; row data comes
 * from the superclass.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ColecaoPSocietarias;
import serpro.ppgd.irpf.gui.ganhosdecapital.DadosGCapTableModel;

public final class ModeloPSocietarias extends DadosGCapTableModel {

	/**
	 * @param colecao
	 *            ColecaoPSocietarias
	 */
	public ModeloPSocietarias(ColecaoPSocietarias colecao) {
		super(colecao);
	}

	/**
	 * @param columnIndex
	 *            int
	 * @return String
	 */
	@Override
	public final String getColumnName(int columnIndex) {
		String retorno;
		switch (columnIndex) {
		case 0:
			retorno = "Item";
			break;
		case 1:
			retorno = "Relação de participações societárias alienadas";
			break;
		case 2:
			retorno = "CPF";
			break;
		case 3:
			// The html tags let this header wrap onto two centered lines.
			retorno = "<html><center>Período"
					+ "<br>permanência</center></html>";
			break;
		case 4:
			retorno = "País";
			break;
		// Indexes past 4 get an empty header rather than null.
		default:
			retorno = "";
			break;
		}
		return retorno;
	}

}
