/*
 * Presents a ColecaoItemQuadroTransporteDetalhado as a five-column table: the item's tipo, the
 * beneficiary CPF, the paying source's CNPJ, the paying source's name and the value. Each row
 * before the last reads the item at the same index in the collection's list. The last row shows
 * the inherited total label in column 0 and the collection's totals in column 4.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.negocio.Informacao;

/**
 * Model para a tabela do quadro de transporte detalhado.
 *
 */

public final class DetailedTransportTableModel extends BaseColecaoTableModel
{
    /**
     * Construtor
     *
     */
    public DetailedTransportTableModel(ColecaoItemQuadroTransporteDetalhado aColecao)
    {
        super(aColecao);
    }

    /**
     * Colunas
     */
    @Override
    public final int getColumnCount()
    {
        return 5;
    }

    /**
     * Nome das colunas
     */
    @Override
    public final String getColumnName(int coluna)
    {
        switch (coluna)
        {
            case 0: return "Beneficiário";
            case 1: return "CPF";
            // The HTML markup centres this header on two lines.
            case 2: return "<html><center>CNPJ da<br>Fonte Pagadora</center></html>";
            case 3: return "<html><center>Nome da<br>Fonte Pagadora</center></html>";
            case 4: return "Valor";
            default: return "";
        }
    }

    /**
     * Valores das células
     */
    @Override
    public final Informacao getCellValue(int linha, int coluna)
    {
        // Any row at or past getRowCount() - 1 is the totals row, and an unknown column falls
        // through to null.
        if (linha < getRowCount() - 1)
        {
            final ColecaoItemQuadroTransporteDetalhado colecao = (ColecaoItemQuadroTransporteDetalhado)getColecao();
            final ItemQuadroTransporteDetalhado item = (ItemQuadroTransporteDetalhado)colecao.recuperarLista().get(linha);
            switch (coluna)
            {
                case 0: return item.getTipo();
                case 1: return item.getCpfBeneficiario();
                case 2: return item.getCnpjEmpresa();
                case 3: return item.getNomeFonte();
                case 4: return item.getValor();
            }
        }
        else
        {
            final ColecaoItemQuadroTransporteDetalhado colecao = (ColecaoItemQuadroTransporteDetalhado)getColecao();
            // Only columns 0 and 4 have content in the totals row, so columns 1 to 3 return null.
            switch (coluna)
            {
                case 0: return rotuloTotal;
                case 4: return colecao.getTotais();
            }
        }
        return null;
    }
}
