package serpro.ppgd.irpf.gui.rendpjexigsuspensa;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelAbaListaTotais;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.rendpjexigibilidade.ColecaoRendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Valor;

/**
 * The ficha "Rendimentos Tributáveis de PJ (Imposto com Exigibilidade Suspensa)": the titular's
 * incomes (with their totals) and the dependents' incomes, one tab each.
 */
public class PainelDadosRendPJComExigibilidade extends PainelComAbasAb {

	private static final long serialVersionUID = 1L;

	PainelAbaListaTotais abaTitular;

	PainelRendPJComExigibilidadeLista abaDependentes;

	public PainelDadosRendPJComExigibilidade() {
		super("/icones/png20px/DE_rend_pj_susp.png");
	}

	/** Opens on the tab named (Titular or Dependentes). */
	public PainelDadosRendPJComExigibilidade(String aba) {
		this();
		setTabEnabled(aba, true);
	}

	@Override
	protected void setupTabs() {
		ColecaoRendPJComExigibilidadeTitular titular = IRPFFacade.getInstancia().getDeclaracao().getColecaoRendPJComExigibilidadeTitular();
		abaTitular = new PainelAbaListaTotais(this, new PainelRendPJComExigibilidadeLista(titular),
				new String[] { "Total:", "Dep\u00f3sito judicial:" }, new Valor[] { titular.getTotaisRendPJExigSuspensa(), titular.getTotaisDepositoJudicial() });
		abaDependentes = new PainelRendPJComExigibilidadeLista(IRPFFacade.getInstancia().getDeclaracao().getColecaoRendPJComExigibilidadeDependente());
		getTabbedPane().addTab("Titular", abaTitular);
		getTabbedPane().addTab("Dependentes", abaDependentes);
	}

	@Override
	protected void setupContent() {
		DeclarationSaver.atualizarTitulo(getTitulo());
		DeclarationSaver.setHelpID(getTabbedPane().getSelectedIndex() == 0 ? "RendPJExigSuspensaTitular" : "RendPJExigSuspensaDependentes");
	}

	@Override
	protected String[] createTabNames() {
		return new String[] { "Rendimentos Tribut\u00e1veis de PJ (Imposto com Exigibilidade Suspensa) - Titular",
				"Rendimentos Tribut\u00e1veis de PJ (Imposto com Exigibilidade Suspensa) - Dependentes" };
	}

	@Override
	public String getTitulo() {
		int aba = getTabbedPane().getSelectedIndex();
		return getTabNames()[aba < 0 ? 0 : aba];
	}

	@Override
	public String getHelpText() {
		return "RendPJExigSuspensaTitular";
	}
}
