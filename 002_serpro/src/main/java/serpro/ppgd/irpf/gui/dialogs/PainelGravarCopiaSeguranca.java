package serpro.ppgd.irpf.gui.dialogs;

/** Save a backup copy of declarations: not offered by this version yet (see PainelIndisponivel). */
public class PainelGravarCopiaSeguranca extends PainelIndisponivel {

	private static final long serialVersionUID = 1L;

	public PainelGravarCopiaSeguranca() {
	}
}
