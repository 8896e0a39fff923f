package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.irpf.gui.componente.JImagemPanel;

/** The definitive departure card of PainelNovaDeclaracao: its picture, under the card's fields. */
final class PainelImagemNovaDeclaracaoSaida extends JImagemPanel {

	private static final long serialVersionUID = 1L;

	PainelImagemNovaDeclaracaoSaida() {
		super(PainelNovaDeclaracao.imagemSaidaPais1a);
	}
}
