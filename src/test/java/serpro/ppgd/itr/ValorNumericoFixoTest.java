package serpro.ppgd.itr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The fixed-width amount of the rural-land delivery file. */
class ValorNumericoFixoTest {

	@Test
	void arredondaParaUmaCasaEEscreveSemSeparadores() {
		ValorNumericoFixo v = new ValorNumericoFixo(null, "Area");
		v.setConteudo("123,45");
		assertEquals("123,5", v.formatado());
		assertEquals("1235", v.asTxt());
	}

	@Test
	void valorQueNaoCabeViraNoves() {
		ValorNumericoFixo v = new ValorNumericoFixo(null, "Area");
		v.setConteudo("12.345.678,9");
		assertEquals("99999999", v.asTxt());
		v.setConteudo("-1.234.567,8");
		assertEquals("-9999999", v.asTxt());
	}
}
