/*
 * Runnable queued with invokeLater that reaches the panel through its listener, sets print mode 0,
 * turns the checkboxes off and enables OK.
 */
package serpro.ppgd.irpf.gui.dialogs;

final class SelecaoImpressaoNovaUpdateTask implements Runnable {
    private SelecaoImpressaoNovaActionListener owner;
    
    
    SelecaoImpressaoNovaUpdateTask(SelecaoImpressaoNovaActionListener listener){
        this.owner = listener;
    }
    

    @Override
    public final void run() {
        this.owner.selecaoImpressao.setModoImpressao(0);
        PainelSelecaoTipoImpressaoNova.habilitarCheckboxes(this.owner.selecaoImpressao, false);
        this.owner.selecaoImpressao.botaoOk.setEnabled(true);
    }
}
