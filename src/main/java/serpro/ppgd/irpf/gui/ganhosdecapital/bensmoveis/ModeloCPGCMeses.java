/*
 * Presents a fixed read-only grid of thirteen rows and six columns over a capital-gain collection.
 * Column 0 gets its label from the inherited getRowLabel. The other columns are read through
 * getInformacao, either from the collection's monthly items or from its totals. No cell can be
 * edited and setValueAt discards its input, so the grid only shows values computed elsewhere in
 * the collection.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosCPGC;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class ModeloCPGCMeses extends ColecaoTableModel {
    public ModeloCPGCMeses(ColecaoCPGC colecaoCPGC) {
        super(colecaoCPGC);
    }

    @Override
    public final void setColecao(ObjetoNegocio neg) {
        super.setColecao(neg);
    }

    // Rows 0-11 are the months, row 12 holds the totals
    @Override
    public final Informacao getInformacao(int rowIndex, int columnIndex) {
        Informacao result = null;
        ColecaoCPGC cpgc;
        // With an empty collection every data cell is null, and no item lookup is attempted.
        if ((cpgc = (ColecaoCPGC)this.getColecao()).itens().size() > 0) {
            // Row n reads item n of the collection; row 12 and any higher index fall to the
            // collection-wide totals.
            if (rowIndex < 12) {
                ItemDadosCPGC item = (ItemDadosCPGC)cpgc.itens().get(rowIndex);
                // Column 0 and indexes above 5 match no case and yield null; getValueAt handles
                // column 0 on its own.
                switch(columnIndex) {
                    case 1:
                        result = item.getValorRecebido();
                        break;
                    case 2:
                        // The deferral percentage belongs to the collection, not the item, so
                        // column 2 shows the same value on every row, the totals row included.
                        result = cpgc.getPercentualDiferimento();
                        break;
                    case 3:
                        result = item.getGanhoCapital();
                        break;
                    case 4:
                        result = item.getImpostoDevido();
                        break;
                    case 5:
                        result = item.getImpostoPago();
                }
            } else {
                switch(columnIndex) {
                    case 1:
                        result = cpgc.getTotalValorRecebido();
                        break;
                    case 2:
                        result = cpgc.getPercentualDiferimento();
                        break;
                    case 3:
                        result = cpgc.getTotalGanhoCapital();
                        break;
                    case 4:
                        result = cpgc.getTotalImpostoDevido();
                        break;
                    case 5:
                        result = cpgc.getTotalImpostoPago();
                }
            }
        }

        return result;
    }

    /**
     * Together with the empty setValueAt below, this keeps edits made in the table from ever
     * reaching the collection.
     */
    @Override
    public final boolean isCellEditable(int rowIndex, int columnIndex) { return false;  }

    @Override
    public final void setValueAt(Object value, int rowIndex, int columnIndex) { }

    @Override
    public final String getColumnName(int column) {
        switch(column) {
            case 0:
                return "<html><center>Mês</center></html>";
            case 1:
                return "<html><center>Valor<br>recebido - R$</center></html>";
            case 2:
                return "<html><center>Perc.<br>diferimento (%)</center></html>";
            case 3:
                return "<html><center>Ganho de capital<br>Resultado 2 - R$</center></html>";
            case 4:
                return "<html><center>Imposto devido - R$</center></html>";
            case 5:
                return "<html><center>Imposto pago - R$</center></html>";
            default:
                // Indexes outside 0 to 5 get a null header.
                return null;
        }
    }

    @Override
    public final int getColumnCount() { return 6; }

    @Override
    public final int getRowCount() { return 13; }

    /**
     * Column 0 never reaches getInformacao; for example, cell (3, 0) gives the row label and cell
     * (3, 1) gives item 3's value received.
     */
    @Override
    public final Object getValueAt(int rowIndex, int columnIndex) { return columnIndex == 0 ? this.getRowLabel(rowIndex) : this.getInformacao(rowIndex, columnIndex); }
}
