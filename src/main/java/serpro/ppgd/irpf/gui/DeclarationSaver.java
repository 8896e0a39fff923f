package serpro.ppgd.irpf.gui;

import java.awt.Cursor;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import classes.IconLoader;
import classes.JanelaPrincipalControlador;
import classes.ObservadorDeclaracao;
import classes.QuickPrintChecker;
import serpro.ppgd.app.acoes.ConverterDeclaracaoAction;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.comparativo.PainelConfirmacaoMudancaTipoDeclaracao;
import serpro.ppgd.negocio.util.LogPPGD;

/**
 * The income program's controller of the open declaration and of the screens: it opens, saves and
 * closes declarations through IRPFFacade, keeps the main window (a JanelaPrincipalControlador) in
 * step with them, and shows the screens (ContainerTab) in the window's PainelContainer. Everything
 * runs on the event thread.
 */
public final class DeclarationSaver {

	private static JanelaPrincipalControlador janela;

	/** The screen shown, or null. */
	private static ContainerTab painelAtual;

	/**
	 * The declaration opened in the window (the facade may hold another one open for a while, as
	 * the print of a declaration chosen in a list does).
	 */
	private static DeclaracaoIRPF declaracaoAberta;

	private static PainelContainer container;

	private static int tarefas;

	/** True while a declaration is being opened. */
	private static boolean abrindo;

	private static final HistoricoNavegacao historicoNavegacao = new HistoricoNavegacao();

	/** The screens that follow the life of the open declaration. */
	private static final List<ObservadorDeclaracao> observadores = new ArrayList<ObservadorDeclaracao>();

	private DeclarationSaver() {
	}

	// ---- the main window

	/** The main window registers itself when built. */
	public static void registrarJanela(JanelaPrincipalControlador janelaPrincipal) {
		janela = janelaPrincipal;
	}

	public static JFrame getJanelaPrincipal() {
		return PlataformaPPGD.getPlataforma().getJanelaPrincipal();
	}

	/**
	 * Asks the user to confirm the high values of the declaration open in the facade (before it is
	 * saved for delivery); true to go on, and true when there is no window to ask.
	 */
	public static boolean verificarValoresAltos() {
		return janela == null || janela.verificarValoresAltos();
	}

	/** Puts the window in its state without a declaration and shows the welcome screen. */
	public static void exibirBemVindos() {
		if (janela != null) {
			janela.limparParaSemDeclaracao();
			janela.atualizarHabilitacao();
		}
		exibirPainel(ComandosTelas.BEM_VINDOS_PANEL);
	}

	// ---- the declarations

	public static boolean existemDeclaracoes() {
		return IRPFFacade.existemDeclaracoes();
	}

	public static boolean isDeclaracaoAberta() {
		return declaracaoAberta != null;
	}

	/** The open declaration, or null. */
	public static DeclaracaoIRPF getDeclaracao() {
		return declaracaoAberta;
	}

	/**
	 * Opens the declaration of the identifier (closing the open one first) and shows its first
	 * ficha. With emSegundoPlano the file is read while the window keeps painting; a request that
	 * comes meanwhile (the second click of a double click) does nothing.
	 */
	public static void abrirDeclaracao(final IdentificadorDeclaracao identificador, boolean emSegundoPlano) {
		if (abrindo) {
			return;
		}
		abrindo = true;
		try {
			if (isDeclaracaoAberta()) {
				fecharDeclaracao();
				if (isDeclaracaoAberta()) {
					return;
				}
			}
			if (emSegundoPlano) {
				ProcessoSwing.executa(new Tarefa() {
					public Object run() {
						IRPFFacade.abreDeclaracao(identificador);
						return null;
					}
				});
			} else {
				IRPFFacade.abreDeclaracao(identificador);
			}
			DeclaracaoIRPF lida = IRPFFacade.getInstancia().getDeclaracao();
			if (lida != null && lida.getIdentificadorDeclaracao().getCpf().naoFormatado()
					.equals(identificador.getCpf().naoFormatado())) {
				declaracaoAberta = lida;
			}
			if (!isDeclaracaoAberta()) {
				return;
			}
			if (janela != null) {
				janela.atualizarParaDeclaracaoAberta();
				janela.atualizarHabilitacao();
			}
			exibirPainel(ComandosTelas.ESCOLHE_CONTRIBUINTE_PANEL);
		} catch (Exception e) {
			handleError(e);
		} finally {
			abrindo = false;
		}
	}

