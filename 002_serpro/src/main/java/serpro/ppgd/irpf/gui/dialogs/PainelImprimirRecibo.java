package serpro.ppgd.irpf.gui.dialogs;

/** Print the receipt of a transmitted declaration: not offered by this version yet (see PainelIndisponivel). */
public class PainelImprimirRecibo extends PainelIndisponivel {

	private static final long serialVersionUID = 1L;

	public PainelImprimirRecibo() {
	}

	/** In save mode the document would be saved as PDF instead of printed. */
	public PainelImprimirRecibo(boolean modoSalvar) {
	}
}
