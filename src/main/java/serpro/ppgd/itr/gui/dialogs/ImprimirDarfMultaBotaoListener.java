/*
 * Forwards every action event to the static PainelImprimirDarfMulta.cancelButtonActionPerformed,
 * together with the panel given at construction.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDarfMultaBotaoListener implements ActionListener {

	ImprimirDarfMultaBotaoListener( PainelImprimirDarfMulta painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		PainelImprimirDarfMulta.cancelButtonActionPerformed( painel, evento );
	}

	private PainelImprimirDarfMulta painel;
}
