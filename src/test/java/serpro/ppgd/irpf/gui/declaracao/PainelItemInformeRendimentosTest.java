package serpro.ppgd.irpf.gui.declaracao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPensaoAlimenticiaRendAcm;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendAcm;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendIsentoOuTributacaoExclusiva;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelItemPensaoAlimenticiaRendAcm;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelItemPrevidenciaComplementar;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelItemRendAcm;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelItemRendIsentosOuTributacaoExclusiva;

/** The read-only panels of an income statement ("informe de rendimentos") show the item's data. */
class PainelItemInformeRendimentosTest {

	private static String textos(Component painel) {
		return String.join("\n", Testes.textos(painel));
	}

	@Test
	void rraComAsPensoesPagas() {
		ItemRendAcm rra = new ItemRendAcm();
		rra.getRendRecebidos().setConteudo("12.000,00");
		rra.getMesRecebimento().setConteudo("03");
		rra.getNumMeses().setConteudo("14");
		for (String nome : new String[] { "MARIA", "JOSE" }) {
			ItemPensaoAlimenticiaRendAcm pensao = new ItemPensaoAlimenticiaRendAcm();
			pensao.getAlimentando().setConteudo(nome);
			pensao.getValor().setConteudo("500,00");
			rra.getPensaoAlimenticiaQuadroAuxiliar().add(pensao);
		}
		PainelItemRendAcm painel = new PainelItemRendAcm(rra, true);
		String textos = textos(painel);
		assertTrue(textos.contains("Rendimentos Recebidos:</b> R$ 12.000,00"));
		assertTrue(textos.contains("M\u00eas do Recebimento:</b> Mar\u00e7o"));
		assertTrue(textos.contains("N\u00ba de Meses:</b> 14"));
		assertTrue(textos.contains("Alimentando:</b> JOSE"));
		assertEquals(2, Testes.componentes(painel).stream().filter(PainelItemPensaoAlimenticiaRendAcm.class::isInstance).count());
	}

	@Test
	void isentoEPrevidenciaPelosCodigos() {
		ItemRendIsentoOuTributacaoExclusiva isento = new ItemRendIsentoOuTributacaoExclusiva();
		isento.getCodigo().setConteudo("01");
		isento.getValor().setConteudo("1.234,56");
		String textos = textos(new PainelItemRendIsentosOuTributacaoExclusiva(isento, ItemRendIsentoOuTributacaoExclusiva.TRIBUTACAO_EXCLUSIVA, false));
		assertTrue(textos.contains("Descri\u00e7\u00e3o do Rendimento:</b> 01 - 13\u00ba sal\u00e1rio"));
		assertTrue(textos.contains("Valor:</b> R$ 1.234,56"));

		ItemPagamento previdencia = new ItemPagamento();
		previdencia.getCodigo().setConteudo("36");
		previdencia.getNiPrestadorServico().setConteudo("11222333000181");
		textos = textos(new PainelItemPrevidenciaComplementar(previdencia, true));
		assertTrue(textos.contains("CNPJ do Fundo:</b> 11.222.333/0001-81"));
		assertTrue(textos.contains("Tipo:</b> 36 - Previd\u00eancia complementar"));
	}
}
