package serpro.ppgd.irpf.gui.dialogs;

/** Save the declaration for delivery: not offered by this version yet (see PainelIndisponivel). */
public class PainelGravarEntrega extends PainelIndisponivel {

	private static final long serialVersionUID = 1L;

	public PainelGravarEntrega() {
	}
}
