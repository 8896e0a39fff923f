package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.DeclaracaoManager;
import classes.FocoUtil;
import classes.JanelaPrincipalControlador;
import classes.RegistroArquivo;
import classes.TabelaPendenciasBase;
import classes.TipoDeclaracao;
import serpro.ppgd.Testes;
import serpro.ppgd.app.acoes.VerificarPendenciasAction;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.bens.PainelBensLista;
import serpro.ppgd.irpf.gui.dependentes.PainelDependentesLista;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.receitanet.Receitanet;

/** Pendencies of the open declaration, the delivery file and the transmission, as the window runs them. */
class EntregaDeclaracaoTest {

	private static final String CPF = "52998224725";

	@BeforeEach
	void programaSemDeclaracoes() {
		Testes.pastaDados();
		ProcessoSwing.setWorkerHabilitado(false);
		IRPFFacade.fecharDeclaracao();
		DeclarationSaver.registrarJanela(new JanelaPrincipalControlador() {
			public void atualizarHabilitacao() {
			}

			public boolean verificarValoresAltos() {
				return true;
			}

			public void limparParaSemDeclaracao() {
			}

			public void atualizarParaDeclaracaoAberta() {
			}

			public void atualizarComDeclaracao(DeclaracaoIRPF declaracao) {
			}
		});
	}

	/** A stored declaration whose identification is complete (no errors, one warning). */
	private static IdentificadorDeclaracao declaracaoPreenchida(String cpf) {
		IdentificadorDeclaracao id = Testes.criar(TipoDeclaracao.AJUSTE, cpf);
		IRPFFacade.abreDeclaracao(id);
		Testes.identificacao(IRPFFacade.getInstancia().getDeclaracao().getContribuinte());
		IRPFFacade.fecharDeclaracao();
		return id;
	}

	@Test
	void pendenciasListadasPorGravidadeLevamAoItem() {
		IdentificadorDeclaracao id = declaracaoPreenchida(CPF);
		DeclarationSaver.abrirDeclaracao(id, false);
		Bem bem = Testes.novoItem(DeclarationSaver.getDeclaracao().getBens());
		bem.getCodigo().setConteudo("62"); // abroad, but no country typed

		new VerificarPendenciasAction().executarAcao(null);
		PainelVerificarPendencias tela = (PainelVerificarPendencias) DeclarationSaver.getCurrentPanel();
		NonEditableTable tabela = (NonEditableTable) tela.getComponent();
		TabelaPendenciasBase linhas = (TabelaPendenciasBase) tabela.getModel();
		assertEquals(null, linhas.getValueAt(0, 0), "a title row first");
		assertEquals("Erro", linhas.getValueAt(1, 0), "errors before warnings");
		assertEquals("Aviso", linhas.getValueAt(linhas.getRowCount() - 1, 0));
		tabela.setRowSelectionInterval(linha(linhas, bem.getPais()), linha(linhas, bem.getPais()));
		tela.irParaPendencia();
		assertTrue(DeclarationSaver.getCurrentPanel() instanceof PainelBensLista, "the ficha of the item is shown");

		// two dependants without birth date: a click on the second one's pendency shows the
		// Dependentes list with its row selected
		for (String nome : new String[] { "Ana", "Bruno" }) {
			Testes.<Dependente> novoItem(DeclarationSaver.getDeclaracao().getDependentes()).getNome().setConteudo(nome);
		}
		Dependente bruno = (Dependente) DeclarationSaver.getDeclaracao().getDependentes().recuperarLista().get(1);
		new VerificarPendenciasAction().executarAcao(null);
		tabela = (NonEditableTable) ((PainelVerificarPendencias) DeclarationSaver.getCurrentPanel()).getComponent();
		Rectangle celula = tabela.getCellRect(linha((TabelaPendenciasBase) tabela.getModel(), bruno.getDataNascimento()), 1, true);
		tabela.dispatchEvent(new MouseEvent(tabela, MouseEvent.MOUSE_CLICKED, 0, 0, celula.x + 5, celula.y + 5, 1, false));
		PainelDependentesLista lista = (PainelDependentesLista) DeclarationSaver.getCurrentPanel();
		assertEquals(1, lista.getOptions().convertRowIndexToModel(lista.getOptions().getSelectedRow()));
		DeclarationSaver.fecharDeclaracao();
	}

