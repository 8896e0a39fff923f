/*
 * Two-column table model for pending issues, built on TabelaPendenciasBase with column widths 15
 * and 430 and an empty starting list. A row without a Pendencia shows its field text first and a
 * blank second column; a row with one shows severity, then field text.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.util.ArrayList;

import classes.TabelaPendenciasBase;
import serpro.ppgd.gui.pendencia.LinhaPendencia;

public final class PendenciasTableModel extends TabelaPendenciasBase {

    public PendenciasTableModel() {
        super(
                new String[] {
                    "Gravidade",
                    "Descrição"
                },
                0,
                new int[] {
                    15,
                    430
                },
                new ArrayList()           
        );
    }

    @Override
    public final Object getValueAt(int rowIndex, int colIndex) {
        final LinhaPendencia linha = getLinhaPendenciaAt( rowIndex );
        if( linha.getPendencia() == null ){
            if( colIndex == 0 ){
                return linha.getCampo();
            } else if( colIndex == 1 ){
                return "";
            }
        } else {
            if( colIndex == 0 ){
                return linha.getSeveridadeAsString();
            } else if( colIndex == 1 ){
                return linha.getCampo();
            }
        }
        // Column indices other than 0 and 1 fall through to null.
        return null;
    }

    @Override
    public final Class getColumnClass(int columnIndex) {
        return Object.class;
    }
}
