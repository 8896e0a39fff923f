package serpro.ppgd.irpf.gui.saida;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Sa\u00edda" (ComandosTelas): not offered by this version yet. */
public class PainelSaida extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelSaida() {
		super("Sa\u00edda", "/icones/png20px/DE_saida.png");
	}
}
