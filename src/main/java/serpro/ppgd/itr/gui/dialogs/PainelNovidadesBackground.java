package serpro.ppgd.itr.gui.dialogs;

import classes.IconLoader;

import serpro.ppgd.itr.gui.componente.JImagemPanel;

/** Fundo da tela de novidades. */
public class PainelNovidadesBackground extends JImagemPanel {

	private static final long serialVersionUID = 1L;

	public PainelNovidadesBackground() {
		setImage(IconLoader.carregarIcone("/imagens/sobre_ITR.png").getImage());
	}
}
