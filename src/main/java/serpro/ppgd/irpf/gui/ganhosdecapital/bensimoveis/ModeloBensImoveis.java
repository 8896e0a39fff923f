package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ColecaoBensImoveis;
import serpro.ppgd.irpf.gui.ganhosdecapital.DadosGCapTableModel;

/**
 * Column names of the list of sold real estate; any column outside 0-4 gets an empty header.
 */
public final class ModeloBensImoveis extends DadosGCapTableModel {

	public ModeloBensImoveis(ColecaoBensImoveis imoveis) {
		super(imoveis);
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "Item";
		case 1:
			return "Relação de bens imóveis alienados";
		case 2:
			return "CPF";
		case 3:
			return "<html><center>Período<br>permanência</center></html>";
		case 4:
			return "País";
		default:
			return "";
		}
	}
}
