/*
 * Forwards each action event to the panel's adicionarLinha, keeping no state of its own.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

final class QuadroPagoActionListener implements java.awt.event.ActionListener {

		private PainelQuadroAuxiliarImpostoPago painel; 
		
		QuadroPagoActionListener( PainelQuadroAuxiliarImpostoPago painel ){
			this.painel = painel;
		}
		
		@Override
		public final void actionPerformed( java.awt.event.ActionEvent e ){
			this.painel.adicionarLinha(e);
		}

}
