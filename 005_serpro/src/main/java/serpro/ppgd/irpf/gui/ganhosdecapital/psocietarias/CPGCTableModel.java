/*
 * Shows a month-keyed ColecaoCPGC as a fixed grid of 13 rows by 8 columns: one row per month plus
 * a totals row. setBusinessObject copies each item into the row for its month and rebuilds the
 * totals. getValueAt then serves the row label in column 0 and the item's Informacao field in the
 * other columns. No cell can be edited, and setValueAt ignores its input.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.util.Iterator;
import java.util.List;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosCPGC;
import serpro.ppgd.irpf.gui.BaseTableModel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public class CPGCTableModel extends BaseTableModel {
    /**
     * Rows 0 to 11 are the months and row 12 is the totals; each slot holds a blank item until a
     * collection fills it.
     */
    private ItemDadosCPGC itens[] = { 
    	new ItemDadosCPGC(), 
    	new ItemDadosCPGC(), 
    	new ItemDadosCPGC(), 
    	new ItemDadosCPGC(), 
    	new ItemDadosCPGC(), 
    	new ItemDadosCPGC(), 
    	new ItemDadosCPGC(), 
    	new ItemDadosCPGC(), 
    	new ItemDadosCPGC(), 
    	new ItemDadosCPGC(), 
    	new ItemDadosCPGC(), 
    	new ItemDadosCPGC(), 
    	new ItemDadosCPGC() 
    };

    public CPGCTableModel(ColecaoCPGC colecaocpgc) {
        super(colecaocpgc);
    }

    @Override
    public final void setBusinessObject(ObjetoNegocio objetonegocio) {
        super.setBusinessObject(objetonegocio);
        // If this runs from the superclass constructor, itens is still null, because field
        // initializers run only after super() returns, so this check skips the fill.
        if (itens != null) {
            // Blank every row first so that months missing from the new collection, and the totals
            // row, keep no values from a previous call.
            for (int i = 0; i < itens.length; i++) {
                itens[i] = new ItemDadosCPGC();
            }
            List lista = ((Colecao)objetonegocio).recuperarLista();
            for (int i = 0; i < lista.size(); i++) {
                ItemDadosCPGC itemdadoscpgc = (ItemDadosCPGC)lista.get(i);
                // Month m goes to row m - 1, so month 3 fills itens[2]. If two items share a
                // month, the later one is shown, but both are still added into the totals below.
                int pos = itemdadoscpgc.getMesRecebimento().asInteger() - 1;
                itens[pos] = itemdadoscpgc;
            }

            // The last row holds the totals of all months
            lista = ((Colecao)objetonegocio).recuperarLista();
            // Values are appended to itens[12], which was reset above, so each call starts from
            // an empty totals row.
            ItemDadosCPGC soma = itens[12];
            ItemDadosCPGC itemdadoscpgc;
            // The loop's update clause adds getImpostoPago after each run of the body, so every
            // item contributes all six summed fields. getPercentDiferimento is not summed and
            // keeps the blank item's value in the totals row.
            for (Iterator iterator = lista.iterator(); iterator.hasNext(); 
                 soma.getImpostoPago().append('+', itemdadoscpgc.getImpostoPago())
            ) 
            {
                itemdadoscpgc = (ItemDadosCPGC)iterator.next();
                soma.getRecebido().append('+', itemdadoscpgc.getRecebido());
                soma.getGanhoCapital().append('+', itemdadoscpgc.getGanhoCapital());
                soma.getImpostoDevido().append('+', itemdadoscpgc.getImpostoDevido());
                soma.getImpostoRendaFonte().append('+', itemdadoscpgc.getImpostoRendaFonte());
                soma.getImpostoAposComp().append('+', itemdadoscpgc.getImpostoAposComp());
            }

        }
    }

    @Override
    public final Informacao getInformacaoAt(int i, int j) {
        // Column 0 is not handled here and yields null; getValueAt serves the row label for that
        // column instead.
        ItemDadosCPGC itemdadoscpgc = itens[i];
        switch (j) {
        case 1:
            return itemdadoscpgc.getRecebido();

        case 3:
            return itemdadoscpgc.getGanhoCapital();

        case 4:
            return itemdadoscpgc.getImpostoDevido();

        case 5:
            return itemdadoscpgc.getImpostoRendaFonte();

        case 6:
            return itemdadoscpgc.getImpostoAposComp();

        case 7:
            return itemdadoscpgc.getImpostoPago();

        case 2:
            return itemdadoscpgc.getPercentDiferimento();
        }
        return null;
    }

    @Override
    public boolean isCellEditable(int i, int j) {
        return false;
    }

    @Override
    public void setValueAt(Object obj, int i, int j) {
    }

    @Override
    public String getColumnName(int i) {
        switch (i) {
        case 0:
            return "<html><center>M\352s</html>";

        case 1:
            return "<html><center>Valor<br>recebido em<br>reais</center></html>";

        case 3:
            return "<html><center>Ganho de<br>capital<br>Resultado 2</center></html>";

        case 4:
            // Column 4's heading names 15% here; CPGC20PercentTableModel replaces it with 20%.
            return "<html><center>Imposto<br>devido (Res. 2<br>x 15%)</center></html>";

        case 5:
            return "<html><center>Imp. renda na<br>fonte (Lei n\260<br>11.033,<br>de 2004)</center></html>";

        case 6:
            return "<html><center>Imposto<br>devido ap\363s<br>compensa\347\343o</center></html>";

        case 7:
            return "<html><center>Imposto pago<br>em Reais</center></html>";

        case 2:
            return "<html><center>Percentual<br>de diferimento<br>(%)</center></html>";
        }
        return null;
    }

    @Override
    public int getColumnCount() {
        return 8;
    }

    @Override
    public int getRowCount() {
        // Always 13, however many items the collection holds: twelve months and the totals row.
        return 13;
    }

    @Override
    public Object getValueAt(int i, int j) {
        // Column 0 shows the label BaseTableModel gives for the row; every other column shows the
        // Informacao returned by getInformacaoAt.
        if (j == 0)
            return super.getRowLabel(i);
        else
            return getInformacaoAt(i, j);
    }
}
