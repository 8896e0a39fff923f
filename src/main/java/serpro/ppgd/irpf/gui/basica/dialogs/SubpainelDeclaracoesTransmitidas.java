package serpro.ppgd.irpf.gui.basica.dialogs;

/** The declarations transmitted (with a receipt of transmission). */
public class SubpainelDeclaracoesTransmitidas extends SubpainelDeclaracoes {

	private static final long serialVersionUID = 1L;

	public SubpainelDeclaracoesTransmitidas() {
		super(true);
	}
}
