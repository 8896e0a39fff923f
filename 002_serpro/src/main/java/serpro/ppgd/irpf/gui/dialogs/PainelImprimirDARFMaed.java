package serpro.ppgd.irpf.gui.dialogs;

/** Print the DARF of the fine for late delivery: not offered by this version yet (see PainelIndisponivel). */
public class PainelImprimirDARFMaed extends PainelIndisponivel {

	private static final long serialVersionUID = 1L;

	public PainelImprimirDARFMaed() {
	}

	/** Nothing was printed. */
	public boolean isCancelado() {
		return isCancelled();
	}
}
