package serpro.ppgd.irpf.gui.gcap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.achar;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.gui.basica.PainelDemonstrativoIf;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao.PainelCustoAquisicaoParceladoBemImovelExterior;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao.PainelListaCustoAquisicaoParceladoBemImovelBrasil;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao.PainelListaCustoAquisicaoParceladoBemImovelExteriorME;
import serpro.ppgd.irpf.negocio.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.negocio.gcap.aquisicao.ColecaoParcelaAquisicao;
import serpro.ppgd.irpf.negocio.gcap.aquisicao.ParcelaAquisicao;

/** The acquisition-cost panels of a property sold (capital gains) on its instalments. */
class PainelCustoAquisicaoParceladoTest {

	private final JTabbedPane abas = new JTabbedPane();

	private final PainelDemonstrativoIf pai = () -> abas;

	private static void parcela(ColecaoParcelaAquisicao parcelas, String data, String valor) {
		ParcelaAquisicao parcela = new ParcelaAquisicao();
		parcelas.add(parcela);
		parcela.getData().setConteudo(data);
		parcela.getValor().setConteudo(valor);
	}

	@Test
	void parcelasNoBrasilComTotalEDTASomenteLeitura() {
		AlienacaoBemImovel alienacao = new AlienacaoBemImovel();
		ColecaoParcelaAquisicao parcelas = alienacao.getBemImovel().getAquisicao().getParcelasAquisicao();
		parcela(parcelas, "10/01/1965", "1.000,00");
		assertFalse(alienacao.existeCustoAquisicaoPosterior1969());
		parcela(parcelas, "10/01/1990", "2.500,00");

		PainelListaCustoAquisicaoParceladoBemImovelBrasil painel = new PainelListaCustoAquisicaoParceladoBemImovelBrasil(pai, "", parcelas, alienacao);
		assertEquals(2, painel.getTabela().getRowCount());
		assertEquals("10/01/1990", painel.getTabela().getModel().getValueAt(1, 1).toString());
		assertEquals("3.500,00", parcelas.getTotalCustoAquisicao().formatado());
		assertTrue(alienacao.existeCustoAquisicaoPosterior1969());
		assertTrue(alienacao.getBemImovel().getAquisicao().getValorDTA().isReadOnly());

		painel.getTabela().getModel().setValueAt("500,00", 0, 2);
		assertEquals("3.000,00", parcelas.getTotalCustoAquisicao().formatado());
	}

	@Test
	void exteriorMostraAListaDaOrigemDosRecursos() {
		AlienacaoBemImovel alienacao = new AlienacaoBemImovel();
		alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().setConteudo("2");
		PainelCustoAquisicaoParceladoBemImovelExterior painel = new PainelCustoAquisicaoParceladoBemImovelExterior(pai, "", alienacao);
		painel.atualizaSubPainelCustoAquisicao();
		assertTrue(achar(painel, PainelListaCustoAquisicaoParceladoBemImovelExteriorME.class).isVisible());
	}
}