	/** The screen hears of the open declaration being closed (ObservadorDeclaracao). */
	public static void registrarObservador(ObservadorDeclaracao observador) {
		if (!observadores.contains(observador)) {
			observadores.add(observador);
		}
	}

	/** Saves the open declaration; nothing happens when none is open. */
	public static void saveDeclaration() {
		if (isDeclaracaoAberta()) {
			IRPFFacade.salvarDeclaracao(declaracaoAberta);
			if (container != null) {
				container.getTimePanel().setHoraSalvamento(new Date());
			}
		}
	}

	/** Saves the declaration given (the open one or another). */
	public static void salvar(DeclaracaoIRPF declaracao) {
		if (declaracao == getDeclaracao()) {
			saveDeclaration();
		} else {
			IRPFFacade.salvarDeclaracao(declaracao);
		}
		if (janela != null) {
			janela.atualizarHabilitacao();
		}
		atualizarBemVindos();
	}

	/**
	 * Saves the declaration of the identifier's CPF when it is the open one and, with abrir, opens
	 * it (as after the notice on the taxation regimes of a new declaration).
	 */
	public static void salvar(IdentificadorDeclaracao identificador, boolean abrir) {
		DeclaracaoIRPF aberta = getDeclaracao();
		if (aberta != null
				&& aberta.getIdentificadorDeclaracao().getCpf().naoFormatado().equals(identificador.getCpf().naoFormatado())) {
			saveDeclaration();
		}
		if (abrir) {
			abrirDeclaracao(identificador, true);
		}
	}

	/** Saves and closes the open declaration and shows the welcome screen. */
	public static void fecharDeclaracao() {
		if (!isDeclaracaoAberta()) {
			return;
		}
		for (ObservadorDeclaracao observador : new ArrayList<ObservadorDeclaracao>(observadores)) {
			if (!observador.aoFecharDeclaracao()) {
				return;
			}
		}
		try {
			saveDeclaration();
		} finally {
			declaracaoAberta = null;
			IRPFFacade.fecharDeclaracao();
			painelAtual = null;
			container = null;
			PainelCacher.getInstancia().encerra();
			exibirBemVindos();
		}
	}

	/** Deletes the declaration of the identifier's CPF (closing it when it is the open one). */
	public static boolean excluirDeclaracao(IdentificadorDeclaracao identificador) {
		String cpf = identificador.getCpf().naoFormatado();
		DeclaracaoIRPF aberta = getDeclaracao();
		if (aberta != null && aberta.getIdentificadorDeclaracao().getCpf().naoFormatado().equals(cpf)) {
			fecharDeclaracao();
		}
		boolean excluida = IRPFFacade.excluirDeclaracao(cpf);
		if (janela != null) {
			janela.atualizarHabilitacao();
		}
		atualizarBemVindos();
		return excluida;
	}

	/**
	 * Switches the open (or given) declaration between the complete and the simplified model: the
	 * source of the event (a radio item of the comparison panel or the Ferramentas menu item) tells
	 * which; the user confirms first.
	 */
	public static void handleTypeChange(ActionEvent evento, DeclaracaoIRPF declaracao) {
		DeclaracaoIRPF d = declaracao != null ? declaracao : getDeclaracao();
		if (d == null) {
			return;
		}
		try {
			String antes = d.getIdentificadorDeclaracao().getTipoDeclaracao().naoFormatado();
			ConverterDeclaracaoAction conversao = new ConverterDeclaracaoAction(d);
			if (PainelConfirmacaoMudancaTipoDeclaracao.confirmar(d)) {
				conversao.actionPerformed(evento);
			}
			if (!antes.equals(d.getIdentificadorDeclaracao().getTipoDeclaracao().naoFormatado()) && d == getDeclaracao()) {
				saveDeclaration();
			}
			if (janela != null && d == getDeclaracao()) {
				janela.atualizarComDeclaracao(d);
			}
		} catch (Exception e) {
			handleError(e);
		}
	}

	// ---- the screens

