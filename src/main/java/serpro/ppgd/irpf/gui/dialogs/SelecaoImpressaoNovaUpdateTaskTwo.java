/*
 * Runnable queued by the parts-radio listener; on the event thread it sets print mode 1, turns the
 * checkboxes on and enables OK, the counterpart of the mode 0 task.
 */
package serpro.ppgd.irpf.gui.dialogs;

final class SelecaoImpressaoNovaUpdateTaskTwo implements Runnable {
    private SelecaoImpressaoNovaActionListenerTwo owner;
    
    
    SelecaoImpressaoNovaUpdateTaskTwo(SelecaoImpressaoNovaActionListenerTwo listener){
        this.owner = listener;
    }

    @Override
    public final void run() {
        this.owner.selecaoImpressao.setModoImpressao( 1 );
        PainelSelecaoTipoImpressaoNova.habilitarCheckboxes(this.owner.selecaoImpressao, true);
        this.owner.selecaoImpressao.botaoOk.setEnabled(true);
    }
}
