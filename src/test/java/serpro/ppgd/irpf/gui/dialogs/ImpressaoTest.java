package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.CPF;
import static serpro.ppgd.Testes.abrir;
import static serpro.ppgd.Testes.botao;
import static serpro.ppgd.Testes.identificacao;
import static serpro.ppgd.Testes.novoItem;
import static serpro.ppgd.Testes.textoPdf;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.FocoUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.atividaderural.AtividadeRural;
import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.irpf.atividaderural.exterior.ReceitaDespesa;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.eca.EstatutoCriancaAdolescente;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Valor;
import serpro.receitanet.Receitanet;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * The documents the print commands make, saved as PDF from a filled declaration (the dialogs'
 * "Gerar imagem PDF"), and the dialogs' refusals (a message and no document).
 */
class ImpressaoTest {

	private IdentificadorDeclaracao id;

	private DeclaracaoIRPF declaracao;

	@BeforeEach
	void declaracaoPreenchida() {
		IRPFFacade.limpaCacheDeclaracoes();
		declaracao = abrir();
		id = declaracao.getIdentificadorDeclaracao();
		declaracao.getContribuinte().getDdd().setConteudo("61");
		declaracao.getContribuinte().getTelefone().setConteudo("32221234");
		Dependente dependente = novoItem(declaracao.getDependentes());
		dependente.getCodigo().setConteudo("21");
		dependente.getNome().setConteudo("MARIA DE TAL");
		RendPJTitular pj = novoItem(declaracao.getColecaoRendPJTitular());
		pj.getNIFontePagadora().setConteudo("11222333000181");
		pj.getNomeFontePagadora().setConteudo("EMPRESA LTDA");
		pj.getRendRecebidoPJ().setConteudo("80.000,00");
		pj.getImpostoRetidoFonte().setConteudo("4.321,09");
		Bem bem = novoItem(declaracao.getBens());
		bem.getCodigo().setConteudo("11");
		bem.getDiscriminacao().setConteudo("APARTAMENTO NA RUA DAS FLORES");
		bem.getValorExercicioAtual().setConteudo("250.000,00");
		declaracao.getResumo().getCalculoImposto().getNumQuotas().setConteudo(1);
		IRPFFacade.salvaDeclaracaoAberta();
	}

	/** Clicks the dialog's button or option of the text, as the user does. */
	private static void clicar(Component painel, String texto) throws Exception {
		botao(painel, texto).doClick();
		SwingUtilities.invokeAndWait(() -> { });
	}

	private static File pdf(String nome) {
		return new File(UtilitariosArquivo.getPathDados(), nome);
	}

	/** The text of the PDF saved under the name in the data folder. */
	private static String texto(String nome) throws Exception {
		return textoPdf(pdf(nome));
	}

