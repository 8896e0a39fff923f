package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.novoItem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.eca.EstatutoCriancaAdolescente;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosReforma;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/** The delivery file of a declaration: written, read back, signed, with its receipt. */
class DeclaracaoManagerTest {

	private IdentificadorDeclaracao id;

	private DeclaracaoIRPF declaracao;

	private File arquivo;

	@BeforeEach
	void declaracaoPreenchida() {
		id = Testes.criar();
		IRPFFacade.abreDeclaracao(id);
		declaracao = IRPFFacade.getInstancia().getDeclaracao();
		arquivo = RegistroArquivo.getArquivoDeclaracao(UtilitariosArquivo.getPathGravadas(), id);

		declaracao.getContribuinte().getDataNascimento().setConteudo("10031970");
		declaracao.getContribuinte().getLogradouro().setConteudo("RUA DAS FLORES");
		declaracao.getContribuinte().getTelefone().setConteudo("32221234");
		Dependente dependente = novoItem(declaracao.getDependentes());
		dependente.getCodigo().setConteudo("21");
		dependente.getNome().setConteudo("MARIA DE TAL");
		dependente.getCpfDependente().setConteudo("52998224725");
		RendPJTitular pj = novoItem(declaracao.getColecaoRendPJTitular());
		pj.getNIFontePagadora().setConteudo("11222333000181");
		pj.getNomeFontePagadora().setConteudo("EMPRESA LTDA");
		pj.getRendRecebidoPJ().setConteudo("60.000,00");
		pj.getImpostoRetidoFonte().setConteudo("4.321,09");
		declaracao.getRendPFTitular().getMarco().getPessoaFisica().setConteudo("1.500,00");
		ItemRendPFDependente pfDependente = novoItem(declaracao.getRendPFDependente());
		pfDependente.getCpf().setConteudo("52998224725");
		pfDependente.getRendimentos().getJulho().getExterior().setConteudo("700,00");
		ItemQuadroTransporteDetalhado socio = novoItem(declaracao.getRendIsentos().getRendSocioQuadroAuxiliar());
		socio.getCnpjEmpresa().setConteudo("11222333000181");
		socio.getValor().setConteudo("2.000,00");
		declaracao.getRendIsentos().getPoupanca().setConteudo("123,45");
		Bem bem = novoItem(declaracao.getBens());
		bem.getCodigo().setConteudo("11");
		bem.getDiscriminacao().setConteudo("APARTAMENTO");
		bem.getValorExercicioAtual().setConteudo("250.000,00");
		declaracao.getRendaVariavel().getAbril().getOperacoesDayTrade().getResultadoLiquidoMes().setConteudo("800,00");
		ItemDadosBemImovel imovel = novoItem(declaracao.getGanhosDeCapital().getBensImoveis());
		imovel.getDescricao().setConteudo("CASA");
		imovel.getDadosApuracao().getAlienacao().setConteudo("90.000,00");
		ItemDadosReforma reforma = novoItem(imovel.getColReforma());
		reforma.getParcela().setConteudo("5.000,00");
		ItemDadosEspecie especie = novoItem(declaracao.getMoedaEstrangeira().getEspecie());
		especie.getGanhoCapital().setConteudo("321,00");
		declaracao.getMoedaEstrangeira().getEspecie().calculaTotal(declaracao);
		declaracao.getAtividadeRural().getBrasil().getReceitasDespesas().getMesReceitaPorIndice(4).getReceitaBrutaMensal().setConteudo("9.000,00");
		declaracao.getResumo().getCalculoImposto().getNumQuotas().setConteudo(2);
	}

	/** The records without their chained signatures (the last 10 characters). */
	private static List<String> semAssinaturas(List<String> linhas) {
		return linhas.stream().map(l -> l.substring(0, l.length() - 10)).collect(java.util.stream.Collectors.toList());
	}

