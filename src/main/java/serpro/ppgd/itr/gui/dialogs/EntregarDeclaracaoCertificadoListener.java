/*
 * Forwards every action event to PainelEntregarDeclaracao.alterarLogo on the panel given at
 * construction, passing the event unchanged.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EntregarDeclaracaoCertificadoListener implements ActionListener {

	EntregarDeclaracaoCertificadoListener( PainelEntregarDeclaracao painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.alterarLogo( evento );
	}

	private PainelEntregarDeclaracao painel;
}
