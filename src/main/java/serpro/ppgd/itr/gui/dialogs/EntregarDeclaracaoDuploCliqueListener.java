/*
 * Makes a double click on the delivery panel's declaration table act like pressing its deliver
 * button.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class EntregarDeclaracaoDuploCliqueListener extends MouseAdapter {

	EntregarDeclaracaoDuploCliqueListener( PainelEntregarDeclaracao painel ) {
		super( );
		this.painel = painel;
	}

	public final void mouseClicked( MouseEvent evento ) {
		// At least one row must be selected; entregarPressionado then gets null instead of a real
		// event.
		if ( evento.getClickCount( ) == 2 && painel.listaDeclaracoes.getTabela( ).getSelectedRowCount( ) > 0 ) {
			painel.entregarPressionado( null );
		}
	}

	private PainelEntregarDeclaracao painel;
}
