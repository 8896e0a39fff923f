package serpro.ppgd.itr.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

/**
 * The confirmation asked before writing a declaration with warnings for delivery: each button
 * gives the answer GravarCopiaSegurancaAction reads (1 write, 2 see the pendencies, 3 cancel).
 */
class PainelConfirmarGravarTest {

	private static AbstractButton botao(Container painel, String texto) {
		for (Component c : painel.getComponents()) {
			if (c instanceof AbstractButton && texto.equals(((AbstractButton) c).getText())) {
				return (AbstractButton) c;
			}
			if (c instanceof Container) {
				AbstractButton b = botao((Container) c, texto);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	private static int resposta(String texto) {
		PainelConfirmarGravar painel = new PainelConfirmarGravar("1.234.567-9", "FAZENDA TESTE", 1, 2,
				"A declaração tem avisos. Confirma a gravação para entrega?");
		botao(painel, texto).doClick();
		return painel.getResposta();
	}

	@Test
	void cadaBotaoDaARespostaDaGravacao() {
		assertEquals(1, resposta("Gravar"));
		assertEquals(2, resposta("Verificar Pendências"));
		assertEquals(3, resposta("Cancelar"));
	}
}
