/*
 * Shows the Pagamento items of a Pagamentos collection as three table columns: the checkbox column
 * inherited from CheckboxTableModel, then the beneficiary name and the CPF/CNPJ.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.irpf.gui.CheckboxTableModel;

public final class PagamentosTableModel extends CheckboxTableModel
{
    public PagamentosTableModel(Pagamentos gruposNegocio)
    {
        super(gruposNegocio);
    }

    public final int getColumnCount()
    {
        return 3;
    }

    public final Object getValueAt(int linha, int coluna)
    {
        // The row's Pagamento is fetched before the switch, even when column 0 does not use it.
        Pagamento pagamento = (Pagamento)colecao.itens().get(linha);
        switch (coluna)
        {
            case 0:
                // Column 0 is taken from CheckboxTableModel's own getValueAt.
                return super.getValueAt(linha, coluna);

            case 1:
                // The name is shown unformatted, while the NI in column 2 uses its formatted form.
                return pagamento.getNomeBeneficiario().naoFormatado();

            case 2:
                return pagamento.getNiBeneficiario().formatado();
        }
        // Any column outside 0–2 yields null.
        return null;
    }

    public final String getColumnName(int coluna)
    {
        switch (coluna)
        {
            case 0:
                return "";

            case 1:
                return "Nome do Beneficiário";

            case 2:
                return "CPF/CNPJ do Beneficiário";
        }
        return null;
    }
}
