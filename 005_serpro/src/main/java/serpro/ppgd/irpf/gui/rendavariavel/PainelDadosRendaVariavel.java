/*
 * Builds the variable-income panel for common and day-trade operations as a tabbed panel with one
 * PainelRendaVariavelMensal per month. Each monthly panel is given this panel and a three-letter
 * month code. The tab container itself comes from the base class through getAbas, and this
 * subclass supplies the tabs, titles, introduction text and help id. The help id registered with
 * the platform in the constructor is the same string that getHelpId returns.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelDadosRendaVariavel extends PainelComAbasAb {

	/**
	 * One field per month, so each monthly panel can be created first and then added as a tab; all
	 * twelve stay null until criarPaineisMensais runs.
	 */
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

	public PainelDadosRendaVariavel() {
		super("/icones/png40px/RV_daytrade.png");
		PlataformaPPGD.getPlataforma().setHelpID(this, "RendaVariavel");
	}

	@Override
	protected final void criarPaineisMensais() {
		janeiro = new PainelRendaVariavelMensal(this, "JAN");
		fevereiro = new PainelRendaVariavelMensal(this, "FEV");
		marco = new PainelRendaVariavelMensal(this, "MAR");
		abril = new PainelRendaVariavelMensal(this, "ABR");
		maio = new PainelRendaVariavelMensal(this, "MAI");
		junho = new PainelRendaVariavelMensal(this, "JUN");
		julho = new PainelRendaVariavelMensal(this, "JUL");
		agosto = new PainelRendaVariavelMensal(this, "AGO");
		setembro = new PainelRendaVariavelMensal(this, "SET");
		outubro = new PainelRendaVariavelMensal(this, "OUT");
		novembro = new PainelRendaVariavelMensal(this, "NOV");
		dezembro = new PainelRendaVariavelMensal(this, "DEZ");

		// Tabs are added in calendar order, so tab index 0 is January and index 11 is December;
		// each tab's label comes from that month panel's own getTituloAba.
		getAbas().addTab(janeiro.getTituloAba(), janeiro);
		getAbas().addTab(fevereiro.getTituloAba(), fevereiro);
		getAbas().addTab(marco.getTituloAba(), marco);
		getAbas().addTab(abril.getTituloAba(), abril);
		getAbas().addTab(maio.getTituloAba(), maio);
		getAbas().addTab(junho.getTituloAba(), junho);
		getAbas().addTab(julho.getTituloAba(), julho);
		getAbas().addTab(agosto.getTituloAba(), agosto);
		getAbas().addTab(setembro.getTituloAba(), setembro);
		getAbas().addTab(outubro.getTituloAba(), outubro);
		getAbas().addTab(novembro.getTituloAba(), novembro);
		getAbas().addTab(dezembro.getTituloAba(), dezembro);
	}

	@Override
	protected final void abrirAjudaAba() {
		ComparativoUtil.abrirAjuda(getTitulosAbas()[0]);
	}

	@Override
	protected final String[] getTitulos() {
		// Twelve entries, one per month tab, all holding the same text, so the title does not
		// change with the month shown.
		String[] titulos = new String[12];
		for (int i = 0; i<titulos.length; i++) titulos[i] = "Renda Variável - Operações Comuns/Day-Trade";
		return titulos;
	}

	@Override
	public final String getTitulo() {
		// Reads entry 0 of the tab titles, the same entry that abrirAjudaAba passes to the help.
		return getTitulosAbas()[0];
	}

	@Override
	public final String getTextoIntroducao() {
		// HTML is used so the label can break lines with br tags; the calendar year is inserted
		// from ConstantesGlobais.EXERCICIO_ANTERIOR rather than written into the text.
		return "<html>Este demonstrativo deve ser preenchido pelo contribuinte pessoa física, residente ou domiciliado no Brasil, que durante o ano-calendário de " + ConstantesGlobais.EXERCICIO_ANTERIOR + " efetuou no Brasil:<br><br>" +
		"a) alienação de ações no mercado à vista em bolsa de valores;<br>" +
		"b) alienação de ouro, ativo financeiro, no mercado disponível ou à vista em bolsa de mercadorias, " +
		"    de futuro ou diretamente junto a instituições financeiras;<br>" +
		"c) operações nos mercados a termo, de opções e futuro, realizadas em bolsa de valores, " +
		"    de mercadorias e de futuros, com qualquer ativo.<br>" +
		"d) operações realizadas em mercados de liquidação futura, fora de bolsa, inclusive com opções flexíveis.</html>";
	}

	@Override
	public final boolean isHabilitado() {
		return true;
	}

	@Override
	public final String getHelpId() {
		return "RendaVariavel";
	}
}
