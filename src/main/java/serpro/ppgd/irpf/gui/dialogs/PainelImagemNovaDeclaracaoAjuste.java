package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.irpf.gui.componente.JImagemPanel;

/** The annual adjustment card of PainelNovaDeclaracao: its picture, under the card's fields. */
final class PainelImagemNovaDeclaracaoAjuste extends JImagemPanel {

	private static final long serialVersionUID = 1L;

	PainelImagemNovaDeclaracaoAjuste() {
		super(PainelNovaDeclaracao.imagemAjuste1a);
	}
}
