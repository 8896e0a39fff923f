package serpro.ppgd.itr.gui.dialogs;

import classes.IconLoader;

import serpro.ppgd.itr.gui.componente.JImagemPanel;

/** Fundo da tela de créditos. */
public class PainelCreditosBackground extends JImagemPanel {

	private static final long serialVersionUID = 1L;

	public PainelCreditosBackground() {
		setImage(IconLoader.carregarIcone("/imagens/sobre_ITR.png").getImage());
	}
}
