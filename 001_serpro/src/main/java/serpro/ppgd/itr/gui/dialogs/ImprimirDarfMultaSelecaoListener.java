package serpro.ppgd.itr.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Keeps the print button and the action field in step with the number of selected recibos.
 */
final class ImprimirDarfMultaSelecaoListener implements ListSelectionListener {

	ImprimirDarfMultaSelecaoListener( PainelImprimirDarfMulta painel ) {
		super( );
		this.painel = painel;
	}

	public final void valueChanged( ListSelectionEvent evento ) {
		int selecoes = painel.tabelaArquivos.getTabela( ).getSelectedRowCount( );
		if ( selecoes > 0 ) {
			painel.botaoImprimir.setEnabled( true );
			// With more than one recibo selected, only printing is offered: the field is set to
			// "imprimir" and locked.
			if ( selecoes > 1 ) {
				painel.campoInformacao.getInformacao( ).setConteudo( "imprimir" );
				painel.campoInformacao.getInformacao( ).setReadOnly( true );
				painel.campoInformacao.getInformacao( ).setHabilitado( false );
			}
			else {
				// With exactly one recibo the field is unlocked again, but it keeps the value it
				// had.
				painel.campoInformacao.getInformacao( ).setReadOnly( false );
				painel.campoInformacao.getInformacao( ).setHabilitado( true );
			}
		}
		else {
			// With no selection only the button is disabled; the field is left as it was.
			painel.botaoImprimir.setEnabled( false );
		}
	}

	private PainelImprimirDarfMulta painel;
}
