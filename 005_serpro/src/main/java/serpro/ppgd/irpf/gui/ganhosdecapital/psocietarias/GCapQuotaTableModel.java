/*
 * A read-only table model over a ColecaoGCapQuota, in which row i is element i of the collection's
 * list. Columns 1 to 3 return the item's getQuantidadeAlienada, getValorPonderado and
 * getValorCusto fields. Column 0 turns the item's numeric getCodigoEspecie into one of four fixed
 * Alfa labels. Edits are refused, and setValueAt ignores its input.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCapQuota;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCapQuota;
import serpro.ppgd.irpf.gui.BaseTableModel;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

public final class GCapQuotaTableModel extends BaseTableModel {

    /**
     * Indexed by species code minus one, so only codes 1 to 4 map to a label.
     */
    private Alfa especies[] = new Alfa[] {
        new Alfa("A\347\343o preferencial nominativa"), 
        new Alfa("A\347\343o ordin\341ria nominativa"), 
        new Alfa("Quota"), 
        new Alfa("Outras")
    };

    public GCapQuotaTableModel(ColecaoGCapQuota colecaogcapquota) {
        super(colecaogcapquota);
        especies[0].setConteudo("A\347\343o preferencial nominativa");
        especies[1].setConteudo("A\347\343o ordin\341ria nominativa");
        especies[2].setConteudo("Quota");
        especies[3].setConteudo("Outras");
    }

    @Override
    public final Informacao getInformacaoAt(int i, int j) {
        Colecao colecao = (Colecao)super.getBusinessObject();
        // The list is fetched again on every call, so the table reflects the collection's current
        // contents; i must be below the list's size.
        ItemDadosGCapQuota itemdadosgcapquota = (ItemDadosGCapQuota)colecao.recuperarLista().get(i);
        switch (j) {
        case 3:
            return itemdadosgcapquota.getValorCusto();

        case 2:
            return itemdadosgcapquota.getValorPonderado();

        case 1:
            return itemdadosgcapquota.getQuantidadeAlienada();

        case 0:
            // For example, code 3 selects especies[2].
            return especies[itemdadosgcapquota.getCodigoEspecie().asInteger() - 1];
        }
        return null;
    }

    @Override
    public final boolean isCellEditable(int i, int j) {
        return false;
    }

    @Override
    public final void setValueAt(Object obj, int i, int j) {
    }

    @Override
    public final String getColumnName(int i) {
        switch (i) {
        case 0:
            return "<html><center>Esp\351cie de participa\347\343o <br>societ\341ria</center></html>";

        case 1:
            return "<html><center>Quantidade de <br>quotas/a\347\365es alienadas</center></html>";

        case 2:
            return "<html><center>Custo m\351dio <br>pond./unit\341rio em Reais</center></html>";

        case 3:
            return "<html><center>Custo total de <br>aquisi\347\343o em Reais</center></html>";
        }
        return null;
    }

    @Override
    public final int getColumnCount() {
        return 4;
    }

    @Override
    public final Object getValueAt(int i, int j) {
        // Every column, including column 0, is served through getInformacaoAt.
        return getInformacaoAt(i, j);
    }
}
