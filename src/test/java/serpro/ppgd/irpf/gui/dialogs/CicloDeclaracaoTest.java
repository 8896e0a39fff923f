package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.JanelaPrincipalControlador;
import classes.TipoDeclaracao;
import serpro.ppgd.Testes;
import serpro.ppgd.app.acoes.ConverterDeclaracaoAction;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationListPanel;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.IRPFBemVindos;
import serpro.ppgd.irpf.gui.comparativo.PainelComparativo;
import serpro.ppgd.irpf.gui.comparativo.PainelConfirmacaoMudancaTipoDeclaracao;
import serpro.ppgd.irpf.gui.componente.BotaoAcao;
import serpro.ppgd.irpf.gui.dependentes.PainelDependentesLista;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.CPF;

/**
 * The declaration's life as the window runs it: created on the new declaration screen, opened,
 * navigated, switched between the two models, closed to the welcome screen, opened from the open
 * dialog, deleted.
 */
class CicloDeclaracaoTest {

	private static final String CPF = "52998224725";

	/** The main window's side of the controller: what it was asked to show. */
	private static final class Janela implements JanelaPrincipalControlador {
		final List<String> chamadas = new ArrayList<String>();

		public void atualizarHabilitacao() {
			chamadas.add("habilitacao " + DeclarationSaver.existemDeclaracoes());
		}

		public boolean verificarValoresAltos() {
			return true;
		}

		public void limparParaSemDeclaracao() {
			chamadas.add("sem declaracao");
		}

		public void atualizarParaDeclaracaoAberta() {
			chamadas.add("aberta " + DeclarationSaver.getDeclaracao().getIdentificadorDeclaracao().getNome().naoFormatado());
		}

		public void atualizarComDeclaracao(DeclaracaoIRPF declaracao) {
			chamadas.add("modelo " + declaracao.getIdentificadorDeclaracao().getTipoDeclaracao().naoFormatado());
		}
	}

	private Janela janela;

	@BeforeEach
	void programaSemDeclaracoes() {
		Testes.pastaDados();
		ProcessoSwing.setWorkerHabilitado(false);
		IRPFFacade.fecharDeclaracao();
		janela = new Janela();
		DeclarationSaver.registrarJanela(janela);
	}

	private static void esvaziarFilaDeEventos() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	@Test
	void novaDeclaracaoDeEspolioAbreNavegaFechaEReabre() throws Exception {
		PainelNovaDeclaracao tela = new PainelNovaDeclaracao();
		tela.identificadorEspolio.getCpf().setConteudo(CPF);
		tela.identificadorEspolio.getNome().setConteudo("FULANO FALECIDO");
		PainelNovaDeclaracao.botaoOkEspolioAcionado(tela, null);

		assertTrue(DeclarationSaver.isDeclaracaoAberta());
		assertTrue(DeclarationSaver.getDeclaracao().getIdentificadorDeclaracao().isEspolio());
		assertTrue(janela.chamadas.contains("aberta FULANO FALECIDO"));
		assertTrue(janela.chamadas.contains("habilitacao true"));
		assertTrue(IRPFFacade.existeDeclaracao(tela.identificadorEspolio.getCpf().asString()), "a second one is refused");

		// a side-pane button opens its screen while a declaration is open
		new BotaoAcao("Dependentes", ComandosTelas.DEPENDENTES_PANEL, null).doClick();
		assertTrue(DeclarationSaver.getCurrentPanel() instanceof PainelDependentesLista);
		assertEquals("Dependentes", DeclarationSaver.getCurrentPanel().getTitulo());

		DeclarationSaver.getDeclaracao().getContribuinte().getLogradouro().setConteudo("RUA DO ESPOLIO");
		DeclarationSaver.fecharDeclaracao();
		assertFalse(DeclarationSaver.isDeclaracaoAberta());
		assertEquals("sem declaracao", janela.chamadas.get(janela.chamadas.size() - 2));
		assertTrue(DeclarationSaver.getCurrentPanel() instanceof IRPFBemVindos);
		esvaziarFilaDeEventos();
		assertTrue(((IRPFBemVindos) DeclarationSaver.getCurrentPanel()).getComponent().isEnabled(), "Abrir is enabled");

		// with no declaration open the fichas do not open
		new BotaoAcao("Dependentes", ComandosTelas.DEPENDENTES_PANEL, null).doClick();
		assertTrue(DeclarationSaver.getCurrentPanel() instanceof IRPFBemVindos);

		PainelAbrirDeclaracao abrir = new PainelAbrirDeclaracao();
		assertEquals(1, abrir.declarationTable.getRowCount());
		// the list of the delivery and print screens: the selected row's icons in the selection colour
		DeclarationListPanel lista = new DeclarationListPanel();
		lista.setRowSelectionInterval(0, 0);
		JPanel icones = (JPanel) lista.prepareRenderer(lista.getCellRenderer(0, 0), 0, 0);
		assertEquals(lista.getSelectionForeground(), icones.getComponent(0).getForeground());
		assertTrue(abrir.okButton.isEnabled());
		abrir.okButton.doClick();
		assertEquals("RUA DO ESPOLIO", DeclarationSaver.getDeclaracao().getContribuinte().getLogradouro().naoFormatado());
	}

