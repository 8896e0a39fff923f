/*
 * Treats a double click on the fine panel's declaration table as pressing OK, calling the static
 * okButtonActionPerformed with a null event while at least one row is selected.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ImprimirDarfMultaDuploCliqueListener extends MouseAdapter {

	ImprimirDarfMultaDuploCliqueListener( PainelImprimirDarfMulta painel ) {
		super( );
		this.painel = painel;
	}

	public final void mouseClicked( MouseEvent evento ) {
		if ( evento.getClickCount( ) == 2 && painel.listaDeclaracoes.getTabela( ).getSelectedRowCount( ) > 0 ) {
			PainelImprimirDarfMulta.okButtonActionPerformed( painel, null );
		}
	}

	private PainelImprimirDarfMulta painel;
}
