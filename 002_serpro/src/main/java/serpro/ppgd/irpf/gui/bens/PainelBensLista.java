package serpro.ppgd.irpf.gui.bens;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Bens e Direitos" (ComandosTelas): not offered by this version yet. */
public class PainelBensLista extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelBensLista() {
		super("Bens e Direitos", "/icones/png20px/DE_bens.png");
	}
}
