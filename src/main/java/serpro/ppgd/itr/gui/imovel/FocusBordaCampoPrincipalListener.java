/*
 * Draws a one-pixel dashed black border around lblDeclaracaoOriginal while the listened component
 * has focus, and swaps in an empty one-pixel border when focus leaves.
 */
package serpro.ppgd.itr.gui.imovel;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;


final class FocusBordaCampoPrincipalListener implements FocusListener {

	private PainelImovel painel;
	
	FocusBordaCampoPrincipalListener(PainelImovel painel) {
		this.painel = painel;
	}
	
	@Override
	public final void focusGained(FocusEvent arg0) {
		painel.lblDeclaracaoOriginal.setBorder(BorderFactory.createDashedBorder(new Color(0, 0, 0), 1, 2, 2, false));
	}

	@Override
	public final void focusLost(FocusEvent arg0) {
		// The empty border keeps the same one-pixel inset as the dashed one, so the label's layout
		// does not shift.
		painel.lblDeclaracaoOriginal.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
	}
}
