package serpro.ppgd.itr.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static serpro.ppgd.Testes.botao;

import org.junit.jupiter.api.Test;

/**
 * The confirmation asked before writing a declaration with warnings for delivery: each button
 * gives the answer GravarCopiaSegurancaAction reads (1 write, 2 see the pendencies, 3 cancel).
 */
class PainelConfirmarGravarTest {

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
