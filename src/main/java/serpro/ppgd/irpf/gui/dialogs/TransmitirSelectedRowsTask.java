/*
 * Background task that transmits every declaration selected in the table, mapping each view row to
 * its model index through the row sorter before calling transmitirDeclaracao.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.util.Tarefa;

final class TransmitirSelectedRowsTask extends Tarefa {

    private PainelTransmitirDeclaracao painelTransmitir;
    
    TransmitirSelectedRowsTask(PainelTransmitirDeclaracao painel){
        super();
        this.painelTransmitir = painel;
    }

    public final Object run() {
        int[] colunaSorteada = this.painelTransmitir.tabelaDeclaracoes.getSelectedRows();

        int[] selectedRows = new int[colunaSorteada.length];

        for (int j = 0; j < selectedRows.length; j++) {
            // The cast requires a TableRowSorter; with no sorter, getRowSorter returns null and
            // this line throws.
            selectedRows[j] = ((TableRowSorter) this.painelTransmitir.tabelaDeclaracoes.getRowSorter()).
                    convertRowIndexToModel(colunaSorteada[j]);
        }

        // All indices are converted before the first transmission, so a later re-sort does not
        // change which model rows are sent.
        for (int i = 0; i < selectedRows.length; i++) {
            int linha = selectedRows[i];
            if (linha != -1) {
                this.painelTransmitir.transmitirDeclaracao(linha);
            }
        }
        
        return null;
    }
}
