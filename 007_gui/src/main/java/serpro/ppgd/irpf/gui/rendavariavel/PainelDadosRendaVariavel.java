/*
 * Shows the holder's common and day-trade variable-income data as twelve left-side month tabs, one
 * PainelRendaVariavelMensal each, with index 0 for January through 11 for December. A single
 * shared instance is handed out by getInstance, which also points every month panel at the
 * dependent item it is given. onClose clears that shared instance. updateTabs enables only the
 * months that apply to exit and estate declarations and moves the selection off a disabled month.
 * The on* declaration handlers other than onClose do nothing.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.DeclaracaoListener;

import javax.swing.JTabbedPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelBase;
import serpro.ppgd.irpf.gui.ControladorGui;
import serpro.ppgd.irpf.gui.PainelAba;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;

public class PainelDadosRendaVariavel extends PainelComAbasAb implements DeclaracaoListener,PainelAba{

	private PainelRendaVariavelMensal janeiro;
	private PainelRendaVariavelMensal fevereiro;
	private PainelRendaVariavelMensal marco;
	private PainelRendaVariavelMensal abril;
	private PainelRendaVariavelMensal maio;
	private PainelRendaVariavelMensal junho;
	private PainelRendaVariavelMensal julho;
	private PainelRendaVariavelMensal agosto;
	private PainelRendaVariavelMensal setembro;
	private PainelRendaVariavelMensal outubro;
	private PainelRendaVariavelMensal novembro;
	private PainelRendaVariavelMensal dezembro;

	
	/**
	 * Shared panel reused by every getInstance call until onClose sets it back to null.
	 */
	private static PainelDadosRendaVariavel instance;
		
	/**
	 * Builds the panel only on the first call (or the first after onClose) and then rebinds all
	 * twelve month panels to the given dependent item on every call, so callers always get the
	 * same panel showing the data they last asked for.
	 */
	public static PainelDadosRendaVariavel getInstance(PainelBase w, ItemRendaVariavelDependente dependente) {
		if (instance==null) {
			instance = new PainelDadosRendaVariavel(w);
		}
		instance.setDependente(dependente);
		return instance;	
	}
	
	public PainelDadosRendaVariavel(PainelBase janelaPai) {
		super("/icones/png40px/RV_daytrade.png");		
		PainelRendaVariavelMensal[] paineis = {janeiro,fevereiro,marco,abril,maio,junho,julho,agosto,setembro,outubro,novembro,dezembro};
		PlataformaPPGD.getPlataforma().setHelpID(this, "RendaVariavel");
		getTabbedPane().setTabPlacement(JTabbedPane.LEFT);
		// The panel registers itself as a DeclaracaoListener with ControladorGui, and the on*
		// methods below are its handlers.
		ControladorGui.addListener((DeclaracaoListener)this);
	}
		
	protected final void onTabChanged(){
		ControladorGui.setTitle(getTitle());
	
	}


	/**
	 * The order of addTab fixes the tab indexes, 0 for JAN through 11 for DEZ. updateTabs depends
	 * on that order when it compares a tab index with a month number.
	 */
	protected final void createTabs(){
		janeiro = new PainelRendaVariavelMensal(this,"JAN");
		fevereiro = new PainelRendaVariavelMensal(this,"FEV");
		marco = new PainelRendaVariavelMensal(this,"MAR");
		abril = new PainelRendaVariavelMensal(this,"ABR");
		maio = new PainelRendaVariavelMensal(this,"MAI");
		junho = new PainelRendaVariavelMensal(this,"JUN");
		julho = new PainelRendaVariavelMensal(this,"JUL");
		agosto = new PainelRendaVariavelMensal(this,"AGO");
		setembro = new PainelRendaVariavelMensal(this,"SET");
		outubro = new PainelRendaVariavelMensal(this,"OUT");
		novembro = new PainelRendaVariavelMensal(this,"NOV");
		dezembro = new PainelRendaVariavelMensal(this,"DEZ");
		
		getTabbedPane().addTab(janeiro.getTabTitle(), janeiro);
		getTabbedPane().addTab(fevereiro.getTabTitle(), fevereiro);
		getTabbedPane().addTab(marco.getTabTitle(), marco);
		getTabbedPane().addTab(abril.getTabTitle(), abril);
		getTabbedPane().addTab(maio.getTabTitle(), maio);
		getTabbedPane().addTab(junho.getTabTitle(), junho);
		getTabbedPane().addTab(julho.getTabTitle(), julho);
		getTabbedPane().addTab(agosto.getTabTitle(), agosto);
		getTabbedPane().addTab(setembro.getTabTitle(), setembro);
		getTabbedPane().addTab(outubro.getTabTitle(), outubro);
		getTabbedPane().addTab(novembro.getTabTitle(), novembro);
		getTabbedPane().addTab(dezembro.getTabTitle(), dezembro);
	}

	/**
	 * All twelve entries are the same text, so the title does not change when the month tab
	 * changes.
	 */
	protected final String[] createTitles() {
		String[] tituloAbas = new String[12];
		for(int mes=0;mes<tituloAbas.length;mes++){
			tituloAbas[mes] = "Renda Variável - Operações Comuns/Day-Trade";
		}
		return tituloAbas;
	}

	
	
	/**
	 * Always reads entry 0, which is safe because every entry from createTitles is identical.
	 */
	public final String getTitle() {
		return getTitles()[0];
	}
	
	
	public final boolean hasDescription(){
		return true;
	}

	public final String getHelpId() {
		return "RendaVariavel";
	}
	
	public final String getDescription() {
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


	public final void onOpen() {
		//Nao implementado Aba
	}

	/**
	 * Dropping the shared instance makes the next getInstance call build a new panel.
	 */
	public final boolean onClose() {
		instance = null;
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

	/**
	 * The month comes from a two-digit date field parsed with Integer.valueOf, and the tabs are
	 * then enabled or disabled from it. Declarations that are neither exit nor estate leave every
	 * tab's enabled state unchanged.
	 */
	public final void updateTabs() {
		if(ControladorGui.getDeclaracao().getIdentificadorDeclaracao().isSaida()){
			Saida saida = IRPFFacade.getInstancia().getSaida();
			String mes;
			// With no non-residence date the month is taken as 12, which enables all twelve tabs.
			if (saida.getDtCondicaoNaoResidente().isVazio()) {
				mes = "12";
			} else {
				mes = saida.getDtCondicaoNaoResidente().getMes();
			}
			for (int j = 0; j < 12; j++) {
				// The month of the non-residence date is included: for a month of "05",
				// Integer.valueOf gives 5 and tabs 0 to 4 (JAN to MAI) are enabled, while 5 to 11
				// are disabled.
				getTabbedPane().setEnabledAt(j, j <= Integer.valueOf(mes).intValue() - 1);
			}
		} else if(ControladorGui.getDeclaracao().getIdentificadorDeclaracao().isEspolio()){
			Espolio espolio = IRPFFacade.getInstancia().getEspolio();
			for(int j=0;j<12;j++){
				boolean opcao = false;
				Data data = null;
				// The date comes from the court decision when the judicial type is SIM and from
				// the public deed's drawing-up date when it is NAO. It does not depend on j, so
				// every pass of the loop gets the same date.
				if(espolio.getTipoJudicial().asString().equals(Logico.SIM)){
					data = espolio.getDtDecisaoJud();
				} else if(espolio.getTipoJudicial().asString().equals(Logico.NAO)){
					data = espolio.getEscrituracaoPublica().getDataLavratura();
				}
				// Sem tipo judicial definido nao ha data para limitar os meses
				if (data != null && !data.isVazio()) {
					String mes = data.getMes();
					// The month of the date is excluded here, unlike the exit case: for a month of
					// "05", only j from 0 to 3 (JAN to ABR) is enabled. An empty month string
					// disables every tab.
					opcao = !mes.isEmpty() && j < Integer.valueOf(mes).intValue();
					getTabbedPane().setEnabledAt(j, opcao);
				}
			}
		}
		// If the selected month was just disabled, the first enabled tab is selected instead. When
		// no tab is enabled, mes stays 0 and January is selected.
		if (!getTabbedPane().isEnabledAt(getTabbedPane().getSelectedIndex())) {
			int mes = 0;
			for(int j=0;j<12;j++){
				if(getTabbedPane().isEnabledAt(j)){
					mes = j;
					break;
				}
			}
			getTabbedPane().setSelectedIndex(mes);
		}
	}

	public final void onTransmit() {
		//Nao implementado Aba
		
	}

	public final void onPrint() {
		//Nao implementado Aba
		
	}

	public final String getTabTitle() {
		return "Titular";
	}

	/**
	 * Requires createTabs to have filled all twelve month fields first. Each month panel receives
	 * the same dependent item.
	 */
	public final void setDependente(ItemRendaVariavelDependente itemRendaVariavelDependente) {
		janeiro.setDependente(itemRendaVariavelDependente);
		fevereiro.setDependente(itemRendaVariavelDependente);
		marco.setDependente(itemRendaVariavelDependente);
		abril.setDependente(itemRendaVariavelDependente);
		maio.setDependente(itemRendaVariavelDependente);
		junho.setDependente(itemRendaVariavelDependente);
		julho.setDependente(itemRendaVariavelDependente);
		agosto.setDependente(itemRendaVariavelDependente);
		setembro.setDependente(itemRendaVariavelDependente);
		outubro.setDependente(itemRendaVariavelDependente);
		novembro.setDependente(itemRendaVariavelDependente);
		dezembro.setDependente(itemRendaVariavelDependente);
	}
		
	
}
