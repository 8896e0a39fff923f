package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;

/** The yearly totals of the real-estate funds, summed from the months as the declaration wires it. */
class FundosMesesObserverTest {

	@Test
	void totaisDoAnoSomamOsMeses() {
		FundosInvestimentos fundos = Testes.abrir().getFundosInvestimentos();

		fundos.getJan().getResultLiquidoMes().setConteudo("1.000,00");
		fundos.getMar().getResultLiquidoMes().setConteudo("500,00");
		fundos.getMar().getImpostoPago().setConteudo("40,00");
		fundos.getDez().getImpostoPago().setConteudo("60,00");
		assertEquals("1.500,00", fundos.getTotalBaseCalcImposto().formatado());
		assertEquals("100,00", fundos.getTotalImpostoPago().formatado());

		fundos.getJan().getResultLiquidoMes().setConteudo("0,00");
		assertEquals("500,00", fundos.getTotalBaseCalcImposto().formatado());
	}
}