	/** The screen shown, or null. */
	public static ContainerTab getCurrentPanel() {
		return painelAtual;
	}

	/** True when the screen of the key can be shown now: the fichas need an open declaration. */
	public static boolean isPanelOpen(String comando) {
		return ComandosTelas.BEM_VINDOS_PANEL.equals(comando) || ComandosTelas.NOVA_DECLARACAO_PANEL.equals(comando)
				|| isDeclaracaoAberta();
	}

	private static PainelContainer obterContainer() {
		if (container == null) {
			PainelCacher.getInstancia().setFazCacheAoObter(true);
			container = (PainelContainer) PainelCacher.getInstancia().obtemUrgentemente(PainelContainer.class.getName());
		}
		return container;
	}

	/** Shows the screen of the key (ComandosTelas), put back in its initial state. */
	public static boolean exibirPainel(String comando) {
		Object painel = PainelCacher.getInstancia().obtemUrgentemente(comando);
		if (painel instanceof ContainerTab) {
			((ContainerTab) painel).reset();
			return exibirPainel((ContainerTab) painel);
		}
		if (painel instanceof JComponent) {
			PlataformaPPGD.getPlataforma().mudaPainelExibido((JComponent) painel);
			return true;
		}
		return false;
	}

	/**
	 * Shows the screen in the window's container, in place of the current one, when the current
	 * one can be left; the open declaration is saved first.
	 */
	public static boolean exibirPainel(ContainerTab tela) {
		if (painelAtual != null && painelAtual != tela && !painelAtual.canClose()) {
			return false;
		}
		try {
			saveDeclaration();
			tela.refresh();
			PainelContainer c = obterContainer();
			c.setTitleIcon(tela.getIcon());
			c.showScreen(tela);
			painelAtual = tela;
			PlataformaPPGD.getPlataforma().mudaPainelExibido(c);
			atualizarComandosTelas(tela.getClass().getName());
			final JComponent foco = tela.getComponent();
			if (foco != null && QuickPrintChecker.getModo() != 1) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						foco.requestFocusInWindow();
					}
				});
			}
			return true;
		} catch (Exception e) {
			handleError(e);
			return false;
		}
	}

	/** Marks in the window the button of the screen of the key. */
	public static void atualizarComandosTelas(String comando) {
		if (janela instanceof MainWindow) {
			((MainWindow) janela).selecionarPainelPorNome(comando);
		}
	}

	/** Shows the title in the container's title bar. */
	public static void atualizarTitulo(String titulo) {
		obterContainer().setTitulo(titulo);
	}

	/** Shows the guidance text above the screen. */
	public static void definirAjuda(String texto) {
		obterContainer().exibeMensagem(texto);
	}

	/** The help topic of the container's help button. */
	public static void setHelpID(String helpID) {
		obterContainer().setHelpID(helpID);
	}

	/** Recent navigation, for the screens that return to where the user came from. */
	public static HistoricoNavegacao getHistoricoNavegacao() {
		return historicoNavegacao;
	}

	private static void atualizarBemVindos() {
		if (painelAtual instanceof IRPFBemVindos) {
			SwingUtilities.invokeLater(new WelcomeRefresher((IRPFBemVindos) painelAtual));
		}
	}

	// ---- long work and errors

	/** Marks the start of long work: the window shows the wait cursor until endTask. */
	public static void beginTask() {
		tarefas++;
		JFrame j = getJanelaPrincipal();
		if (j != null) {
			j.getGlassPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			j.getGlassPane().setVisible(true);
		}
	}

	public static void endTask() {
		tarefas = Math.max(0, tarefas - 1);
		JFrame j = getJanelaPrincipal();
		if (j != null && tarefas == 0) {
			j.getGlassPane().setCursor(Cursor.getDefaultCursor());
			j.getGlassPane().setVisible(false);
		}
	}

	/** Logs the error and tells the user that something unexpected happened. */
	public static void handleError(Throwable erro) {
		LogPPGD.erro(erro.getClass().getName() + ": " + erro.getMessage());
		erro.printStackTrace();
		if (!GraphicsEnvironment.isHeadless()) {
			IconLoader.exibirMensagemErro("excecao_inesperada");
		}
	}
}
