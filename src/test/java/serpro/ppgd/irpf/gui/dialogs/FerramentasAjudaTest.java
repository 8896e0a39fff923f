package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

import classes.RepositorioAjuda;
import serpro.ppgd.Testes;
import serpro.ppgd.infraestrutura.AjudaPPGD;
import serpro.ppgd.irpf.gui.PainelContainer;
import serpro.ppgd.irpf.gui.contribuinte.PainelContribuinte;
import serpro.ppgd.irpf.gui.util.calc.CalculadoraComValorInterno;

/** The Ferramentas and Ajuda commands: calculator and the ficha's accessibility help. */
class FerramentasAjudaTest {

	private static String calcular(CalculadoraComValorInterno calculadora, String... teclas) {
		for (String tecla : teclas) {
			calculadora.pressionar(tecla);
		}
		return calculadora.getVisor();
	}

	@Test
	void calculadoraFazAsQuatroOperacoesNoFormatoBrasileiro() {
		CalculadoraComValorInterno calculadora = new CalculadoraComValorInterno();
		assertEquals("2.469", calcular(calculadora, "1", "2", "3", "4", ",", "5", "*", "2", "="));
		// the result is the internal value the next operation starts from
		assertEquals("2.444,5", calcular(calculadora, "-", "2", "4", ",", "5", "="));
		// 5% of 200 is the operand of the multiplication
		assertEquals("10", calcular(calculadora, "C", "2", "0", "0", "*", "5", "%"));
		assertEquals("2.000", calcular(calculadora, "="));
		assertEquals("Divis\u00e3o por zero", calcular(calculadora, "/", "0", "="));
		assertEquals("Divis\u00e3o por zero", calcular(calculadora, "5", "+"));
		assertEquals("7", calcular(calculadora, "C", "7"));
	}

	@Test
	void ajudaDeAcessibilidadeDaFicha() {
		assertTrue(RepositorioAjuda.getInstancia().getTextoAjuda("Nova Declara\u00e7\u00e3o").startsWith("Esta ficha"));
		assertEquals("null", RepositorioAjuda.getInstancia().getTextoAjuda("Ficha sem ajuda"));
	}

	@Test
	void botaoAjudaDaNovaDeclaracaoEDaIdentificacaoTemTopico() throws Exception {
		Testes.abrir();
		Field botaoAjuda = PainelContainer.class.getDeclaredField("helpButton");
		botaoAjuda.setAccessible(true);
		PainelContainer container = new PainelContainer();
		container.showScreen(new PainelNovaDeclaracao());
		assertEquals("Nova_Declaracao_Ajuste", AjudaPPGD.getHelpID((JButton) botaoAjuda.get(container)));
		container.showScreen(new PainelContribuinte());
		assertEquals("Identificacao", AjudaPPGD.getHelpID((JButton) botaoAjuda.get(container)));
	}
}
