/*
 * Enables OK while any row is selected and limits the output option to the number of rows chosen.
 */
package serpro.ppgd.itr.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ImprimirDarfMultaSelecaoListener implements ListSelectionListener {

	ImprimirDarfMultaSelecaoListener( PainelImprimirDarfMulta painel ) {
		super( );
		this.painel = painel;
	}

	public final void valueChanged( ListSelectionEvent evento ) {
		int selecoes = painel.listaDeclaracoes.getTabela( ).getSelectedRowCount( );
		if ( selecoes > 0 ) {
			painel.okButton.setEnabled( true );
			// With more than one row selected, the option is forced to "imprimir" and locked.
			if ( selecoes > 1 ) {
				painel.opcaoEditor.getInformacao( ).setConteudo( "imprimir" );
				painel.opcaoEditor.getInformacao( ).setReadOnly( true );
				painel.opcaoEditor.getInformacao( ).setHabilitado( false );
			}
			else {
				// With a single row, the option becomes editable again and keeps whatever value it
				// last had.
				painel.opcaoEditor.getInformacao( ).setReadOnly( false );
				painel.opcaoEditor.getInformacao( ).setHabilitado( true );
			}
		}
		else {
			// With no selection only OK is disabled; the option editor stays as it was.
			painel.okButton.setEnabled( false );
		}
	}

	private PainelImprimirDarfMulta painel;
}
