package serpro.ppgd.irpf.gui.resumo;

import javax.swing.JComponent;

import serpro.ppgd.irpf.gui.ContainerTab;

/**
 * Tab "Parcelamento" of the declarations other than the annual adjustment (espólio, saída
 * definitiva): the balance and its quotas, without automatic debit (their bank tab is off).
 */
public class PainelAbaParcelamentoEspolio extends PainelAbaParcelamento {

	private static final long serialVersionUID = 1L;

	public PainelAbaParcelamentoEspolio(ContainerTab tab) {
		super(tab);
		for (JComponent c : componentesDebito) {
			c.setVisible(false);
		}
	}
}
