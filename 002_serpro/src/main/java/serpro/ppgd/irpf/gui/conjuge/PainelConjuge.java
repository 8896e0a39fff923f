package serpro.ppgd.irpf.gui.conjuge;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Informa\u00e7\u00f5es do C\u00f4njuge ou Companheiro" (ComandosTelas): not offered by this version yet. */
public class PainelConjuge extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelConjuge() {
		super("Informa\u00e7\u00f5es do C\u00f4njuge ou Companheiro", "/icones/png20px/DE_info_conj.png");
	}
}
