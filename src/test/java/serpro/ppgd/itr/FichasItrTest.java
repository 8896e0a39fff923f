package serpro.ppgd.itr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.app.PlataformaITRPGD;
import serpro.ppgd.itr.atividadeextrativa.AtividadeExtrativa;
import serpro.ppgd.itr.atividadepecuaria.AtividadePecuaria;
import serpro.ppgd.itr.atividadepecuaria.AreaServidaPastagem;
import serpro.ppgd.itr.calculoimposto.CalculoImposto;
import serpro.ppgd.itr.gui.atividadepecuaria.PainelAtividadePecuaria;
import serpro.ppgd.itr.imovel.Imovel;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

/** The rules of the fichas that compute: rate, minimum tax and quotas, regions, livestock and extraction. */
class FichasItrTest {

	@BeforeAll
	static void dados() {
		Testes.pastaDados();
	}

	private static Imovel imovel(String uf, String municipio, String area) {
		Imovel imovel = new Imovel(new IdentificadorDeclaracao());
		imovel.getUf().setConteudo(uf);
		imovel.getMunicipio().setConteudo(municipio);
		imovel.getAreaTotal().setConteudo(area);
		return imovel;
	}

	private static String aliquota(String area, String gu) {
		return new Valor(CalculoImposto.obterAliquota(Valor.parse(area), Valor.parse(gu)).toPlainString().replace('.', ','))
				.getConteudoFormatado();
	}

	@Test
	void aliquotaPorAreaEGrauDeUtilizacao() {
		assertEquals("0,20", aliquota("50,0", "80,0"));
		assertEquals("0,07", aliquota("50,1", "80,1"));
		assertEquals("1,40", aliquota("200,0", "50,0"));
		assertEquals("4,70", aliquota("1.000,0", "30,0"));
		assertEquals("20,00", aliquota("5.000,1", "0"));
	}

	@Test
	void impostoMinimoEQuotas() {
		CalculoImposto calculo = new CalculoImposto(imovel("GO", "9373", "100,0"));
		calculo.getValorTotalImovel().setConteudo("7.500,00");

		// Whole area taxable, GU 0 on 100 ha: 2,00% of 7.500,00 is 150,00, in quotas of at least 50,00
		calculo.calcularImposto(new Valor("100,0"), new Valor("0,0"));
		calculo.getQtdCotas().setConteudo("4");
		assertEquals(3, calculo.getQtdCotas().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
		calculo.getQtdCotas().setConteudo("3");
		assertEquals(0, calculo.getQtdCotas().validar().size());

		// Half the area taxable, GU 90: 0,07% of 3.750,00 is 2,63, raised to the minimum 10,00
		calculo.calcularImposto(new Valor("50,0"), new Valor("90,0"));
		assertEquals("2,63", calculo.getImpostoCalculado().getConteudoFormatado());
		assertEquals("10,00", calculo.getImpostoDevido().getConteudoFormatado());
		assertEquals(3, calculo.getQtdCotas().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
	}

	@Test
	void regioesDoMunicipio() {
		// Demais regiões (Goiânia): pequena gleba 30 ha, indices above 200 ha
		Imovel goiania = imovel("GO", "9373", "30,0");
		assertEquals("GOIANIA", goiania.getNomeMunicipio().asString());
		assertTrue(goiania.pequenaGleba());
		goiania.getAreaTotal().setConteudo("200,0");
		assertFalse(goiania.enquadramento());
		goiania.getAreaTotal().setConteudo("200,1");
		assertTrue(goiania.enquadramento());
		// CEP outside the municipality's range
		goiania.getCep().setConteudo("01310100");
		assertEquals(2, goiania.getCep().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
		goiania.getCep().setConteudo("74000100");
		assertEquals(0, goiania.getCep().validar().size());
		// A new UF clears the municipality and offers its own
		goiania.getUf().setConteudo("AM");
		assertTrue(goiania.getMunicipio().isVazio());
		assertFalse(goiania.enquadramento());
		assertEquals("MANAUS", goiania.getMunicipio().getColecaoElementoTabela().get(0).toString());
		// every UF offers its municipalities
		for (Object uf : goiania.getUf().getColecaoElementoTabela()) {
			goiania.getUf().setConteudo((ElementoTabela) uf);
			assertFalse(goiania.getMunicipio().getColecaoElementoTabela().isEmpty(), uf.toString());
		}
	}

	@Test
	void pastagemEExtracaoAceitas() {
		AtividadePecuaria pecuaria = new AtividadePecuaria();
		pecuaria.getAreaServidaPastagem().getIndiceLotacaoPecuaria().setConteudo(new BigDecimal("0.50"));
		pecuaria.getRebanho().getItemRebanhoGP().getQtdCabecas().setConteudo("100");
		pecuaria.getRebanho().getItemRebanhoMP().getQtdCabecas().setConteudo("40");
		pecuaria.getAreaServidaPastagem().getPastagemNativa().setConteudo("150,0");
		pecuaria.getAreaServidaPastagem().getImplantadaObjetoProjetoTecnico().setConteudo("20,0");
		assertEquals("170,0", pecuaria.getAreaServidaPastagem().getTotal().getConteudoFormatado());
		// The project's agency and date are required with its area
		assertEquals(3, pecuaria.getAreaServidaPastagem().getData().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());

		AtividadeExtrativa extrativa = new AtividadeExtrativa();
		extrativa.getMadeira().getArea().setConteudo("80,0");
		extrativa.getMadeira().getQtdProduzida().setConteudo("500,00");
		extrativa.getOutros().getArea().setConteudo("5,0");
		extrativa.calcular();
		// 500 m3 / 10 m3 per ha = 50 ha of the 80 declared; "outros" has no index and is accepted
		assertEquals("55,0", extrativa.getAreaExploracaoExtrativa().getConteudoFormatado());
		assertFalse(extrativa.isVazio());
		extrativa.limpaValoresPreenchidos();
		assertTrue(extrativa.isVazio());
	}

	@Test
	void dataDoProjetoTecnicoComAreaFracionaria() throws Exception {
		System.setProperty("ppgd.aplicacao", "/aplicacao-itr.properties");
		new PlataformaITRPGD();
		AreaServidaPastagem pastagem = Testes.novaItr("12345679", Logico.NAO).getAtividadePecuaria().getAreaServidaPastagem();
		PainelAtividadePecuaria painel = new PainelAtividadePecuaria();
		// The required date of a 0,4 ha project can be typed
		pastagem.getImplantadaObjetoProjetoTecnico().setConteudo("0,4");
		assertTrue(Testes.campo(painel, pastagem.getData()).getComponenteEditor().isFocusable());
		assertTrue(Testes.campo(new PainelAtividadePecuaria(), pastagem.getData()).getComponenteEditor().isFocusable());
	}
}
