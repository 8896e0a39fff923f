package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import classes.TipoDeclaracao;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;

/** The yearly totals of the real-estate funds, summed from the months as the declaration wires it. */
class FundosMesesObserverTest {

	@Test
	void totaisDoAnoSomamOsMeses() throws Exception {
		System.setProperty("ppgd.dados", java.nio.file.Files.createTempDirectory("irpf-fundos").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		id.getTipoDeclaracaoAES().setConteudo(TipoDeclaracao.AJUSTE.getCodigo());
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		FundosInvestimentos fundos = IRPFFacade.getInstancia().getDeclaracao().getFundosInvestimentos();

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
