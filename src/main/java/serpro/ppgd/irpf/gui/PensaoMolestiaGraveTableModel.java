package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.negocio.Informacao;

/**
 * Model para a tabela do quadro de pensão de portadores de moléstia grave: one row per item and a
 * last row with the total.
 */
public final class PensaoMolestiaGraveTableModel extends BaseColecaoTableModel
{
    public PensaoMolestiaGraveTableModel(ColecaoItemQuadroPensaoMolestiaGrave colecao)
    {
        super(colecao);
    }

    @Override
    public final int getColumnCount()
    {
        return 5;
    }

    @Override
    public final String getColumnName(int coluna)
    {
        switch (coluna)
        {
            case 0: return "Beneficiário";
            case 1: return "CPF";
            case 2: return "<html><center>CNPJ/CPF da<br>Fonte Pagadora</center></html>";
            case 3: return "<html><center>Nome da<br>Fonte Pagadora</center></html>";
            case 4: return "Valor";
            default: return "";
        }
    }

    @Override
    public final Informacao getCellValue(int linha, int coluna)
    {
        final ColecaoItemQuadroPensaoMolestiaGrave colecao = (ColecaoItemQuadroPensaoMolestiaGrave)getColecao();
        if (linha < getRowCount() - 1)
        {
            final ItemQuadroPensaoMolestiaGrave item = (ItemQuadroPensaoMolestiaGrave)colecao.recuperarLista().get(linha);
            switch (coluna)
            {
                case 0: return item.getTipo();
                case 1: return item.getCpfBeneficiario();
                case 2: return item.getNiEmpresa();
                case 3: return item.getNomeFonte();
                case 4: return item.getValor();
            }
        }
        else
        {
            switch (coluna)
            {
                case 0: return rotuloTotal;
                case 4: return colecao.getTotais();
            }
        }
        return null;
    }
}
