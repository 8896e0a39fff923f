package serpro.ppgd.irpf.gui.dialogs;

/**
 * Selects type 0, updates the options with false, and enables OK.
 */
final class SelecaoImpressaoNovaUpdateTask implements Runnable {
    private SelecaoImpressaoNovaActionListener owner;
    
    
    SelecaoImpressaoNovaUpdateTask(SelecaoImpressaoNovaActionListener listener){
        this.owner = listener;
    }
    

    @Override
    public final void run() {
        this.owner.selecaoImpressao.selecionarTipo(0);
        this.owner.selecaoImpressao.atualizarOpcoes(false);
        this.owner.selecaoImpressao.okButton.setEnabled(true);
    }
}
