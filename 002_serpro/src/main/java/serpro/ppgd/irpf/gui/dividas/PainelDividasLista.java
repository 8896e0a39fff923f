package serpro.ppgd.irpf.gui.dividas;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "D\u00edvidas e \u00d4nus Reais" (ComandosTelas): not offered by this version yet. */
public class PainelDividasLista extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelDividasLista() {
		super("D\u00edvidas e \u00d4nus Reais", "/icones/png20px/DE_dividas.png");
	}
}
