package serpro.ppgd.irpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.negocio.Valor;

/** An auxiliary-table item: its text observer, its amount field and the amount rules. */
class ItemQuadroAuxiliarTest {

	@Test
	void especificacaoTemEspacosNormalizadosAoDigitar() {
		ItemQuadroAuxiliar item = new ItemQuadroAuxiliar();
		item.getEspecificacao().setConteudo("  aluguel   de   sala ");
		assertEquals("aluguel de sala", item.getEspecificacao().asString());
	}

	@Test
	void valorLeEFormataNoPadraoBrasileiroESomaSemAlterarOriginal() {
		ItemQuadroAuxiliar item = new ItemQuadroAuxiliar();
		item.getValor().setConteudo("1.234,56");
		assertEquals("1.234,56", item.getValor().formatado());
		Valor soma = item.getValor().operacao('+', "0,44");
		assertEquals("1.235,00", soma.formatado());
		assertEquals("1.234,56", item.getValor().formatado());
		item.getValor().append('-', "2.000,00");
		assertEquals("-765,44", item.getValor().formatado());
		assertTrue(item.getValor().comparacao("<", "0,00"));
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

	@Test
	void divisaoTruncaNosCentavos() {
		CampoValor valor = new CampoValor(null, "Valor");
		valor.setConteudo("100,00");
		assertEquals("33,33", valor.operacao('/', "3").formatado());
		assertEquals("0,00", valor.operacao('*', "0,00").formatado());
	}

	@Test
	void dataLimitadaRecusaDiaInexistente() {
		serpro.ppgd.negocio.Data data = new serpro.ppgd.negocio.Data(null, "Data");
		data.addValidador(new ValidadorDataLimitada((byte) 3));
		data.setConteudo("29/02/2013");
		assertFalse(data.isValido());
		data.setConteudo("28/02/2013");
		assertTrue(data.isValido());
		assertEquals("2013", data.getAno());
	}
}
