/*
 * Background task that asks the user to pick a directory and, if the choice is approved, stores it
 * on the DARF print panel, loads that path's DARFs into the panel's table model and has the panel
 * rebuild. Cancelling leaves the panel untouched.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JFileChooser;

import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.gui.DarfTableModel;

final class ReceiptDriveChooserTask extends Tarefa {

    private PainelImprimirDARFMaed painel;

    ReceiptDriveChooserTask(PainelImprimirDARFMaed darfPanel) {
        super();
        this.painel = darfPanel;
    }

    public final Object run() {
        JFileChooser fs = UtilitariosGUI.setFileChooserProperties(
                                                                  "Selecionar a unidade para impressão de recibo",
                                                                  "Selecionar",
                                                                  "Selecionar",
                                                                  "Seleciona unidade que contém a declaração transmitida"
        );

        fs.setMultiSelectionEnabled(false);
        fs.setAcceptAllFileFilterUsed(false);
        // Only folders can be chosen and the all-files filter is off, so getSelectedFile yields a
        // directory.
        fs.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        int resultado = fs.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal());

        if (resultado == JFileChooser.APPROVE_OPTION) {
            this.painel.diretorioEscolhido = fs.getSelectedFile();
            
            DarfTableModel tableModel;
            // The cast requires that the panel's table was built with a DarfTableModel; any other
            // model throws ClassCastException here.
            tableModel = (DarfTableModel) this.painel.tabelaDarfsPagamento.getModel();

            tableModel.definirCaminho(this.painel.diretorioEscolhido.getPath());

            // The path is set on the model before loading, and the rebuild runs only after
            // loading, so it works over the newly loaded rows.
            tableModel.carregarDarfs(this.painel.diretorioEscolhido.getPath());
            
            this.painel.rebuildAfterFileSet();
        }
        
        return null;
    }
}
