/*
 * Treats a double click on the open dialog's declaration table as pressing OK. It calls the
 * panel's static okButtonActionPerformed with a null event, but only while at least one row is
 * selected.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AbrirDeclaracaoDuploCliqueListener extends MouseAdapter {

	AbrirDeclaracaoDuploCliqueListener( PainelAbrirDeclaracao painel ) {

		super( );
		this.painel = painel;
	}

	public final void mouseClicked( MouseEvent evento ) {

		if ( evento.getClickCount( ) == 2 && painel.declarationList.getTabela( ).getSelectedRowCount( ) > 0 ) {
			PainelAbrirDeclaracao.okButtonActionPerformed( painel, null );
		}
	}

	private PainelAbrirDeclaracao painel;
}
