package serpro.ppgd.app.acoes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.CPF;
import static serpro.ppgd.Testes.abrir;
import static serpro.ppgd.Testes.demonstrativoGcap;
import static serpro.ppgd.Testes.novoItem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.DeclaracaoManager;
import classes.MontadorVetores;
import classes.Registro;
import classes.RegistroArquivo;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.ganhosdecapital.IdentificacaoDeclaranteGCAP;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * The imports into the open declaration of the files of the other programs (Carnê-Leão, rural
 * activity, foreign currency, capital gains) as the combined import runs them, and the import of
 * a previous exercise's declaration: a file made for the test fills the fichas, a wrong one is
 * refused and changes nothing.
 */
class ImportacoesTest {

	private static final String CPF_DEPENDENTE = "52998224725";

	private static final String CPF_ESTRANHO = "12345678909";

	private File pasta;

	private DeclaracaoIRPF declaracao;

	@BeforeEach
	void declaracaoAberta() {
		ProcessoSwing.setWorkerHabilitado(false);
		declaracao = abrir();
		pasta = new File(UtilitariosArquivo.getPathDados());
		Dependente dependente = novoItem(declaracao.getDependentes());
		dependente.getCodigo().setConteudo("21");
		dependente.getNome().setConteudo("MARIA DE TAL");
		dependente.getCpfDependente().setConteudo(CPF_DEPENDENTE);
	}