	@Test
	void declaracaoInteira() throws Exception {
		serpro.ppgd.irpf.eleicoes.Doacao eleitoral = novoItem(declaracao.getDoacoesEleitorais());
		eleitoral.getNome().setConteudo("PARTIDO DA CAMPANHA");
		eleitoral.getValor().setConteudo("321,00");
		ItemQuadroTransporteDetalhado medico = novoItem(declaracao.getRendIsentos().getMedicosResidentesQuadroAuxiliar());
		medico.getNomeFonte().setConteudo("HOSPITAL DAS CLINICAS");
		medico.getValor().setConteudo("4.567,00");
		AtividadeRural rural = declaracao.getAtividadeRural();
		rural.getBrasil().getReceitasDespesas().getMesReceitaPorIndice(0).getReceitaBrutaMensal().setConteudo("12.345,67");
		rural.getBrasil().getMovimentacaoRebanho().getBovinos().getEstoqueInicial().setConteudo(37);
		DividaAR divida = novoItem(rural.getBrasil().getDividas());
		divida.getDiscriminacao().setConteudo("EMPRESTIMO RURAL");
		divida.getContraidasAteExercicioAtual().setConteudo("7.777,00");
		ReceitaDespesa exterior = novoItem(rural.getExterior().getReceitasDespesas());
		exterior.getReceitaBruta().setConteudo("999,00");
		declaracao.getRendaVariavel().getJaneiro().getOperacoesComuns().getResultadoLiquidoMes().setConteudo("1.111,00");
		ItemRendaVariavelDependente variavel = novoItem(declaracao.getRendaVariavelDependente());
		variavel.getCpf().setConteudo("52998224725");
		variavel.getRendaVariavel().getFevereiro().getOperacoesDayTrade().getResultadoLiquidoMes().setConteudo("2.222,00");
		ItemFundosInvestimentosDependente fundo = novoItem(declaracao.getFundosInvestimentosDependente());
		fundo.getCpf().setConteudo("52998224725");
		fundo.getFundosInvestimentos().getAbr().getResultLiquidoMes().setConteudo("4.444,00");
		IRPFFacade.salvaDeclaracaoAberta();
		PainelSelecaoTipoImpressaoNova selecao = new PainelSelecaoTipoImpressaoNova(id, true);
		clicar(selecao, "Toda a declara\u00e7\u00e3o");
		PainelSelecaoTipoImpressaoNova.imprimirSelecao(selecao, null);

		String texto = texto(CPF + "-origi-declaracao.pdf");
		assertTrue(texto.contains("DECLARA\u00c7\u00c3O DE AJUSTE ANUAL"), texto);
		assertTrue(texto.contains("FULANO DE TAL") && texto.contains("111.444.777-35"));
		assertTrue(texto.contains("MARIA DE TAL"));
		assertTrue(texto.contains("EMPRESA LTDA") && texto.contains("80.000,00") && texto.contains("4.321,09"));
		assertTrue(texto.contains("APARTAMENTO NA RUA DAS FLORES") && texto.contains("250.000,00"));
		assertTrue(texto.contains("PARTIDO DA CAMPANHA") && texto.contains("321,00"), texto);
		assertTrue(texto.contains("M\u00e9dicos residentes4.567,00"), texto);
		assertTrue(texto.contains(declaracao.getResumo().getCalculoImposto().getSaldoImpostoPagar().formatado()));
		// quadro auxiliar of the exempt income, rural activity beyond the land, renda variável by month
		// and the dependants' renda variável and fundos imobiliários
		assertTrue(texto.contains("M\u00e9dicos residentesHOSPITAL DAS CLINICAS4.567,00"), texto);
		assertTrue(texto.contains("Janeiro 12.345,67") && texto.contains("Bovinos e bufalinos37"), texto);
		assertTrue(texto.contains("EMPRESTIMO RURAL0,007.777,00") && texto.contains("999,00"), texto);
		assertTrue(texto.contains("Janeiro 1.111,00 1.111,00 166,65"), texto);
		assertTrue(texto.contains("529.982.247-25 Fevereiro 0,00 0,00 0,00 2.222,00"), texto);
		assertTrue(texto.contains("529.982.247-25 Abril 4.444,00"), texto);
	}

	@Test
	void fichasEscolhidasERecusaSemFicha() throws Exception {
		PainelSelecaoTipoImpressaoNova selecao = new PainelSelecaoTipoImpressaoNova(id, true);
		clicar(selecao, "Partes da declara\u00e7\u00e3o");
		assertThrows(HeadlessException.class, () -> PainelSelecaoTipoImpressaoNova.imprimirSelecao(selecao, null));
		assertFalse(pdf(CPF + "-origi-declaracao.pdf").exists());

		clicar(selecao, "Bens e direitos");
		PainelSelecaoTipoImpressaoNova.imprimirSelecao(selecao, null);
		String texto = texto(CPF + "-origi-declaracao.pdf");
		assertTrue(texto.contains("APARTAMENTO NA RUA DAS FLORES"), texto);
		assertFalse(texto.contains("MARIA DE TAL"));
		assertFalse(texto.contains("EMPRESA LTDA"));
		assertFalse(texto.contains("ATIVIDADE RURAL") || texto.contains("RENDA VARI\u00c1VEL"), texto);
	}

