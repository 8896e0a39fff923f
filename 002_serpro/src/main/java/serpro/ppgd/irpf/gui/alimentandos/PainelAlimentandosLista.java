package serpro.ppgd.irpf.gui.alimentandos;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Alimentandos" (ComandosTelas): not offered by this version yet. */
public class PainelAlimentandosLista extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelAlimentandosLista() {
		super("Alimentandos", "/icones/png20px/DE_aliment.png");
	}
}
