/*
 * Presents a ColecaoItemQuadroAuxiliar as a two-column table of specification and value. Each row
 * before the last reads the item at the same index in the collection's list. The last row pairs
 * the inherited total label with the collection's totals.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroAuxiliar;
import serpro.ppgd.irpf.ItemQuadroAuxiliar;
import serpro.ppgd.negocio.Informacao;

/**
 * Model para a tabela do quadro auxiliar.
 *
 */

public final class AuxiliarTableModel extends BaseColecaoTableModel
{
    /**
     * Construtor
     *
     */
    public AuxiliarTableModel(final ColecaoItemQuadroAuxiliar colecao)
    {
        super(colecao);
    }

    /**
     * Colunas
     */
    @Override
    public final int getColumnCount()
    {
        return 2;
    }

    /**
     * Nome das colunas
     */
    @Override
    public final String getColumnName(int coluna)
    {
        switch (coluna)
        {
            case 0: return "Especificação";
            case 1: return "Valor";
            default: return "";
        }
    }

    /**
     * Valores das células
     */
    @Override
    public final Informacao getCellValue(int linha, int coluna)
    {
        final ColecaoItemQuadroAuxiliar colecao = (ColecaoItemQuadroAuxiliar)getColecao();
        // The row count comes from the base model, and any row at or past getRowCount() - 1 is
        // treated as the totals row. A column other than 0 or 1 falls through to null.
        if (linha < getRowCount() - 1)
        {
            final ItemQuadroAuxiliar item = (ItemQuadroAuxiliar)colecao.recuperarLista().get(linha);
            switch (coluna)
            {
                case 0: return item.getEspecificacao();
                case 1: return item.getValor();
            }
        }
        else
        {
            switch (coluna)
            {
                case 0: return rotuloTotal;
                case 1: return colecao.getTotais();
            }
        }
        return null;
    }
}
