/*
 * Forwards every action event to PainelEntregarDeclaracao.entregarPressionado on the panel given
 * at construction, passing the event unchanged.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EntregarDeclaracaoBotaoEntregarListener implements ActionListener {

	EntregarDeclaracaoBotaoEntregarListener( PainelEntregarDeclaracao painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.entregarPressionado( evento );
	}

	private PainelEntregarDeclaracao painel;
}
