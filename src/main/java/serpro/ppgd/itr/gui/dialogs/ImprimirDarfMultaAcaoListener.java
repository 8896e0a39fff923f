/*
 * Forwards every action event to the static PainelImprimirDarfMulta.okButtonActionPerformed,
 * together with the panel given at construction.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDarfMultaAcaoListener implements ActionListener {

	ImprimirDarfMultaAcaoListener( PainelImprimirDarfMulta painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		PainelImprimirDarfMulta.okButtonActionPerformed( painel, evento );
	}

	private PainelImprimirDarfMulta painel;
}
