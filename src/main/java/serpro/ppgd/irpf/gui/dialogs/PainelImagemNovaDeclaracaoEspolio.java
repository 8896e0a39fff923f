package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.irpf.gui.componente.JImagemPanel;

/** The final estate card of PainelNovaDeclaracao: its picture, under the card's fields. */
final class PainelImagemNovaDeclaracaoEspolio extends JImagemPanel {

	private static final long serialVersionUID = 1L;

	PainelImagemNovaDeclaracaoEspolio() {
		super(PainelNovaDeclaracao.imagemEspolio1a);
	}
}
