package serpro.ppgd.irpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/** An auxiliary-table item: its text observer and the amount rules. */
class ItemQuadroAuxiliarTest {

	@Test
	void especificacaoTemEspacosNormalizadosAoDigitar() {
		ItemQuadroAuxiliar item = new ItemQuadroAuxiliar();
		item.getEspecificacao().setConteudo("  aluguel   de   sala ");
		assertEquals("aluguel de sala", item.getEspecificacao().asString());
	}

	@Test
	void valorNegativoInteiroViraZeroEAcusaValidadorDeNegativo() {
		CampoValor valor = new CampoValor(null, "Valor");
		valor.setConteudo(Long.valueOf(-150L));
		assertEquals("0,00", valor.formatado());
		valor.setConteudo("-10,00");
		valor.addValidador(new ValidadorValorNegativo((byte) 3));
		assertFalse(valor.isValido());
		assertEquals(3, valor.getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
		assertEquals("Valor negativo", valor.getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao());
	}
}
