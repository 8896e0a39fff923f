/*
 * Shows gains and losses from common and day-trade variable-income operations in two tabs, Titular
 * at index 0 and Dependentes at index 1. Only the selected tab holds its real panel: onTabChanged
 * puts a placeholder DummyPanel in the other tab and puts the real panel back when its tab is
 * selected. The two placeholders are static, so every instance shares them until onClose clears
 * them. Each tab change also updates the window title, description and help id through
 * ControladorGui.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.DeclaracaoListener;

import java.lang.ref.WeakReference;

import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.ControladorGui;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelDadosRendaVariavelOperacoesComunsDayTrade extends PainelComAbasAb implements DeclaracaoListener{

	private PainelDadosRendaVariavel titular;
	private PainelAbaRendaVariavelDependentesLista dependentes;
	private WeakReference irpfRef;

	/**
	 * Created lazily and shared across instances. Setting them to null in onClose makes the next
	 * use create new ones.
	 */
	private static PainelDadosRendaVariavelOperacoesComunsDayTrade$DummyPanel dummyTitular, dummyDependentes;
	
	public PainelDadosRendaVariavelOperacoesComunsDayTrade() {
		super("/icones/png40px/RV_daytrade.png");
		updateHelpId();
		this.getTabbedPane().setName("tabRendaVariavel");
		ControladorGui.addListener((DeclaracaoListener)this);
	}		
	
	/**
	 * Runs the no-argument constructor first, so the tabs exist before one is selected by the
	 * given name.
	 */
	public PainelDadosRendaVariavelOperacoesComunsDayTrade(String dependente) {
		this();
		this.selectTab(dependente, true);		
	}
		
	/**
	 * Swaps the components so that only the selected tab holds its real panel. Selecting index 0
	 * puts the shared dependents placeholder in tab 1, and any other index puts the titular
	 * placeholder in tab 0.
	 */
	protected final void onTabChanged() {
		if (this.getTabbedPane().getSelectedIndex() == 0) {
			this.getTabbedPane().setComponentAt(1, getDummyDependentes());
			this.getTabbedPane().setComponentAt(0, titular);
		}
		else {
			if (dummyTitular == null) {
				dummyTitular = new PainelDadosRendaVariavelOperacoesComunsDayTrade$DummyPanel();
			}
			this.getTabbedPane().setComponentAt(0, dummyTitular);
			this.getTabbedPane().setComponentAt(1, dependentes);
		}
		
		ControladorGui.setTitle(this.getTitle());
		
		// Both branches produce the same HTML, since getDescription returns getDescricaoHtml.
		ControladorGui.setDescription(this.getTabbedPane().getSelectedIndex() == 0 ? getDescricaoHtml() : getDescription());
		if (this.getTabbedPane().getSelectedIndex() == 0) {
			ControladorGui.setHelpId("RendaVariavel");
		} else {
			ControladorGui.setHelpId("RendaVariavel");
		}
		updateHelpId();
	}
	
	protected final void createTabs() {
		DeclaracaoIRPF irpf = ControladorGui.getDeclaracao();
		irpfRef = new WeakReference(irpf);
		// The holder panel is built with its constructor and not through getInstance, so it is
		// separate from that class's shared static instance.
		titular = new PainelDadosRendaVariavel(this);
		dependentes = new PainelAbaRendaVariavelDependentesLista(this, (DeclaracaoIRPF) irpfRef.get());
		this.getTabbedPane().addTab("Titular", titular);
		// The dependents tab starts with the placeholder, and onTabChanged puts the real list
		// there when tab 1 is selected.
		this.getTabbedPane().addTab("Dependentes", getDummyDependentes());
	}

	protected final String[] createTitles() {
		return new String[] {
			"Renda Variável - Ganhos Líquidos ou Perdas em Operações Comuns/Day-Trade - Titular",
			"Renda Variável - Ganhos Líquidos ou Perdas em Operações Comuns/Day-Trade - Dependentes"
		};
	}

	/**
	 * Indexes the titles with the selected tab, 0 for Titular and 1 for Dependentes, matching the
	 * order in createTitles.
	 */
	public final String getTitle() {
		int selIndex = this.getTabbedPane().getSelectedIndex();
		return getTitles()[selIndex];
	}
	
	public final String getDescription() {
		return getDescricaoHtml();
	}		
	
	private void updateHelpId() {
		if (this.getTabbedPane().getSelectedIndex() == 0) {
			PlataformaPPGD.getPlataforma().setHelpID(this, "RendaVariavel");
		} else {
			PlataformaPPGD.getPlataforma().setHelpID(this, "RendaVariavel");
		}
	}

	public final boolean hasDescription(){
		return true;
	}
	
	private static String getDescricaoHtml() {
		return "<html>" +
				"Este demonstrativo deve ser preenchido pelo contribuinte pessoa física, residente ou domiciliado no Brasil, que durante o ano-calendário de "+ ConstantesGlobais.EXERCICIO_ANTERIOR + " efetuou no Brasil:" +
				"<br><br>" +
				"a) alienação de ações no mercado à vista em bolsa de valores;<br>" +
				"b) alienação de ouro, ativo financeiro, no mercado disponível ou à vista em bolsa de mercadorias, " +
				"    de futuro ou diretamente junto a instituições financeiras;<br>" +
				"c) operações nos mercados a termo, de opções e futuro, realizadas em bolsa de valores, " +
				"    de mercadorias e de futuros, com qualquer ativo.<br>" +
				"d) operações realizadas em mercados de liquidação futura, fora de bolsa, inclusive com opções flexíveis." +			
				"</html>";				
	}
	
	public final JComponent getMainComponent() {
		return this.getTabbedPane();
	}
	
	public final String getHelpId() {
		return "RendaVariavel";
	}

	/**
	 * Creates the shared dependents placeholder on first use and returns the same object after
	 * that, until onClose clears it.
	 */
	private static PainelDadosRendaVariavelOperacoesComunsDayTrade$DummyPanel getDummyDependentes() {
		if (dummyDependentes == null) {
			dummyDependentes = new PainelDadosRendaVariavelOperacoesComunsDayTrade$DummyPanel();
		}		
		return dummyDependentes;		
	}

	public final void onOpen() {
		//Nao implementado Aba
	}

	/**
	 * Clears both shared placeholders so the next tab change or createTabs call creates new ones.
	 */
	public final boolean onClose() {
		dummyTitular = null;
		dummyDependentes = null;
		return true;
	}

	public final void onSave() {
		//Nao implementado Aba
		
	}

	public final void onNew() {
		//Nao implementado Aba
		
	}

	public final void onChange() {
		//Nao implementado Aba
	}

	public final void onImport(DeclaracaoIRPF irpfImport) {
		//Nao implementado Aba
	
	}

	public final void onTransmit() {
		//Nao implementado Aba
		
	}

	public final void onPrint() {
		//Nao implementado Aba
		
	}
	
}
