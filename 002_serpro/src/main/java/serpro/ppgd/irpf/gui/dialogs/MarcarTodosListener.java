package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/** "Marcar todos": ticks (or unticks) every visible ficha box. */
final class MarcarTodosListener implements ActionListener {

	private final PainelSelecaoTipoImpressaoNova painel;

	MarcarTodosListener(PainelSelecaoTipoImpressaoNova painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent evento) {
		boolean marcar = painel.marcarTodos.isSelected();
		for (Component c : painel.painelCheckboxes.getComponents()) {
			if (c instanceof JCheckBox && c != painel.marcarTodos && c.isVisible()) {
				((JCheckBox) c).setSelected(marcar);
			}
		}
	}
}
