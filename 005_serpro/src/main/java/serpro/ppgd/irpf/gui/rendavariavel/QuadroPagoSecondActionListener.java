/*
 * Forwards each action event to the panel's excluirLinha, the counterpart of the listener that
 * adds rows.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

final class QuadroPagoSecondActionListener implements java.awt.event.ActionListener {

		private PainelQuadroAuxiliarImpostoPago painel; 
		
		QuadroPagoSecondActionListener( PainelQuadroAuxiliarImpostoPago painel ){
			this.painel = painel;
		}
		
		@Override
		public final void actionPerformed( java.awt.event.ActionEvent e ){
			this.painel.excluirLinha(e);
		}

}
