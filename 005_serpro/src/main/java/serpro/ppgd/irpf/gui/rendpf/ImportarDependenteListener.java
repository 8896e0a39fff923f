/*
 * Runs the Carnê-Leão import for the detail panel's dependent item. It then fires
 * fireTableDataChanged on that panel's grid model, so the grid re-reads its rows after the import.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.app.acoes.ImportarCarneLeaoAction;
import serpro.ppgd.irpf.gui.ModeloTabela;

final class ImportarDependenteListener implements ActionListener {

    private PainelAbaRendPFDependentesDetalhe detalhe;

    ImportarDependenteListener(PainelAbaRendPFDependentesDetalhe detalhe) {
        this.detalhe = detalhe;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        new ImportarCarneLeaoAction(detalhe.dependente).actionPerformed(event);
        ModeloTabela model;
        (model = (ModeloTabela) this.detalhe.tabela.getModel()).fireTableDataChanged();
    }
}
