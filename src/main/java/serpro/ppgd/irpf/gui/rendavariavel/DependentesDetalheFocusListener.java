/*
 * Shows an info icon with a tooltip naming "Dependentes" when the dependent CPF field gains focus
 * while it holds no value. Whenever focus leaves the field, it hides the icon and clears the
 * tooltip.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.Mensagens;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class DependentesDetalheFocusListener implements FocusListener {

	private PainelRendaVariavelDependentesDetalhe detalhe;
	
	DependentesDetalheFocusListener(PainelRendaVariavelDependentesDetalhe detalhe) {
		this.detalhe = detalhe;
	}

	@Override
	public final void focusGained(FocusEvent arg0) {
		// The hint appears only when the field is empty. Once a CPF is chosen, the icon stays
		// hidden on focus.
		if (detalhe.cpfField.getInformacao().asString().equals("")) {
			detalhe.iconeInfo.setVisible(true);
			detalhe.iconeInfo.setToolTipText(Mensagens.getMensagem("info_listagem", new String[]{"Dependentes"}));
		}
	}

	@Override
	public final void focusLost(FocusEvent arg0) {
		detalhe.iconeInfo.setVisible(false);
		detalhe.iconeInfo.setToolTipText("");
	}

}
