/*
 * Forwards every action event to PainelImprimirDarfMulta.novoPressionado on the panel given at
 * construction, passing the event unchanged.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDarfMultaAcaoSecundariaListener implements ActionListener {

	ImprimirDarfMultaAcaoSecundariaListener( PainelImprimirDarfMulta painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.novoPressionado( evento );
	}

	private PainelImprimirDarfMulta painel;
}
