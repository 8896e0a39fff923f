/*
 * Presents each element of a Colecao as one row of a three-column table, reading the item number,
 * the asset description and the CPF from that element's identification.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme;

import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.moedaestrangeira.ItemIdentificado;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Tabela com a identificação dos itens da coleção de rendimentos em reais, em moeda estrangeira
 * ou em reais e moeda estrangeira
 */
public final class TabelaRendReaisME extends ColecaoTableModel {

    public TabelaRendReaisME(Colecao lista) {
        super(lista);
    }

    @Override
    public final int getColumnCount() {
        // Must stay in step with the cases in getColumnName and getInformacao, so adding a column
        // means extending both switches.
        return 3;
    }

    @Override
    public final String getColumnName(int column) {
        switch (column) {
            case 0:
                return "Item";
            case 1:
                return "Relação de bens, direitos ou aplicações financeiras";
            case 2:
                return "CPF";
            default:
                return "";
        }
    }

    @Override
    public final Informacao getInformacao(int row, int col) {
        Colecao rendreaisme = (Colecao) this.getColecao();
        // Every list element is cast to ItemIdentificado, so the collection must hold only that
        // type; row is used directly as the list index.
        ItemIdentificado item = (ItemIdentificado) rendreaisme.recuperarLista().get(row);
        switch (col) {
            case 0:
                return item.getIdentificacao().getNumeroItem();
            case 1:
                return item.getIdentificacao().getDescricaoBem();
            case 2:
                return item.getIdentificacao().getCpf();
            // Any column outside 0 to 2 yields null.
            default:
                return null;
        }
    }

}