	@Test
	void opcaoPelaSimplificadaMudaOResumoEOComparativoMostraAsDuas() throws Exception {
		DeclarationSaver.abrirDeclaracao(Testes.criar(TipoDeclaracao.AJUSTE, CPF), false);
		DeclaracaoIRPF declaracao = DeclarationSaver.getDeclaracao();
		RendPJTitular rend = Testes.novoItem(declaracao.getColecaoRendPJTitular());
		rend.getRendRecebidoPJ().setConteudo("50.000,00");
		rend.getContribuicaoPrevOficial().setConteudo("5.000,00");
		assertTrue(declaracao.getIdentificadorDeclaracao().isCompleta());
		String baseCompleta = declaracao.getModeloCompleta().getBaseCalculo().formatado();
		String baseSimplificada = declaracao.getModeloSimplificada().getBaseCalculo().formatado();
		assertEquals(baseCompleta, declaracao.getResumo().getCalculoImposto().getBaseCalculo().formatado());

		PainelComparativo comparativo = new PainelComparativo();
		List<String> textos = Testes.textos(comparativo);
		assertTrue(textos.contains(baseCompleta) && textos.contains(baseSimplificada), textos.toString());

		String aviso = "<html>A declara\u00e7\u00e3o passar\u00e1 a utilizar a op\u00e7\u00e3o por ";
		assertTrue(Testes.textos(new PainelConfirmacaoMudancaTipoDeclaracao(declaracao))
				.contains(aviso + "desconto simplificado.</html>"));
		new ConverterDeclaracaoAction(declaracao).executarAcao(null);
		assertFalse(declaracao.getIdentificadorDeclaracao().isCompleta());
		assertEquals(baseSimplificada, declaracao.getResumo().getCalculoImposto().getBaseCalculo().formatado());
		assertTrue(Testes.textos(new PainelConfirmacaoMudancaTipoDeclaracao(declaracao))
				.contains(aviso + "dedu\u00e7\u00f5es legais.</html>"));

		DeclarationSaver.fecharDeclaracao();
		IdentificadorDeclaracao salvo = IRPFFacade.getListaIdDeclaracoes().getIdentificadorDeclaracao(CPF);
		assertFalse(salvo.isCompleta(), "the model chosen is saved");

		assertTrue(DeclarationSaver.excluirDeclaracao(salvo));
		assertFalse(DeclarationSaver.existemDeclaracoes());
		assertEquals("habilitacao false", janela.chamadas.get(janela.chamadas.size() - 1));
	}

	@Test
	void oSegundoCliqueDeUmDuploCliqueNaoAbreDeNovo() throws Exception {
		IdentificadorDeclaracao criado = Testes.criar(TipoDeclaracao.AJUSTE, CPF);
		CountDownLatch segundoClique = new CountDownLatch(1);
		// the file is read only once the second click has come, while the window waits for it
		IdentificadorDeclaracao id = new IdentificadorDeclaracao() {
			@Override
			public CPF getCpf() {
				try {
					if (!SwingUtilities.isEventDispatchThread()) {
						segundoClique.await(5, TimeUnit.SECONDS);
					}
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
				return criado.getCpf();
			}
		};
		SwingUtilities.invokeAndWait(() -> {
			ProcessoSwing.setWorkerHabilitado(true);
			SwingUtilities.invokeLater(() -> {
				segundoClique.countDown();
				DeclarationSaver.abrirDeclaracao(id, true);
			});
			DeclarationSaver.abrirDeclaracao(id, true);
		});
		esvaziarFilaDeEventos();
		assertEquals(1, janela.chamadas.stream().filter(c -> c.startsWith("aberta")).count(), janela.chamadas.toString());
		SwingUtilities.invokeAndWait(DeclarationSaver::fecharDeclaracao);
	}
}