	private List<String> linhas(File f) throws Exception {
		return Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1);
	}

	@Test
	void declaracaoGravadaParaEntregaELidaDeVoltaTemOsMesmosValores() throws Exception {
		new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo).gravarSemRecibo(id);
		assertEquals(Testes.CPF + "-IRPF-" + serpro.ppgd.negocio.ConstantesGlobais.EXERCICIO + "-"
				+ serpro.ppgd.negocio.ConstantesGlobais.ANO_BASE + "-ORIGI.DEC", arquivo.getName());

		// the program reads the file into a new declaration of the same CPF
		DeclaracaoManager leitor = new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo);
		IdentificadorDeclaracao lido = leitor.lerDeclaracaoSemRecibo();
		assertEquals("FULANO DE TAL", lido.getNome().naoFormatado());
		IRPFFacade.criarDeclaracao(lido);
		IRPFFacade.abreDeclaracao(lido);
		DeclaracaoIRPF nova = IRPFFacade.getInstancia().getDeclaracao();
		assertNotSame(declaracao, nova);
		leitor.gravarDeclaracao(lido);

		assertEquals("60.000,00", nova.getColecaoRendPJTitular().getTotaisRendRecebidoPJ().formatado());
		Dependente lidoDependente = (Dependente) nova.getDependentes().recuperarLista().get(0);
		assertEquals("MARIA DE TAL", lidoDependente.getNome().naoFormatado());
		assertEquals("52998224725", lidoDependente.getCpfDependente().naoFormatado());
		assertEquals("700,00", nova.getRendPFDependente().getTotalExterior().formatado());
		assertEquals("2.123,45", nova.getRendIsentos().getTotal().formatado());
		assertEquals("250.000,00", nova.getBens().getTotalExercicioAtual().formatado());
		assertEquals("321,00", nova.getRendTributacaoExclusiva().getGanhosCapitalEmEspecie().formatado());
		assertEquals(1, ((ItemDadosBemImovel) nova.getGanhosDeCapital().getBensImoveis().recuperarLista().get(0)).getColReforma().size());
		// every field written: the new declaration's file is the same file
		File outro = new File(arquivo.getParent(), "copia.DEC");
		new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, outro).gravarSemRecibo(lido);
		assertEquals(semAssinaturas(linhas(arquivo)), semAssinaturas(linhas(outro)));
	}

	@Test
	void doacaoAoFundoMunicipalEscolhidoPeloNomeVoltaIgualDoArquivoDeEntrega() {
		EstatutoCriancaAdolescente doacao = novoItem(declaracao.getColecaoEstatutoCriancaAdolescente());
		doacao.getTipoFundo().setConteudo("M");
		assertEquals("[Bahia, Cear\u00e1]", doacao.getUf().getColecaoElementoTabela().toString());
		doacao.getUf().setConteudo("BA");
		ElementoTabela municipio = (ElementoTabela) doacao.getMunicipio().getColecaoElementoTabela().get(0);
		assertEquals("Feira de Santana", municipio.getConteudo(1), "the list shows the municipality by name");
		doacao.getMunicipio().setConteudo(municipio);
		assertEquals("20641308000123", doacao.getCnpjFundo().naoFormatado());
		assertEquals("Feira de Santana", doacao.getNomeMunicipio().naoFormatado());
		doacao.getValor().setConteudo("150,00");
		new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo).gravarSemRecibo(id);

		DeclaracaoManager leitor = new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo);
		IdentificadorDeclaracao lido = leitor.lerDeclaracaoSemRecibo();
		IRPFFacade.criarDeclaracao(lido);
		IRPFFacade.abreDeclaracao(lido);
		leitor.gravarDeclaracao(lido);
		EstatutoCriancaAdolescente lida = (EstatutoCriancaAdolescente) IRPFFacade.getInstancia().getDeclaracao()
				.getColecaoEstatutoCriancaAdolescente().recuperarLista().get(0);
		java.util.function.Function<EstatutoCriancaAdolescente, List<String>> campos = d -> List.of(d.getTipoFundo().naoFormatado(),
				d.getUf().naoFormatado(), d.getMunicipio().naoFormatado(), d.getCnpjFundo().naoFormatado(),
				d.getNomeMunicipio().naoFormatado(), d.getValor().formatado());
		assertEquals(campos.apply(doacao), campos.apply(lida));
	}

	@Test
	void linhaAlteradaDepoisDeGravadaNaoPassaNaVerificacao() throws Exception {
		new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo).gravarSemRecibo(id);
		new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo).verificarRegistros(id);

		List<String> linhas = linhas(arquivo);
		for (int i = 0; i < linhas.size(); i++) {
			if (linhas.get(i).startsWith("21")) {
				linhas.set(i, linhas.get(i).replace("EMPRESA LTDA", "EMPRESA SA  "));
			}
		}
		Files.write(arquivo.toPath(), linhas, StandardCharsets.ISO_8859_1);
		ErroRegistro erro = assertThrows(ErroRegistro.class,
				() -> new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo).verificarRegistros(id));
		assertTrue(erro.getMessage().endsWith("no registro 21."), erro.getMessage());

		// a file cut before its trailer is refused too
		linhas = linhas(arquivo);
		Files.write(arquivo.toPath(), linhas.subList(0, 3), StandardCharsets.ISO_8859_1);
		assertThrows(ErroRegistro.class, () -> new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo).verificarRegistros(id));
	}

	@Test
	void gravacaoComReciboTrazOsDadosDoReciboComOCodigoDaDeclaracao() {
		new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo).gravarComRecibo(id);

		DeclaracaoManager leitor = new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo);
		leitor.verificarRegistros(id);
		String codigo = leitor.obterRegistroIR().obter("CODIGO_RECIBO");
		assertTrue(codigo.matches("\\d{10}"), codigo);
		Registro dados = leitor.obterRegistroDR();
		assertEquals("250.000,00", dados.fieldByName("TOTAL_BENS_ATUAL").asValor().formatado());
		assertEquals(declaracao.getResumo().getCalculoImposto().getSaldoImpostoPagar().formatado(),
				dados.fieldByName("SALDO_IMPOSTO_PAGAR").asValor().formatado());
		assertEquals("4.321,09", leitor.obterRegistroRC().fieldByName("TOTAL_IMPOSTO_PAGO").asValor().formatado());
		// the complete declaration's receipt carries the simplified model too
		assertEquals(declaracao.getModeloSimplificada().getImposto().formatado(),
				leitor.obterRegistroNC().fieldByName("IMPOSTO").asValor().formatado());
	}
}
