/*
 * Provides the column headers for a table of sold movable assets and rights, and passes the
 * collection to the inherited model that supplies the rows.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ColecaoBensMoveis;
import serpro.ppgd.irpf.gui.ganhosdecapital.DadosGCapTableModel;

public final class ModeloBensMoveis extends DadosGCapTableModel {
    public ModeloBensMoveis(ColecaoBensMoveis moveisColeccao) {
        super(moveisColeccao);
    }

    @Override
    public final String getColumnName(int column) {
        // Columns 0 to 4 have titles; any other index gets an empty header rather than null.
        switch(column) {
            case 0:
                return "Item";
            case 1:
                return "Relação de direitos/bens móveis alienados";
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
