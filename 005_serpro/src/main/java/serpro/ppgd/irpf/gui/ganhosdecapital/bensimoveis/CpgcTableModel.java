/*
 * Presents a ColecaoCPGC as a fixed 13-row, 9-column read-only grid. Rows 0 to 11 are months of
 * receipt, and the text in column 0 comes from getTituloLinha. load rebuilds the items array from
 * the collection, while getValueAt and getInformacao only read that array, so cells change only
 * when load runs.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.util.List;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosCPGC;
import serpro.ppgd.irpf.gui.ModeloTabelaNegocio;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class CpgcTableModel extends ModeloTabelaNegocio {
    /**
     * One slot per row, with index month − 1 for each month and index 12 for the totals. A slot
     * with no collection item holds a fresh, empty ItemDadosCPGC.
     */
    private ItemDadosCPGC[] items;
    /**
     * Shared empty Alfa returned for the totals-row cells that hold no sum.
     */
    private Alfa blankValue;

    public CpgcTableModel(ColecaoCPGC cpgc) {
        super(cpgc);
        // These 13 blank slots are what the table shows until load is called on the fully
        // constructed model.
        items = new ItemDadosCPGC[]{
            new ItemDadosCPGC(), new ItemDadosCPGC(), new ItemDadosCPGC(),
            new ItemDadosCPGC(), new ItemDadosCPGC(), new ItemDadosCPGC(),
            new ItemDadosCPGC(), new ItemDadosCPGC(), new ItemDadosCPGC(),
            new ItemDadosCPGC(), new ItemDadosCPGC(), new ItemDadosCPGC(),
            new ItemDadosCPGC()
        };
        blankValue = new Alfa();
    }

    @Override
    public final void load(ObjetoNegocio negocio) {
        super.load(negocio);
        // items is still null while the superclass constructor runs
        if (items != null) {
            // Reset every slot first so a month dropped from the collection keeps no stale item,
            // and so the totals row starts from a new item instead of adding onto the previous
            // load's sums.
            for (int i = 0; i < items.length; i++) {
                items[i] = new ItemDadosCPGC();
            }
            for (ItemDadosCPGC cpgc : (List<ItemDadosCPGC>) (List) ((Colecao) negocio).recuperarLista()) {
                // Assumes months 1 to 12, so an item with month 3 lands at index 2. When two items
                // share a month, only the later one stays in the grid.
                items[cpgc.getMesRecebimento().asInteger() - 1] = cpgc;
            }
            // row 12 holds the totals of all months
            ItemDadosCPGC ano = items[12];
            // Every list item is appended into the totals with '+', including a same-month item
            // the grid replaced. For example, months 1 and 3 receiving 100 and 50 feed both values
            // into row 12's recebido.
            for (ItemDadosCPGC cpgc : (List<ItemDadosCPGC>) (List) ((Colecao) negocio).recuperarLista()) {
                ano.getRecebido().append('+', cpgc.getRecebido());
                ano.getGanhoCapital().append('+', cpgc.getGanhoCapital());
                ano.getGanhoAposAplica().append('+', cpgc.getGanhoAposAplica());
                ano.getImpDevAplica().append('+', cpgc.getImpDevAplica());
                ano.getImpostoPago().append('+', cpgc.getImpostoPago());
            }
        }
    }

    @Override
    public final Informacao getInformacao(int i, int j) {
        ItemDadosCPGC cpgc = items[i];

        // The totals row returns blankValue for columns 2, 4 and 5, the percentage and
        // applied-amount columns, which load does not accumulate.
        if (i == 12) {
            switch (j) {
            case 1:
                return cpgc.getRecebido();

            case 2:
                return blankValue;

            case 3:
                return cpgc.getGanhoCapital();

            case 4:
                return blankValue;

            case 5:
                return blankValue;

            case 6:
                return cpgc.getGanhoAposAplica();

            case 7:
                return cpgc.getImpDevAplica();

            case 8:
                return cpgc.getImpostoPago();
            }
        } else {
            switch (j) {
            case 1:
                return cpgc.getRecebido();

            case 2:
                return cpgc.getPercentDiferimento();

            case 3:
                return cpgc.getGanhoCapital();

            case 4:
                return cpgc.getAplicado();

            case 5:
                return cpgc.getPercentAplica();

            case 6:
               return cpgc.getGanhoAposAplica();

            case 7:
                return cpgc.getImpDevAplica();

            case 8:
                return cpgc.getImpostoPago();
            }
        }
        // Reached for column 0, which getValueAt answers before calling this, and for columns past
        // 8.
        return null;
    }

    @Override
    public final boolean isCellEditable(int i, int j) {
        // The grid is read-only: no cell is editable and setValueAt discards every value.
        return false;
    }

    @Override
    public final void setValueAt(Object obj, int i, int j) {
    }

    @Override
    public final String getColumnName(int i) {
        String s = null;

        switch (i) {
        case 0:
            // Headers are HTML, padded with &nbsp; lines so that every header except column 2
            // spans four lines. Column 7's label gives the tax as result 6 times 15%.
            s = "<html><center>M\u00eas" + "<br>&nbsp;" + "<br>&nbsp;" + "<br>&nbsp;</center></html>";
            break;

        case 1:
            s = "<html><center>Valor" + "<br>recebido" + "<br>&nbsp;" + "<br>&nbsp;</center></html>";
            break;

        case 2:
            s = "<html><center>Ganho de" + "<br>capital(%)</center></html>";
            break;

        case 3:
            s = "<html><center>Ganho de" + "<br>capital" + "<br>Resultado 5" + "<br>&nbsp;</center></html>";
            break;

        case 4:
            s = "<html><center>Valor <br> aplicado na <br> aquisição <br>de imóvel</center></html>";
            break;

        case 5:
            s = "<html><center>Percentual <br> aplicado " + "<br>em relação <br> a alienação</center></html>";
            break;

        case 6:
            s = "<html><center>Ganho de" + "<br>capital" + "<br>Resultado 6" + "<br>&nbsp;</center></html>";
            break;

        case 7:
            s = "<html><center>Imposto <br> devido " + "<br>(Res. 6 x <br> 15%)</center></html>";
            break;

        case 8:
            s = "<html><center>Imposto" + "<br>pago em" + "<br>Reais" + "<br>&nbsp;</center></html>";
            break;
        }
        return s;
    }

    @Override
    public final int getColumnCount() {
        return 9;
    }
    
    @Override
    public final int getRowCount() {
        // Fixed at 13 rows, twelve months plus totals, however many items the collection holds.
        return 13;
    }

    @Override
    public final Object getValueAt(int i, int j) {
        if(j == 0){
           return  getTituloLinha(i);
        }
        return getInformacao(i, j);
    }
}
