/*
 * Exposes a ColecaoReducao as a read-only table with one row per list item and four columns: cost
 * coefficient, amount subject to reduction, reduction percentage and reduction value. getRowCount
 * and getInformacao query recuperarLista on every call, so this model caches nothing between
 * calls.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoReducao;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosReducaoPercentual;
import serpro.ppgd.irpf.gui.ModeloTabelaNegocio;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

public final class ReducaoTableModel extends ModeloTabelaNegocio {
    public ReducaoTableModel(ColecaoReducao colecao) {
        super(colecao);
    }

    @Override
    public final Informacao getInformacao(int i, int j) {
        Colecao colecao = (Colecao)getObjetoNegocio();
        // Row i is the i-th list element, and every element is expected to be an
        // ItemDadosReducaoPercentual or the cast fails.
        ItemDadosReducaoPercentual bem = (ItemDadosReducaoPercentual) colecao.recuperarLista().get(i);

        switch(j) {
                case 0: return bem.getCoeficienteCusto();
                case 1: return bem.getPassivelReducao();
                case 2: return bem.getPercentualReducao();
                case 3: return bem.getReducao();
                default: return null;
        }
    }

    @Override
    public final boolean isCellEditable(int i, int j) {
        // No cell is editable, and setValueAt ignores writes.
        return false;
    }

    @Override
    public final void setValueAt(Object obj, int i, int j) {
    }

    @Override
    public final String getColumnName(int i) {
        switch(i) {
        case 0:
            return "<html>Coeficiente <br>custo anual/total (%)</html>";
        case 1:
            return "<html>Valor passível de <br>redução - Resultado 1</html>";
        case 2:
            return "<html>Percentual de redução <br>(Lei nº 7.713, de 1988)</html>";
        case 3:
            return "<html>Valor de redução <br>(Lei n° 7.713, de 1988)</html>";
        default:
            return null;
        }
    }

    @Override
    public final int getColumnCount() {
        return 4;
    }

    @Override
    public final int getRowCount() {
        // The row count follows the list size, so an empty collection gives an empty table.
        Colecao colecao = (Colecao)getObjetoNegocio();
        return colecao.recuperarLista().size();
    }

    @Override
    public final Object getValueAt(int i, int j) {
        return getInformacao(i, j);
    }
}
