package serpro.ppgd.irpf.gui.rendacm;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelAbaListaTotais;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.rendacm.ColecaoRendAcmTitular;
import serpro.ppgd.irpf.rendacm.RendAcm;
import serpro.ppgd.negocio.Valor;

/**
 * The ficha "Rendimentos Recebidos Acumuladamente": the titular's and the dependents' incomes,
 * one tab each, with their totals.
 */
public class PainelDadosRendAcm extends PainelComAbasAb {

	private static final long serialVersionUID = 1L;

	PainelAbaListaTotais abaTitular;

	PainelAbaListaTotais abaDependentes;

	public PainelDadosRendAcm() {
		super("/icones/png20px/DE_rendacumul.png");
	}

	/** Opens on the tab named (Titular or Dependentes). */
	public PainelDadosRendAcm(String aba) {
		this();
		setTabEnabled(aba, true);
	}

	@Override
	protected void setupTabs() {
		RendAcm rendAcm = IRPFFacade.getInstancia().getDeclaracao().getRendAcm();
		abaTitular = aba(rendAcm.getColecaoRendAcmTitular());
		abaDependentes = aba(rendAcm.getColecaoRendAcmDependente());
		getTabbedPane().addTab("Titular", abaTitular);
		getTabbedPane().addTab("Dependentes", abaDependentes);
	}

	private PainelAbaListaTotais aba(ColecaoRendAcmTitular colecao) {
		return new PainelAbaListaTotais(this, new PainelRendAcmLista(colecao),
				new String[] { "Total:", "Contrib.:", "Pens\u00e3o:", "IR retido:", "Imp. devido:" },
				new Valor[] { colecao.getTotaisRendRecebidos(), colecao.getTotaisContribuicaoPrevOficial(), colecao.getTotaisPensaoAlimenticia(),
						colecao.getTotaisImpostoRetidoFonte(), colecao.getTotaisImpostoDevidoRRA() });
	}

	@Override
	protected void setupContent() {
		DeclarationSaver.atualizarTitulo(getTitulo());
		DeclarationSaver.setHelpID(getTabbedPane().getSelectedIndex() == 0 ? "RendAcmTitular" : "RendAcmDependentes");
	}

	@Override
	protected String[] createTabNames() {
		return new String[] { "Rendimentos Recebidos Acumuladamente pelo Titular",
				"Rendimentos Recebidos Acumuladamente pelos Dependentes" };
	}

	@Override
	public String getTitulo() {
		int aba = getTabbedPane().getSelectedIndex();
		return getTabNames()[aba < 0 ? 0 : aba];
	}

	@Override
	public String getHelpText() {
		return "RendAcmTitular";
	}
}