	/** The row of the pendency of the field. */
	private static int linha(TabelaPendenciasBase linhas, Informacao campo) {
		for (int i = 0; i < linhas.getRowCount(); i++) {
			if (linhas.getLinhaPendenciaAt(i).getPendencia() != null && linhas.getLinhaPendenciaAt(i).getPendencia().getCampoInformacao() == campo) {
				return i;
			}
		}
		throw new AssertionError(campo.getNomeCampo() + " is not listed");
	}

	@Test
	void gravadaParaEntregaERecusadaComErro() throws Exception {
		IdentificadorDeclaracao id = declaracaoPreenchida(CPF);
		assertEquals(PainelGravarEntrega.GRAVADA, PainelGravarEntrega.gravarParaEntrega(id));
		File arquivo = RegistroArquivo.getArquivoDeclaracao(UtilitariosArquivo.getPathGravadas(), id);
		assertTrue(arquivo.isFile());
		new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo).verificarRegistros(id);
		assertFalse(IRPFFacade.getInstancia().isDeclaracaoAberta());

		IdentificadorDeclaracao semIdentificacao = Testes.criar(TipoDeclaracao.AJUSTE, "11144477735");
		assertEquals(PainelGravarEntrega.COM_PENDENCIAS, PainelGravarEntrega.gravarParaEntrega(semIdentificacao));
		assertFalse(RegistroArquivo.getArquivoDeclaracao(UtilitariosArquivo.getPathGravadas(), semIdentificacao).exists());
	}

	@Test
	void transmitidaComReciboMostraSituacao() throws Exception {
		IdentificadorDeclaracao id = declaracaoPreenchida(CPF);
		PainelGravarEntrega.gravarParaEntrega(id);
		File arquivo = RegistroArquivo.getArquivoDeclaracao(UtilitariosArquivo.getPathGravadas(), id);
		assertEquals(null, FocoUtil.getNumeroRecibo(id, UtilitariosArquivo.getPathGravadas()));

		PainelTransmitirDeclaracao painel = new PainelTransmitirDeclaracao();
		assertEquals(1, painel.tabelaDeclaracoes.getRowCount());
		assertEquals("Gravada para entrega", painel.tabelaDeclaracoes.getValueAt(0, 3));
		StringBuffer mensagem = new StringBuffer();
		assertEquals(Receitanet.ENVIADA, PainelTransmitirDeclaracao.transmitir(arquivo, false, mensagem), mensagem.toString());
		String recibo = FocoUtil.getNumeroRecibo(id, UtilitariosArquivo.getPathGravadas());
		assertNotNull(recibo);
		assertTrue(new PainelTransmitirDeclaracao().tabelaDeclaracoes.getValueAt(0, 3).toString().endsWith(
				serpro.ppgd.negocio.util.UtilitariosString.formataComPontos(recibo, 2)));
		assertEquals(Receitanet.JA_ENVIADA, PainelTransmitirDeclaracao.transmitir(arquivo, false, new StringBuffer()));

		// a delivery file altered after it was written is not sent
		List<String> linhas = Files.readAllLines(arquivo.toPath(), StandardCharsets.ISO_8859_1);
		linhas.set(1, linhas.get(1).replace('F', 'G'));
		Files.write(arquivo.toPath(), linhas, StandardCharsets.ISO_8859_1);
		mensagem = new StringBuffer();
		assertEquals(Receitanet.ERRO, PainelTransmitirDeclaracao.transmitir(arquivo, false, mensagem));
		assertTrue(mensagem.toString().contains("corrompidas"), mensagem.toString());
	}
}