	@Test
	void darfComCodigoDeBarras() throws Exception {
		PainelImprimirDARFCodigoBarras painel = new PainelImprimirDARFCodigoBarras();
		clicar(painel, "Gerar imagem PDF");
		new DarfCodigoBarrasTask(painel, new int[] { 0 }).run();

		String texto = texto(CPF + "-origi-darfcodbarras.pdf");
		assertTrue(texto.contains("FULANO DE TAL") && texto.contains("111.444.777-35") && texto.contains("(61) 32221234"), texto);
		assertTrue(texto.contains("0211") && texto.contains("31/12/" + serpro.ppgd.negocio.ConstantesGlobais.ANO_BASE));
		String quota = declaracao.getResumo().getCalculoImposto().getValorQuota().formatado();
		assertTrue(texto.contains(quota));
		// the typed line of the bar code starts with the collection agreement and carries the
		// value in cents
		assertTrue(texto.contains("856"), texto);
		assertTrue(texto.replaceAll("[^0-9]", "").contains(quota.replaceAll("[^0-9]", "")));
	}

	@Test
	void darfRecusadoComDebitoAutomaticoOuSemImposto() throws Exception {
		declaracao.getResumo().getCalculoImposto().getDebitoAutomatico().setConteudo("autorizado");
		declaracao.getResumo().getCalculoImposto().getIndicadorPrimeiraQuota().setConteudo("1");
		IRPFFacade.salvaDeclaracaoAberta();
		PainelImprimirDARFCodigoBarras painel = new PainelImprimirDARFCodigoBarras();
		clicar(painel, "Gerar imagem PDF");
		assertThrows(HeadlessException.class, () -> new DarfCodigoBarrasTask(painel, new int[] { 0 }).run());
		assertFalse(pdf(CPF + "-origi-darfcodbarras.pdf").exists());

		declaracao.getResumo().getCalculoImposto().getDebitoAutomatico().setConteudo("N");
		((RendPJTitular) declaracao.getColecaoRendPJTitular().recuperarLista().get(0)).getImpostoRetidoFonte().setConteudo("20.000,00");
		IRPFFacade.salvaDeclaracaoAberta();
		assertTrue(declaracao.getResumo().getCalculoImposto().getSaldoImpostoPagar().isVazio()
				|| declaracao.getResumo().getCalculoImposto().getSaldoImpostoPagar().formatado().equals("0,00"));
		assertThrows(HeadlessException.class, () -> new DarfCodigoBarrasTask(painel, new int[] { 0 }).run());
		assertFalse(pdf(CPF + "-origi-darfcodbarras.pdf").exists());
	}

	@Test
	void darfDoacaoEcaERecusaFundoRepetido() throws Exception {
		EstatutoCriancaAdolescente eca = novoItem(declaracao.getColecaoEstatutoCriancaAdolescente());
		eca.getTipoFundo().setConteudo("N");
		eca.getValor().setConteudo("50,00");
		IRPFFacade.salvaDeclaracaoAberta();
		PainelImprimirDarfECA painel = new PainelImprimirDarfECA(true);
		new DarfEcaGenerationTask(painel, new int[] { 0 }).run();

		String texto = texto(CPF + "-origi-darfeca.pdf");
		assertTrue(texto.contains("FULANO DE TAL") && texto.contains("111.444.777-35"), texto);
		assertTrue(texto.contains("50,00") && texto.contains(eca.getCnpjFundo().formatado()));
		pdf(CPF + "-origi-darfeca.pdf").delete();

		EstatutoCriancaAdolescente outra = novoItem(declaracao.getColecaoEstatutoCriancaAdolescente());
		outra.getTipoFundo().setConteudo("N");
		outra.getValor().setConteudo("20,00");
		IRPFFacade.salvaDeclaracaoAberta();
		assertThrows(HeadlessException.class, () -> new DarfEcaGenerationTask(painel, new int[] { 0 }).run());
		assertFalse(pdf(CPF + "-origi-darfeca.pdf").exists());
	}

	@Test
	void relacaoDeDeclaracoes() throws Exception {
		IdentificadorDeclaracao outro = new IdentificadorDeclaracao();
		outro.getCpf().setConteudo("52998224725");
		outro.getNome().setConteudo("CICLANA DA SILVA");
		IRPFFacade.criarDeclaracao(outro);
		new PainelImprimirRelacaoDeclaracoes(true).imprimirRelacao();

		String texto = texto("relacaodecl.pdf");
		assertTrue(texto.contains("FULANO DE TAL") && texto.contains("111.444.777-35"), texto);
		assertTrue(texto.contains("CICLANA DA SILVA") && texto.contains("529.982.247-25"));
		assertTrue(texto.contains("A pagar"));
	}

