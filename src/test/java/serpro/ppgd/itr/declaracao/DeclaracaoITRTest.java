package serpro.ppgd.itr.declaracao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.demaiscondominos.Condomino;
import serpro.ppgd.itr.utilizacaoimovel.DistribuicaoAreaImovel;
import serpro.ppgd.itr.utilizacaoimovel.DistribuicaoAreaUtilizada;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;
import serpro.ppgd.negocio.ValidadorImpeditivoLogico;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/** The declaration as the program builds it: typed values, the computed tax, the obligation rule, pendencies. */
class DeclaracaoITRTest {

	@BeforeAll
	static void dados() {
		Testes.pastaDados();
	}

	/** A declaration of a property in Goiânia (outside the special regions), 100 ha, original. */
	static DeclaracaoITR declaracao(String uf, String municipio, String area) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getNirf().setConteudo("12345679");
		id.getRetificadora().setConteudo(Logico.NAO);
		DeclaracaoITR dec = new DeclaracaoITR(id);
		dec.getImovel().getNomeImovel().setConteudo("FAZENDA BOA VISTA");
		dec.getImovel().getUf().setConteudo(uf);
		dec.getImovel().getMunicipio().setConteudo(municipio);
		dec.getImovel().getAreaTotal().setConteudo(area);
		return dec;
	}

	@Test
	void impostoCalculadoDasAreasEValores() {
		DeclaracaoITR dec = declaracao("GO", "9373", "100,0");
		DistribuicaoAreaImovel areas = dec.getUtilizacaoImovel().getDistribuicaoAreaImovel();
		areas.getAreaPreservacaoPermanente().setConteudo("10,0");
		areas.getAreaReservaLegal().setConteudo("20,0");
		areas.getAreaOcupada().setConteudo("5,0");
		DistribuicaoAreaUtilizada utilizada = dec.getUtilizacaoImovel().getDistribuicaoAreaUtilizada();
		utilizada.getAreaProdutosVegetais().setConteudo("30,0");
		utilizada.getAreaPastagens().setConteudo("10,0");
		dec.getCalculoImposto().getValorTotalImovel().setConteudo("500.000,00");
		dec.getCalculoImposto().getValorBenfeitorias().setConteudo("50.000,00");
		dec.getCalculoImposto().getValorCulturas().setConteudo("50.000,00");
		dec.getCalculoImposto().getQtdCotas().setConteudo("4");

		assertEquals("70,0", areas.getAreaTributavel().getConteudoFormatado());
		assertEquals("65,0", areas.getAreaAproveitavel().getConteudoFormatado());
		assertEquals("40,0", utilizada.getAreaUtilizadaPelaAR().getConteudoFormatado());
		// 40 / 65 = 61,538...%: cut to 61,53, rounded up to 61,6
		assertEquals("61,6", dec.getUtilizacaoImovel().getGrauUtilizacao().getConteudoFormatado());
		assertEquals("400.000,00", dec.getCalculoImposto().getValorTerraNua().getConteudoFormatado());
		assertEquals("280.000,00", dec.getCalculoImposto().getValorTerraNuaTributavel().getConteudoFormatado());
		// 50 < area <= 200 ha, 50 < GU <= 65: 0,80%
		assertEquals("0,80", dec.getCalculoImposto().getAliquota().getConteudoFormatado());
		assertEquals("2.240,00", dec.getCalculoImposto().getImpostoDevido().getConteudoFormatado());
		assertEquals("560,00", dec.getCalculoImposto().getValorQuota().getConteudoFormatado());

		// Without the environmental areas, the taxable area (and the tax) would be larger; the
		// simulation leaves the declaration as it was.
		assertTrue(dec.calculaVEL18().comparacao(">", "0"));
		assertEquals("10,0", areas.getAreaPreservacaoPermanente().getConteudoFormatado());
		assertEquals("2.240,00", dec.getCalculoImposto().getImpostoDevido().getConteudoFormatado());

		// An imune property owes nothing.
		dec.getImovel().getIsento().setConteudo(Logico.SIM);
		assertTrue(dec.getCalculoImposto().getImpostoDevido().isVazio());
	}

	@Test
	void enquadramentoLevaAtividadesParaUtilizacao() {
		// Rio Branco: Amazônia Ocidental, indices apply above 1.000 ha, pequena gleba 100 ha
		DeclaracaoITR dec = declaracao("AC", "0139", "1.500,0");
		assertTrue(dec.getImovel().enquadramento());
		assertFalse(dec.getImovel().pequenaGleba());
		dec.getAtividadePecuaria().getRebanho().getItemRebanhoGP().getQtdCabecas().setConteudo("300");
		dec.getAtividadePecuaria().getRebanho().getItemRebanhoMP().getQtdCabecas().setConteudo("100");
		dec.getAtividadePecuaria().getAreaServidaPastagem().getPastagemNativa().setConteudo("800,0");
		dec.getAtividadePecuaria().getAreaServidaPastagem().getPastagemPlantada().setConteudo("700,0");
		dec.getAtividadePecuaria().getAreaServidaPastagem().getPastagemEmFormacao().setConteudo("50,0");
		dec.getAtividadeExtrativa().getCastanha().getArea().setConteudo("100,0");
		dec.getAtividadeExtrativa().getCastanha().getQtdProduzida().setConteudo("25,00");

		// 325 adjusted head / 0,25 head per ha = 1.300 ha calculated, less than the 1.500 declared
		assertEquals("1.300,0", dec.getAtividadePecuaria().getAreaServidaPastagem().getPastagemAceita().getConteudoFormatado());
		DistribuicaoAreaUtilizada utilizada = dec.getUtilizacaoImovel().getDistribuicaoAreaUtilizada();
		assertEquals("1.350,0", utilizada.getAreaPastagens().getConteudoFormatado());
		assertTrue(utilizada.getAreaPastagens().isReadOnly());
		// 25 hl / 0,50 hl per ha = 50 ha accepted of the 100 declared
		assertEquals("50,0", utilizada.getAreaExploracaoExtrativa().getConteudoFormatado());
		assertEquals("250,0", dec.getAreaNaoUtilizada().getAreasNaoAceitas().getAreaTotalNaoAceita().getConteudoFormatado());
		assertEquals("250,0", dec.getAreaNaoUtilizada().getAreaTotalNaoUtilizada().getConteudoFormatado());

		// Below the limit the property is no longer enquadrado: items 15 and 16 are typed again
		dec.getImovel().getAreaTotal().setConteudo("900,0");
		assertFalse(utilizada.getAreaPastagens().isReadOnly());
		assertTrue(dec.getAreaNaoUtilizada().getAreasNaoAceitas().getAreaTotalNaoAceita().isVazio());
	}

	@Test
	void imovelPassaAIsentoComDadosPreenchidos() {
		DeclaracaoITR dec = declaracao("GO", "9373", "100,0");
		ValidadorImpeditivoDefault validador = dec.getImovel().getIsento().getListaValidadoresImpeditivos().get(0);
		validador.setProximoConteudo(Logico.SIM);
		// A pessoa física above the pequena gleba, not in condomínio, cannot be isento
		assertTrue(validador.validarImplementado().getMensagemValidacao().contains("pequena gleba"));
		assertEquals(5, validador.getSeveridade());

		dec.getImovel().getPessoaFisica().setConteudo("2");
		dec.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaOcupada().setConteudo("5,0");
		dec.getCalculoImposto().getValorTotalImovel().setConteudo("1.000,00");
		// Not enquadrado: utilização, área não utilizada and cálculo would be lost; the user is asked
		assertTrue(validador.validarImplementado().getMensagemValidacao().contains("serão excluídas"));
		assertEquals(4, validador.getSeveridade());
		validador.acaoOk();
		assertTrue(dec.getUtilizacaoImovel().isVazio());
		assertTrue(dec.getCalculoImposto().isVazio());
	}

	@Test
	void contribuintePassaAPessoaJuridicaComDadosPreenchidos() {
		DeclaracaoITR dec = declaracao("GO", "9373", "100,0");
		dec.getContribuinte().getNi().setConteudo("11144477735");
		ValidadorImpeditivoDefault validador = dec.getImovel().getPessoaFisica().getListaValidadoresImpeditivos().stream()
				.filter(v -> "2".equals(((ValidadorImpeditivoLogico) v).getValorOpcaoDoLogico())).findFirst().get();
		validador.setProximoConteudo("2");
		// the user is asked (not refused) and, confirming, the person's data go
		assertTrue(validador.validarImplementado().getMensagemValidacao().contains("pessoa jurídica"));
		assertTrue(validador.getSeveridade() < 5);
		validador.acaoOk();
		assertTrue(dec.getContribuinte().getNi().isVazio());
	}

	@Test
	void obrigatoriedade() {
		DeclaracaoITR dec = declaracao("GO", "9373", "40,0");
		assertTrue(dec.obrigadoDeclarar());

		// Isento, reason B, no change of registration data: dispensed
		dec.getImovel().getIsento().setConteudo(Logico.SIM);
		dec.getImovel().getMotivoIsencao().setConteudo("B");
		dec.getImovel().getHouveModificacaoDados().setConteudo("3");
		dec.getContribuinte().getHouveModificacaoDados().setConteudo("3");
		assertFalse(dec.obrigadoDeclarar());

		dec.getContribuinte().getHouveModificacaoDados().setConteudo("1");
		assertTrue(dec.obrigadoDeclarar());
		dec.getContribuinte().getHouveModificacaoDados().setConteudo("3");

		dec.getIdentificadorDeclaracao().getRetificadora().setConteudo(Logico.SIM);
		assertTrue(dec.obrigadoDeclarar());
		dec.getIdentificadorDeclaracao().getRetificadora().setConteudo(Logico.NAO);

		dec.getImovel().getMotivoIsencao().setConteudo("F");
		assertTrue(dec.obrigadoDeclarar());
		dec.getImovel().getMotivoIsencao().setConteudo("B");

		// Condomínio: at most 11 co-owners, all with valid NI, and no change of their data
		dec.getImovel().getPertenceCondominio().setConteudo(Logico.SIM);
		dec.getDemaisCondominos().getHouveModificacaoDados().setConteudo("3");
		Condomino condomino = new Condomino();
		condomino.getNi().setConteudo("11144477735");
		dec.getDemaisCondominos().add(condomino);
		dec.getDemaisCondominos().getTotalCondominos().setConteudo("2");
		assertFalse(dec.obrigadoDeclarar());
		dec.getDemaisCondominos().getTotalCondominos().setConteudo("12");
		assertTrue(dec.obrigadoDeclarar());
		dec.getDemaisCondominos().getTotalCondominos().setConteudo("2");
		condomino.getNi().setConteudo("11144477700");
		assertTrue(dec.obrigadoDeclarar());
	}

	@Test
	void pendenciasComSeveridades() {
		DeclaracaoITR dec = declaracao("GO", "9373", "100,0");
		dec.getIdentificadorDeclaracao().getRetificadora().setConteudo(Logico.SIM);
		dec.getContribuinte().getNi().setConteudo("11144477735");
		dec.getContribuinte().getCpfConjuge().setConteudo("11144477735");
		dec.getContribuinte().getCpfRepresentante().setConteudo("11144477700");
		dec.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaReservaLegal().setConteudo("30,0");
		dec.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaOcupada().setConteudo("150,0");
		dec.getUtilizacaoImovel().getNumeroCAR().setConteudo("GO123");

		List<Pendencia> pendencias = FabricaUtilitarios.verificarPendencias(dec);
		assertEquals(3, severidade(pendencias, "CPF inválido"));
		assertEquals(2, severidade(pendencias, "CPF do cônjuge não pode ser igual"));
		assertEquals(3, severidade(pendencias, "recibo da declaração imediatamente anterior"));
		assertEquals(5, severidade(pendencias, "maior que a área total do imóvel"));
		assertEquals(2, severidade(pendencias, "somam mais que a área total"));
		assertEquals(2, severidade(pendencias, "ADA): foi informada área de reserva legal"));
		assertEquals(2, severidade(pendencias, "Número do CAR inválido"));
		assertEquals(1, pendencias.stream().filter(p -> p.getMensagem().contains("Número do CAR")).count());
		assertEquals(-1, severidade(pendencias, "Informe o NIRF"));

		// the ADA number typed answers the warning; cleared, the warning is back
		dec.getUtilizacaoImovel().getNumProcessoADAIbama().setConteudo("12345");
		assertEquals(-1, severidade(FabricaUtilitarios.verificarPendencias(dec), "ADA): foi informada"));
		dec.getUtilizacaoImovel().getNumProcessoADAIbama().clear();
		assertEquals(2, severidade(FabricaUtilitarios.verificarPendencias(dec), "ADA): foi informada área de reserva legal"));
	}

	private static int severidade(List<Pendencia> pendencias, String trecho) {
		for (Pendencia p : pendencias) {
			if (p.getMensagem() != null && p.getMensagem().contains(trecho)) {
				return p.getSeveridade();
			}
		}
		return -1;
	}
}
