package serpro.ppgd.irpf.gui.herdeiros;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Herdeiros/Meeiro" (ComandosTelas): not offered by this version yet. */
public class PainelHerdeirosLista extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelHerdeirosLista() {
		super("Herdeiros/Meeiro", "/icones/png20px/DE_herdeiros.png");
	}
}
