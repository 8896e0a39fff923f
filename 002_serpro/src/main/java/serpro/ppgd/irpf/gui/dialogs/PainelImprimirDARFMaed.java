package serpro.ppgd.irpf.gui.dialogs;

/** Print the DARF of the fine for late delivery: not offered by this version yet (see PainelIndisponivel). */
public class PainelImprimirDARFMaed extends PainelIndisponivel {

	private static final long serialVersionUID = 1L;

	public PainelImprimirDARFMaed() {
	}

	/** In save mode the document would be saved as PDF instead of printed. */
	public PainelImprimirDARFMaed(boolean modoSalvar) {
	}
}
