package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;

import serpro.ppgd.irpf.gui.componente.JDegradePanel;

/** Background of the Credits panel: a light gradient behind the scrolling credits. */
final class PainelCreditosBackground extends JDegradePanel {

	private static final long serialVersionUID = 1L;

	PainelCreditosBackground() {
		setCorInicial(new Color(241, 245, 249));
		setCorFinal(new Color(198, 216, 220));
	}
}
