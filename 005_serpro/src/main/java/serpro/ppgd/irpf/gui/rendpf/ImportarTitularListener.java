/*
 * Runs the Carnê-Leão import with null as the dependent, where the dependent panel passes its
 * item. It then fires fireTableDataChanged on the titular tab's grid model so the grid re-reads
 * its rows.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.app.acoes.ImportarCarneLeaoAction;
import serpro.ppgd.irpf.gui.ModeloTabela;

final class ImportarTitularListener implements ActionListener {

    private PainelAbaRendPFTitular titular;

    ImportarTitularListener(PainelAbaRendPFTitular titular) {
        this.titular = titular;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        new ImportarCarneLeaoAction(null).actionPerformed(event);
        ModeloTabela model;
        (model = (ModeloTabela) this.titular.tabela.getModel()).fireTableDataChanged();
    }
}
