package serpro.ppgd.irpf.gui.rendavariavel;

/**
 * Sends the button action to the panel's alterarItemImpostoPagar.
 */
final class PanelItemImpostoPagarAltActionListener implements java.awt.event.ActionListener{

	private PanelItemImpostoPagar2010 painel;
	
	PanelItemImpostoPagarAltActionListener( PanelItemImpostoPagar2010 painel ){
		this.painel = painel;
	}
	
    @Override
    public final void actionPerformed(java.awt.event.ActionEvent evt) {
    	this.painel.alterarItemImpostoPagar(evt);
    }
}
