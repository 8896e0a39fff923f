package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the button press to the panel's deliver action.
 */
final class EntregarDeclaracaoListener3 implements ActionListener {

	EntregarDeclaracaoListener3( PainelEntregarDeclaracao painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.entregarPressionado( evento );
	}

	private PainelEntregarDeclaracao painel;
}
