/*
 * Two-tab container, Titular and Dependentes, for variable-income common and day-trade operations.
 * setupTabs builds the real titular and dependents panels and adds the dependents tab with a
 * placeholder. setupContent then puts the real panel only in the selected tab and a shared static
 * placeholder in the other, and pushes the title, help text and help ID to DeclarationSaver. The
 * container registers itself as a declaration observer at construction. When a declaration is
 * closed, it nulls the static placeholders so later set-ups create fresh ones.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.ObservadorDeclaracao;

import java.lang.ref.WeakReference;

import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelDadosRendaVariavelOperacoesComunsDayTrade extends PainelComAbasAb
												    implements ObservadorDeclaracao {
	
	// Painéis vazios exibidos no lugar da aba que não está selecionada.
	private static DummyPanel dummyTitularPanel;
	/**
	 * Both placeholders are static, so every instance of this container shares them. They are
	 * created lazily and reset to null by aoFecharDeclaracao.
	 */
	private static DummyPanel dummyDependentesPanel;
	
	private PainelDadosRendaVariavel titularPanel;
	private PainelAbaRendaVariavelDependentesLista dependentesPanel;
	
	/**
	 * Raw weak reference to the declaration that was current when the tabs were built. It is read
	 * only right after being set, while a local variable still holds the declaration strongly.
	 */
	private WeakReference declaracaoRef;
	
	/**
	 * Names the tabbed pane tabRendaVariavel and registers this container as a declaration
	 * observer with DeclarationSaver, so the ao* callbacks below are wired from construction.
	 */
	public PainelDadosRendaVariavelOperacoesComunsDayTrade() {
		super("/icones/png40px/RV_daytrade.png");
		atualizarAjuda();
		getTabbedPane().setName("tabRendaVariavel");
		
		DeclarationSaver.registrarObservador(this);
	}
	
	/**
	 * Runs the default constructor, then enables the named tab. For example, the dependents detail
	 * panel passes "Dependentes" so that tab is usable immediately.
	 */
	public PainelDadosRendaVariavelOperacoesComunsDayTrade(String nomeAbaInicialmenteDesabilitada) {
		this();
		setTabEnabled(nomeAbaInicialmenteDesabilitada, true);
	}
	
	@Override
	protected final void setupTabs() {
		DeclaracaoIRPF declaracao = DeclarationSaver.getDeclaracao();
		// The get() just below cannot return null from collection, because the local variable
		// still holds the declaration.
		declaracaoRef = new WeakReference(declaracao);
		
		// Both real panels are built up front. The dependents tab starts out showing the
		// placeholder until setupContent swaps in the real panel.
		titularPanel = new PainelDadosRendaVariavel(this);
		
		dependentesPanel = new PainelAbaRendaVariavelDependentesLista(this, (DeclaracaoIRPF)declaracaoRef.get());
		
		getTabbedPane().addTab("Titular", titularPanel);
		getTabbedPane().addTab("Dependentes", getDummyDependentesPanel());
	}
	
	@Override
	protected final void setupContent() {
		
		// Só a aba selecionada mostra o painel real; a outra recebe um painel vazio.
		if (getTabbedPane().getSelectedIndex() == 0) {
			getTabbedPane().setComponentAt(1, getDummyDependentesPanel());
			getTabbedPane().setComponentAt(0, titularPanel);
		} else {
			// The titular placeholder is created lazily here, and the dependents one through
			// getDummyDependentesPanel. Both are recreated after aoFecharDeclaracao has nulled
			// them.
			if (dummyTitularPanel == null) {
				dummyTitularPanel = new DummyPanel();
			}
			getTabbedPane().setComponentAt(0, dummyTitularPanel);
			getTabbedPane().setComponentAt(1, dependentesPanel);
		}
		
		DeclarationSaver.atualizarTitulo(getTitulo());
		// The inline text for the dependents tab is word for word the same as
		// getTextoDemonstrativo, with the EXERCICIO_ANTERIOR constant spliced in as the year. A
		// change to one leaves the other tab's text unchanged.
		String textoDemonstrativo = getTabbedPane().getSelectedIndex() == 0 ? getTextoDemonstrativo()
			                                                                : "<html>Este demonstrativo deve ser preenchido pelo contribuinte pessoa física, residente ou domiciliado no Brasil, que durante o ano-calendário de "+ConstantesGlobais.EXERCICIO_ANTERIOR+" efetuou no Brasil:" +
			                                                                  "<br><br>a) alienação de ações no mercado à vista em bolsa de valores;" +
			                                                                  "<br>b) alienação de ouro, ativo financeiro, no mercado disponível ou à vista em bolsa de mercadorias," +
			                                                                  "     de futuro ou diretamente junto a instituições financeiras;" +
			                                                                  "<br>c) operações nos mercados a termo, de opções e futuro, realizadas em bolsa de valores," +
			                                                                  "     de mercadorias e de futuros, com qualquer ativo." +
			                                                                  "<br>d) operações realizadas em mercados de liquidação futura, fora de bolsa, inclusive com opções flexíveis.</html>";
		DeclarationSaver.definirAjuda(textoDemonstrativo);
		// Both branches pick the same ID, RendaVariavel. atualizarAjuda then sets that ID on this
		// container through the platform as well.
		DeclarationSaver.setHelpID(getTabbedPane().getSelectedIndex() == 0 ? "RendaVariavel"
				                                                   : "RendaVariavel");
		atualizarAjuda();
	}

	@Override
	protected final String[] createTabNames() {
		return new String[]{"Renda Variável - Ganhos Líquidos ou Perdas em Operações Comuns/Day-Trade - Titular",
				            "Renda Variável - Ganhos Líquidos ou Perdas em Operações Comuns/Day-Trade - Dependentes"};
	}
	
	@Override
	public final String getTitulo() {
		// If no tab is selected, getSelectedIndex returns -1 and this array access throws.
		return getTabNames()[getTabbedPane().getSelectedIndex()];
	}
	
	@Override
	public final String getMensagem() {
		return getTextoDemonstrativo();
	}
	
	private void atualizarAjuda() 
	{
		if (getTabbedPane().getSelectedIndex() == 0)
			PlataformaPPGD.getPlataforma().setHelpID(this, "RendaVariavel");
		else
			PlataformaPPGD.getPlataforma().setHelpID(this, "RendaVariavel");
	}

	@Override
	public final boolean hasChanges() {
		return true;
	}
	
	/**
	 * Builds the HTML help text shown for the titular tab, inserting
	 * ConstantesGlobais.EXERCICIO_ANTERIOR as the calendar year.
	 */
	private static String getTextoDemonstrativo() 
	{
		return "<html>Este demonstrativo deve ser preenchido pelo contribuinte pessoa física, residente ou domiciliado no Brasil, que durante o ano-calendário de "+ConstantesGlobais.EXERCICIO_ANTERIOR+" efetuou no Brasil:" +
                "<br><br>a) alienação de ações no mercado à vista em bolsa de valores;" +
                "<br>b) alienação de ouro, ativo financeiro, no mercado disponível ou à vista em bolsa de mercadorias," +
                "     de futuro ou diretamente junto a instituições financeiras;" +
                "<br>c) operações nos mercados a termo, de opções e futuro, realizadas em bolsa de valores," +
                "     de mercadorias e de futuros, com qualquer ativo." +
                "<br>d) operações realizadas em mercados de liquidação futura, fora de bolsa, inclusive com opções flexíveis.</html>";
	}

	public final void declaracaoAberta() {
	}

	/**
	 * Nulls both static placeholders so the next set-up creates new ones, then returns true.
	 */
	@Override
	public final boolean aoFecharDeclaracao() {
		dummyTitularPanel = null;
		dummyDependentesPanel = null;
		return true;
	}

	@Override
	public final void aoSalvarDeclaracao() {
	}

	@Override
	public final void aoTransmitirDeclaracao() {
	}

	@Override
	public final void aoImportarDeclaracao() {
	}
	
	@Override
	public final void aoAbrirDeclaracao(DeclaracaoIRPF declaracao) {
	}

	@Override
	public final void aoNovaDeclaracao() {
	}
	
	public final void declaracaoExcluida() {
	}

	@Override
	public final void aoExportarDeclaracao() {
	}

	@Override
	public final void aoImprimirDeclaracao() {
	}
	
	@Override
	public final JComponent getComponent() {
		return getTabbedPane();
	}
	
	@Override
	public final String getHelpText() {
		return "RendaVariavel";
	}
	
	/**
	 * Creates the shared dependents placeholder on first use, or again after aoFecharDeclaracao
	 * has cleared it.
	 */
	private static DummyPanel getDummyDependentesPanel() {
		if (dummyDependentesPanel == null) {
			dummyDependentesPanel = new DummyPanel();
		}
		return dummyDependentesPanel;
	}
	
	/**
	 * Empty demonstration panel used only to fill the unselected tab. getText gives null.
	 */
	private static class DummyPanel extends PainelDemonstrativoAb implements AbaPainel {
		private DummyPanel() {
		}
		
		@Override
		public final String getText() {
			return null;
		}
	}

}