	/** A declaration held apart, whose records go into the files made for the test. */
	private static DeclaracaoIRPF origem() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(CPF);
		return new DeclaracaoIRPF(id);
	}

	/** A file of another program: header IR naming it, the records, every line signed. */
	private File exportado(String nome, String sistema, String cpf, Vector registros) {
		File arquivo = new File(pasta, nome);
		RegistroArquivo saida = new RegistroArquivo(RegistroArquivo.ARQ_IRPF, arquivo.getPath());
		Registro cabecalho = new Registro(RegistroArquivo.ARQ_IRPF, "IR");
		cabecalho.fieldByName("SISTEMA").set(sistema);
		cabecalho.fieldByName("EXERCICIO").set(ConstantesGlobais.ANO_BASE);
		cabecalho.fieldByName("ANO_BASE").set(ConstantesGlobais.ANO_BASE);
		Vector todos = new Vector();
		todos.add(cabecalho);
		todos.addAll(registros);
		saida.adicionar(todos);
		saida.finalizar(cpf);
		saida.gravar();
		return arquivo;
	}

	/** The same file with one value altered after it was signed. */
	private static File alterado(File arquivo, String de, String para) throws Exception {
		List<String> linhas = Files.readAllLines(arquivo.toPath(), StandardCharsets.ISO_8859_1);
		linhas.replaceAll(l -> l.replace(de, para));
		Files.write(arquivo.toPath(), linhas, StandardCharsets.ISO_8859_1);
		return arquivo;
	}

	@Test
	void moedaEstrangeiraDoTitularEntraNaDeclaracaoEArquivoAlteradoERecusado() throws Exception {
		DeclaracaoIRPF origem = origem();
		ItemDadosEspecie especie = novoItem(origem.getMoedaEstrangeira().getEspecie());
		especie.getGanhoCapital().setConteudo("321,00");
		String nome = CPF + ImportarMoedaEstrangeiraAction.PADRAO_EXT.replace("\\", "");
		File arquivo = exportado(nome, "GCME", CPF, new MontadorVetores().montarRend1(origem));

		ImportarMoedaEstrangeiraAction acao = new ImportarMoedaEstrangeiraAction();
		acao.setImportacaoCombinada(true);
		acao.setExibirContabilizarSucessosErros(true);
		acao.setArquivosImportacao(new File[] { arquivo });
		acao.executarAcao(null);
		assertEquals(1, acao.getQuantidadeSucessos());
		assertEquals("321,00", declaracao.getRendTributacaoExclusiva().getGanhosCapitalEmEspecie().formatado());

		declaracao.getMoedaEstrangeira().clear();
		acao.setArquivosImportacao(new File[] { alterado(arquivo, "32100", "99900") });
		acao.executarAcao(null);
		assertEquals(0, acao.getQuantidadeSucessos());
		assertEquals(1, acao.getQuantidadeErros());
		assertTrue(declaracao.getMoedaEstrangeira().isVazio());
	}

	@Test
	void carneLeaoDoTitularEDoDependenteEntramEArquivoDeOutroCpfERecusado() {
		DeclaracaoIRPF origem = origem();
		origem.getRendPFTitular().getMarco().getPessoaFisica().setConteudo("1.500,00");
		MontadorVetores montador = new MontadorVetores();
		File titular = exportado("titular.DEC", "LEAO", CPF, montador.montarRegistroBT(origem, false));
		File dependente = exportado("dependente.DEC", "LEAO", CPF_DEPENDENTE, montador.montarRegistroBT(origem, false));
		File estranho = exportado("estranho.DEC", "LEAO", CPF_ESTRANHO, montador.montarRegistroBT(origem, false));

		ImportarCarneLeaoAction acao = new ImportarCarneLeaoAction();
		acao.setImportacaoCombinada(true);
		acao.setExibirContabilizarSucessosErros(true);
		acao.setArquivosImportacao(new File[] { titular, dependente, estranho });
		acao.executarAcao(null);
		assertEquals(2, acao.getQuantidadeSucessos());
		assertEquals(1, acao.getQuantidadeErros());
		assertEquals("1.500,00", declaracao.getRendPFTitular().getMarco().getPessoaFisica().formatado());
		assertEquals("1.500,00", declaracao.getRendPFDependente().getTotalPessoaFisica().formatado());
		assertEquals(1, declaracao.getRendPFDependente().recuperarLista().size());
	}

	@Test
	void atividadeRuralEntraNaDeclaracaoEArquivoDeOutroProgramaERecusado() {
		DeclaracaoIRPF origem = origem();
		origem.getAtividadeRural().getBrasil().getReceitasDespesas().getMesReceitaPorIndice(4).getReceitaBrutaMensal().setConteudo("9.000,00");
		Vector registros = new MontadorVetores().montarPart83(origem);
		File outroPrograma = exportado("outro.DEC", "GCME", CPF, registros);
		File arquivo = exportado("rural.DEC", "AR", CPF, registros);

		ImportarAtividadeRuralAction acao = new ImportarAtividadeRuralAction();
		acao.setExibirContabilizarSucessosErros(true);
		acao.setArquivoImportacao(outroPrograma.getPath());
		acao.executarAcao(null);
		assertEquals(1, acao.getQuantidadeErros());
		assertTrue(declaracao.getAtividadeRural().isVazio());

		acao.setArquivoImportacao(arquivo.getPath());
		acao.executarAcao(null);
		assertEquals(1, acao.getQuantidadeSucessos());
		assertEquals("9.000,00", declaracao.getAtividadeRural().getBrasil().getReceitasDespesas().getTotalReceita().formatado());
	}

	/** A GCAP demonstrative as GCapImporter reads it: one line, hashed content. */
	private File demonstrativo(String nome, String cpf) throws Exception {
		String conteudo = "<declarante><cpf>" + cpf + "</cpf><nome>FULANO DE TAL</nome><dataInicioPermanencia>01/01/"
				+ ConstantesGlobais.ANO_BASE + "</dataInicioPermanencia><dataFimPermanencia>31/12/" + ConstantesGlobais.ANO_BASE
				+ "</dataFimPermanencia></declarante><bensImoveis><bemImovel><descricao>CASA</descricao>"
				+ "<indConjuntoBensSuperiorAoLimiteIsencao>S</indConjuntoBensSuperiorAoLimiteIsencao>"
				+ "<consolidacao><rendTribExclusivaTotal>10.000,00</rendTribExclusivaTotal></consolidacao></bemImovel></bensImoveis>";
		return demonstrativoGcap(new File(pasta, nome), conteudo);
	}

	@Test
	void demonstrativoGcapDoTitularEntraUmaVezEOsDeOutroCpfOuAlteradosSaoRecusados() throws Exception {
		File arquivo = demonstrativo("gcap.xml", CPF);
		File estranho = demonstrativo("estranho.xml", CPF_ESTRANHO);
		File alterado = alterado(demonstrativo("alterado.xml", CPF), "10.000,00", "90.000,00");

		ImportarGCAPAction acao = new ImportarGCAPAction();
		acao.setImportacaoCombinada(true);
		acao.setExibirContabilizarSucessosErros(true);
		acao.setArquivosImportacao(new File[] { arquivo, estranho, alterado, arquivo });
		acao.executarAcao(null);
		assertEquals(1, acao.getQuantidadeSucessos());
		assertEquals(3, acao.getQuantidadeErros());
		List imoveis = declaracao.getGanhosDeCapital().getBensImoveis().recuperarLista();
		assertEquals(1, imoveis.size());
		assertEquals(CPF, ((ItemDadosBemImovel) imoveis.get(0)).getCpf().naoFormatado());
		assertEquals(1, declaracao.getGanhosDeCapital().getDeclarantes().recuperarLista().size());
		assertEquals("10.000,00", declaracao.getRendTributacaoExclusiva().getGanhosCapital().formatado());
	}

	@Test
	void impostoDiferidoDeCadaDemonstrativoGcapFicaComSeuDeclarante() throws Exception {
		String declarante = "<declarante><cpf>%s</cpf><nome>FULANO DE TAL</nome><dataInicioPermanencia>01/01/" + ConstantesGlobais.ANO_BASE
				+ "</dataInicioPermanencia><dataFimPermanencia>31/12/" + ConstantesGlobais.ANO_BASE + "</dataFimPermanencia></declarante>";
		File titular = demonstrativoGcap(new File(pasta, "titular.xml"), String.format(declarante, CPF)
				+ "<bensMoveis><bemMovel><descricao>CARRO</descricao><consolidacao><impPagarDifAnosPosteriores>100,00</impPagarDifAnosPosteriores></consolidacao></bemMovel></bensMoveis>"
				+ "<participacoesSocietarias><participacao><descricao>ACOES</descricao><consolidacao><impPagarDifAnosPosteriores>200,00</impPagarDifAnosPosteriores></consolidacao></participacao></participacoesSocietarias>");
		File dependente = demonstrativoGcap(new File(pasta, "dependente.xml"), String.format(declarante, CPF_DEPENDENTE)
				+ "<bensMoveis><bemMovel><descricao>MOTO</descricao><consolidacao><impPagarDifAnosPosteriores>30,00</impPagarDifAnosPosteriores></consolidacao></bemMovel></bensMoveis>"
				+ "<participacoesSocietarias><participacao><descricao>QUOTAS</descricao><consolidacao><impPagarDifAnosPosteriores>20,00</impPagarDifAnosPosteriores></consolidacao></participacao></participacoesSocietarias>");

		ImportarGCAPAction acao = new ImportarGCAPAction();
		acao.setImportacaoCombinada(true);
		acao.setExibirContabilizarSucessosErros(true);
		acao.setArquivosImportacao(new File[] { titular });
		acao.executarAcao(null);
		acao.setArquivosImportacao(new File[] { dependente });
		acao.executarAcao(null);
		assertEquals(1, acao.getQuantidadeSucessos());
		List declarantes = declaracao.getGanhosDeCapital().getDeclarantes().recuperarLista();
		assertEquals(2, declarantes.size());
		assertEquals("300,00", ((IdentificacaoDeclaranteGCAP) declarantes.get(0)).getValorImpostoDiferidoAnosPosteriores().formatado());
		assertEquals(CPF_DEPENDENTE, ((IdentificacaoDeclaranteGCAP) declarantes.get(1)).getCpf().naoFormatado());
		assertEquals("50,00", ((IdentificacaoDeclaranteGCAP) declarantes.get(1)).getValorImpostoDiferidoAnosPosteriores().formatado());
	}

	@Test
	void declaracaoDoExercicioAnteriorViraNovaDeclaracaoEArquivoDoExercicioAtualERecusado() throws Exception {
		Bem bem = novoItem(declaracao.getBens());
		bem.getCodigo().setConteudo("11");
		bem.getDiscriminacao().setConteudo("APARTAMENTO");
		bem.getValorExercicioAtual().setConteudo("250.000,00");
		Pagamento pagamento = novoItem(declaracao.getPagamentos());
		pagamento.getCodigo().setConteudo("10");
		pagamento.getNomeBeneficiario().setConteudo("CLINICA");
		pagamento.getValorPago().setConteudo("800,00");
		declaracao.getRendPFTitular().getMarco().getPessoaFisica().setConteudo("1.500,00");
		IdentificadorDeclaracao id = declaracao.getIdentificadorDeclaracao();
		File atual = RegistroArquivo.getArquivoDeclaracao(UtilitariosArquivo.getPathGravadas(), id);
		new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, atual).gravarSemRecibo(id);
		IRPFFacade.excluirDeclaracao(CPF);

		// the same declaration as the previous exercise's program saved it
		File anterior = new File(atual.getParent(), CPF + "-IRPF-" + ConstantesGlobais.EXERCICIO_ANTERIOR + "-"
				+ ConstantesGlobais.ANO_BASE_ANTERIOR + "-ORIGI.DEC");
		Files.copy(atual.toPath(), anterior.toPath(), StandardCopyOption.REPLACE_EXISTING);
		RegistroArquivo registros = new RegistroArquivo(RegistroArquivo.ARQ_IRPF, anterior.getPath());
		registros.carregar();
		Registro cabecalho = (Registro) registros.obterRegistros("IR").get(0);
		cabecalho.fieldByName("EXERCICIO").set(ConstantesGlobais.EXERCICIO_ANTERIOR);
		cabecalho.fieldByName("ANO_BASE").set(ConstantesGlobais.ANO_BASE_ANTERIOR);
		registros.linhas().set(0, cabecalho.getLinha());
		registros.gravar();
		assertTrue(anterior.getName().matches(ImportarAnoAnteriorAction.PADRAO_NOME_ARQUIVO));

		assertThrows(Exception.class, () -> ImportarAnoAnteriorAction.lerArquivo(new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, atual)));
		IdentificadorDeclaracao lido = ImportarAnoAnteriorAction.lerArquivo(new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, anterior));
		DeclaracaoIRPF nova = ImportarAnoAnteriorAction.importarDeclaracao(anterior, lido);
		ImportarAnoAnteriorAction.manterSelecionados(nova, Collections.singletonList(Integer.valueOf(0)));
		IRPFFacade.salvarDeclaracao(nova);

		assertTrue(IRPFFacade.existeDeclaracao(CPF));
		DeclaracaoIRPF salva = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF);
		assertEquals("FULANO DE TAL", salva.getIdentificadorDeclaracao().getNome().naoFormatado());
		assertEquals("250.000,00", salva.getBens().getTotalExercicioAnterior().formatado());
		assertEquals(CPF_DEPENDENTE, ((Dependente) salva.getDependentes().recuperarLista().get(0)).getCpfDependente().naoFormatado());
		Pagamento importado = (Pagamento) salva.getPagamentos().recuperarLista().get(0);
		assertEquals("CLINICA", importado.getNomeBeneficiario().naoFormatado());
		assertTrue(importado.getValorPago().isVazio());
		assertTrue(salva.getRendPFTitular().isVazio());

		// a line altered after the file was written: the file is refused
		alterado(anterior, "APARTAMENTO", "CASA       ");
		assertThrows(Exception.class, () -> ImportarAnoAnteriorAction.lerArquivo(new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, anterior)));
	}
}
