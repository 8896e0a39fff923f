/*
 * Adapts the collection of rural-activity assets (BemAR) to a five-column table. Column 0 is
 * delegated to ColecaoTableModel, and columns 1 to 4 return the asset's code, country name,
 * description and value as Informacao objects. getColumnName supplies a matching centered HTML
 * header for each of these columns.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

public final class BemARTableModel extends ColecaoTableModel {

    public BemARTableModel(final Colecao<BemAR> itens) {
        super(itens);
    }

    @Override
    public int getColumnCount() {
        // Must stay in step with the cases in getInformacao and getColumnName; a column beyond 4
        // would get a null cell and an empty header.
        return 5;
    }

    @Override
    public Informacao getInformacao(int rowIndex, int columnIndex) {

        Colecao<BemAR> bens = (Colecao<BemAR>) getColecao();
        // The asset is looked up before the switch, so even column 0 needs a valid model row
        // index.
        BemAR bem = bens.itens().get(rowIndex);
        switch (columnIndex) {
            case 0:
                return super.getInformacao(rowIndex, columnIndex);
            case 1:
                return bem.getCodigo();
            case 2:
                return bem.getNomePais();
            case 3:
                return bem.getDiscriminacao();
            case 4:
                return bem.getValor();
        }

        // Reached for any column index outside 0 to 4.
        return null;
    }

    @Override
    public String getColumnName(int columnIndex) {

        switch (columnIndex) {
            case 0:
                return super.getColumnName(columnIndex);
            case 1:
                return "<html><center>Cod.</center></html>";
            case 2:
                return "<html><center>País</center></html>";
            case 3:
                return "<html><center>Discriminação</center></html>";
            case 4:
                return "<html><center>Valor</center></html>";
        }

        return "";
    }
}
