package serpro.ppgd.irpf.gui.rendavariavel;

/**
 * Sends the button action to the panel's botaoOkActionPerformed, which adds a new item or keeps
 * the edited one.
 */
final class PanelItemImpostoPagarActionListener implements java.awt.event.ActionListener{

	private PanelItemImpostoPagar2010 painel;
	
	PanelItemImpostoPagarActionListener( PanelItemImpostoPagar2010 painel ){
		this.painel = painel;
	}
	
    @Override
    public final void actionPerformed(java.awt.event.ActionEvent evt) {
    	this.painel.botaoOkActionPerformed(evt);
    }
}
