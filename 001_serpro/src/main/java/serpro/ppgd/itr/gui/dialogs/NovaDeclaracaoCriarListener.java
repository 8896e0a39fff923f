/*
 * Forwards every action event to PainelNovaDeclaracao.novaDeclaracao on the stored panel, passing
 * the event through as received.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NovaDeclaracaoCriarListener implements ActionListener {

	NovaDeclaracaoCriarListener( PainelNovaDeclaracao painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.novaDeclaracao( evento );
	}

	private PainelNovaDeclaracao painel;
}
