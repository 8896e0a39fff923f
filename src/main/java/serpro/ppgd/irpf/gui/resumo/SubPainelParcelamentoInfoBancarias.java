/*
 * Tabbed panel holding an installment tab and a bank information tab. It chooses the installment
 * implementation from the open declaration and disables the bank tab unless that declaration's
 * isAjuste() is true.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.Color;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class SubPainelParcelamentoInfoBancarias extends PainelComAbasAb {
	private PainelAbaAb abaParcelamento;
	private PainelAbaAb abaInformacoesBancarias;

	public SubPainelParcelamentoInfoBancarias() {
		super();
		this.setBackground(Color.WHITE);
	}

	@Override
	protected final void setupTabs() {
		// When isAjuste() is true the installment tab is PainelAbaParcelamento; otherwise it is
		// PainelAbaParcelamentoEspolio.
		boolean ajuste = IRPFFacade.getInstancia().getIdDeclaracaoAberto().isAjuste();

		if (ajuste)
			abaParcelamento = new PainelAbaParcelamento(this);
		else
			abaParcelamento = new PainelAbaParcelamentoEspolio(this);

		abaInformacoesBancarias = new PainelAbaInformacoesBancarias(this);

		getTabbedPane().addTab(abaParcelamento.getText(), abaParcelamento);
		getTabbedPane().addTab(abaInformacoesBancarias.getText(), abaInformacoesBancarias);
		
		// Index 1 is the bank tab because it was added second. It stays enabled only when
		// isAjuste() holds.
		getTabbedPane().setEnabledAt(1, IRPFFacade.getInstancia().getIdDeclaracaoAberto().isAjuste());
	}

	@Override
	protected final void setupContent() {
	}

	@Override
	protected final String[] createTabNames() {
		// Returns one empty name; the visible titles come from each tab's getText() in setupTabs.
		return new String[] { "" };
	}
}
