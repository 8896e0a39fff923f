package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos;

/** A row typed in a quadro auxiliar of the exempt incomes reaches its line and the total. */
class PainelQuadrosIsentosTest {

	@Test
	void isentosSomamLinhasEQuadroDetalhado() {
		DeclaracaoIRPF declaracao = Testes.abrir();
		new PainelRendIsentos();
		declaracao.getRendIsentos().getBolsaEstudos().setConteudo("1.000,00");
		PainelQuadroAuxiliarValorDetalhadoLista quadro = new PainelQuadroAuxiliarValorDetalhadoLista(
				declaracao.getRendIsentos().getRendSocioQuadroAuxiliar(), "");
		ItemQuadroTransporteDetalhado item = new ItemQuadroTransporteDetalhado(declaracao);
		PainelEdicaoItemTransporteDetalhado editor = new PainelEdicaoItemTransporteDetalhado(
				declaracao.getRendIsentos().getRendSocioQuadroAuxiliar(), item, false);
		item.getTipo().setConteudo("Titular");
		item.getCnpjEmpresa().setConteudo("11222333000181");
		item.getValor().setConteudo("2.500,00");
		editor.botaoOk.doClick();
		quadro.refresh();

		assertEquals(2, quadro.getOptions().getRowCount());
		assertEquals("2.500,00", declaracao.getRendIsentos().getRendSocio().formatado());
		assertEquals("3.500,00", declaracao.getRendIsentos().getTotal().formatado());
	}
}
