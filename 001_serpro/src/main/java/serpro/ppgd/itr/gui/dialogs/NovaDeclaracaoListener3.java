/*
 * Forwards every action event to PainelNovaDeclaracao.abrirModelo on the stored panel, exactly as
 * NovaDeclaracaoListener2 does.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NovaDeclaracaoListener3 implements ActionListener {

	NovaDeclaracaoListener3( PainelNovaDeclaracao painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.abrirModelo( evento );
	}

	private PainelNovaDeclaracao painel;
}
