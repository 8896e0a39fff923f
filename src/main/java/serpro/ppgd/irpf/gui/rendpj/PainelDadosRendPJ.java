package serpro.ppgd.irpf.gui.rendpj;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelAbaListaTotais;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.rendpj.ColecaoRendPJTitular;
import serpro.ppgd.negocio.Valor;

/**
 * The ficha "Rendimentos Tributáveis Recebidos de Pessoa Jurídica": the titular's incomes (with
 * their totals) and the dependents' incomes, one tab each.
 */
public class PainelDadosRendPJ extends PainelComAbasAb {

	private static final long serialVersionUID = 1L;

	PainelAbaListaTotais abaTitular;

	PainelRendPJLista abaDependentes;

	public PainelDadosRendPJ() {
		super("/icones/png20px/DE_rend_pj.png");
	}

	/** Opens on the tab named (Titular or Dependentes). */
	public PainelDadosRendPJ(String aba) {
		this();
		setTabEnabled(aba, true);
	}

	@Override
	protected void setupTabs() {
		ColecaoRendPJTitular titular = IRPFFacade.getInstancia().getDeclaracao().getColecaoRendPJTitular();
		abaTitular = new PainelAbaListaTotais(this, new PainelRendPJLista(titular),
				new String[] { "Total:", "Contrib.:", "IR retido:", "13\u00ba:" },
				new Valor[] { titular.getTotaisRendRecebidoPJ(), titular.getTotaisContribuicaoPrevOficial(), titular.getTotaisImpostoRetidoFonte(),
						titular.getTotaisDecimoTerceiro() });
		abaDependentes = new PainelRendPJLista(IRPFFacade.getInstancia().getDeclaracao().getColecaoRendPJDependente());
		getTabbedPane().addTab("Titular", abaTitular);
		getTabbedPane().addTab("Dependentes", abaDependentes);
	}

	@Override
	protected void setupContent() {
		DeclarationSaver.atualizarTitulo(getTitulo());
		DeclarationSaver.setHelpID(getTabbedPane().getSelectedIndex() == 0 ? "RendPJTitular" : "RendPJDependentes");
	}

	@Override
	protected String[] createTabNames() {
		return new String[] { "Rendimentos Tribut\u00e1veis Recebidos de Pessoa Jur\u00eddica pelo Titular",
				"Rendimentos Tribut\u00e1veis Recebidos de Pessoa Jur\u00eddica pelos Dependentes" };
	}

	@Override
	public String getTitulo() {
		int aba = getTabbedPane().getSelectedIndex();
		return getTabNames()[aba < 0 ? 0 : aba];
	}

	@Override
	public String getHelpText() {
		return "RendPJTitular";
	}
}
