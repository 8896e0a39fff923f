/*
 * Action listener built with the delivery panel, which it stores; its actionPerformed body is
 * empty.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EntregarDeclaracaoListener1 implements ActionListener {

	EntregarDeclaracaoListener1( PainelEntregarDeclaracao painel ) {

		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {

	}

	private PainelEntregarDeclaracao painel;
}