	/** The declaration, its identification complete, saved for delivery and transmitted. */
	private File transmitida() {
		identificacao(declaracao.getContribuinte());
		File arquivo = classes.RegistroArquivo.getArquivoDeclaracao(UtilitariosArquivo.getPathGravadas(), id);
		new classes.DeclaracaoManager(classes.RegistroArquivo.ARQ_IRPF, arquivo).gravarComRecibo(id);
		StringBuffer mensagem = new StringBuffer();
		assertEquals(Receitanet.ENVIADA, PainelTransmitirDeclaracao.transmitir(arquivo, false, mensagem), mensagem.toString());
		return arquivo;
	}

	@Test
	void reciboDaDeclaracaoTransmitida() throws Exception {
		PainelImprimirRecibo antes = new PainelImprimirRecibo(true);
		assertEquals(0, antes.tabela.getRowCount(), "no receipt before the transmission");
		assertFalse(antes.botaoImprimir.isEnabled());

		transmitida();
		String numero = FocoUtil.getNumeroRecibo(id, UtilitariosArquivo.getPathGravadas());
		PainelImprimirRecibo painel = new PainelImprimirRecibo(true);
		assertEquals(1, painel.tabela.getRowCount());
		painel.processarLinha(0);
		String texto = texto(CPF + "-origi-recibo.pdf");
		assertTrue(texto.contains("RECIBO DE ENTREGA") && texto.contains("FULANO DE TAL") && texto.contains("111.444.777-35"), texto);
		assertTrue(texto.contains(serpro.ppgd.negocio.util.UtilitariosString.formataComPontos(numero, 2)));
		assertTrue(texto.contains("80.000,00"));
	}

	@Test
	void darfDaMultaPorAtrasoERecusaSemTransmissao() throws Exception {
		PainelImprimirDARFMaed painel = new PainelImprimirDARFMaed(true);
		assertThrows(HeadlessException.class, () -> painel.imprimirDarf(0));
		assertFalse(pdf(CPF + "-origi-darfmulta.pdf").exists());

		String impostoDevido = declaracao.getResumo().getCalculoImposto().getTotalImpostoDevido().formatado();
		transmitida();
		new PainelImprimirDARFMaed(true).imprimirDarf(0);
		String texto = texto(CPF + "-origi-darfmulta.pdf");
		String multa = PainelImprimirDARFMaed.calcularMulta(valor(impostoDevido), 20).formatado();
		assertTrue(texto.contains("FULANO DE TAL") && texto.contains("111.444.777-35") && texto.contains(impostoDevido), texto);
		assertTrue(texto.contains(multa) && texto.contains(PainelImprimirDARFMaed.CODIGO_RECEITA));
	}

	private static Valor valor(String texto) {
		Valor v = new Valor();
		v.setConteudo(texto);
		return v;
	}

	@Test
	void multaPorAtrasoMesOuFracaoLimitadaComMinimo() {
		Calendar prazo = new GregorianCalendar(2013, Calendar.APRIL, 30);
		assertEquals(0, PainelImprimirDARFMaed.mesesDeAtraso(prazo, new GregorianCalendar(2013, Calendar.APRIL, 30)));
		assertEquals(1, PainelImprimirDARFMaed.mesesDeAtraso(prazo, new GregorianCalendar(2013, Calendar.MAY, 1)));
		assertEquals(1, PainelImprimirDARFMaed.mesesDeAtraso(prazo, new GregorianCalendar(2013, Calendar.MAY, 30)));
		assertEquals(2, PainelImprimirDARFMaed.mesesDeAtraso(prazo, new GregorianCalendar(2013, Calendar.MAY, 31)));
		assertEquals("300,00", PainelImprimirDARFMaed.calcularMulta(valor("10.000,00"), 3).formatado());
		assertEquals("2.000,00", PainelImprimirDARFMaed.calcularMulta(valor("10.000,00"), 40).formatado());
		assertEquals("165,74", PainelImprimirDARFMaed.calcularMulta(valor("1.000,00"), 2).formatado());
	}
}
