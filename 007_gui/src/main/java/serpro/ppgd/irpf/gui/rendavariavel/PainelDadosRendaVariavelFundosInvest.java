/*
 * Shows variable income from real-estate investment fund operations in two tabs, holder at index 0
 * and dependents at index 1, each with its own title. createTabs builds both tabs from the current
 * declaration. onTabChanged copies the selected tab's title to ControladorGui and sets the help
 * id, which is "FII" on both tabs.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.lang.ref.WeakReference;

import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.ControladorGui;

public class PainelDadosRendaVariavelFundosInvest extends PainelComAbasAb{

	private PainelAbaRendaVariavelFundosInvestTitular titular;
	private PainelAbaRendaVariavelFundosInvestDependentesLista dependentes;
	/**
	 * Weak reference to the declaration that was current when the tabs were created.
	 */
	private WeakReference irpfRef;
	
	public PainelDadosRendaVariavelFundosInvest() {
		super("/icones/png40px/RV_invimob.png");
		updateHelpId();
		this.getTabbedPane().setName("tabRendaVariavelFundosInvest");
	}
	
	protected final void onTabChanged() {
		ControladorGui.setTitle(this.getTitle());
		if (this.getTabbedPane().getSelectedIndex() == 0) {
			ControladorGui.setHelpId("FII");
		} else {
			ControladorGui.setHelpId("FII");
		}
		updateHelpId();
	}
	
	protected final void createTabs() {
		DeclaracaoIRPF irpf = ControladorGui.getDeclaracao();
		irpfRef = new WeakReference(irpf);
		titular = new PainelAbaRendaVariavelFundosInvestTitular(this);
		// The dependents list gets the declaration read back through the weak reference, while the
		// local irpf still holds it.
		dependentes = new PainelAbaRendaVariavelFundosInvestDependentesLista(this, (DeclaracaoIRPF) irpfRef.get());
		this.getTabbedPane().addTab("Titular", titular);
		this.getTabbedPane().addTab("Dependentes", dependentes);
	}

	protected final String[] createTitles() {
		return new String[] {
			"Renda Variável - Operações de Fundos de Investimento Imobiliário - Titular",
			"Renda Variável - Operações de Fundos de Investimento Imobiliário - Dependentes"
		};
	}

	/**
	 * Works because the titles array has one entry per tab, in the same order as the tabs, indexes
	 * 0 and 1.
	 */
	public final String getTitle() {
		int selIndex = this.getTabbedPane().getSelectedIndex();
		return getTitles()[selIndex];
	}

	private void updateHelpId() {
		if (this.getTabbedPane().getSelectedIndex() == 0) {
			PlataformaPPGD.getPlataforma().setHelpID(this, "FII");
		} else {
			PlataformaPPGD.getPlataforma().setHelpID(this, "FII");
		}
	}
	
	public final JComponent getMainComponent() {
		return this.getTabbedPane();
	}
	
	public final String getHelpId() {
		return "FII";
	}
	
}
