package serpro.ppgd.itr.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

/** The progress window of the rural-land batches: its Cancelar asks the running work to stop. */
class PainelBarraProgressoTest {

	private static JButton cancelar(Container painel) {
		for (Component c : painel.getComponents()) {
			if (c instanceof JButton && "Cancelar".equals(((JButton) c).getText())) {
				return (JButton) c;
			}
			if (c instanceof Container && cancelar((Container) c) != null) {
				return cancelar((Container) c);
			}
		}
		return null;
	}

	@Test
	void cancelarPedeOFimDoTrabalho() {
		PainelBarraProgresso painel = new PainelBarraProgresso();
		assertFalse(painel.isCancelled());
		cancelar(painel).doClick();
		assertTrue(painel.isCancelled());
	}
}
