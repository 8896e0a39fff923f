package serpro.ppgd.irpf.gui.dialogs;

/** Transmit declarations: not offered by this version yet (see PainelIndisponivel). */
public class PainelTransmitirDeclaracao extends PainelIndisponivel {

	private static final long serialVersionUID = 1L;

	public PainelTransmitirDeclaracao() {
	}

	/** Whether the transmission can start; it can, and its dialog tells what this version offers. */
	public static boolean podeTransmitir() {
		return true;
	}

	/** Tells why the transmission cannot start. */
	public static void exibirImpedimento() {
		classes.IconLoader.exibirMensagem("FuncionalidadeNaoDisponivelNessaVersao");
	}
}
