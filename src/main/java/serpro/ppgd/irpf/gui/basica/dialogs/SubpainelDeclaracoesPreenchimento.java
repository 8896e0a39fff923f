package serpro.ppgd.irpf.gui.basica.dialogs;

/** The declarations being filled in (no receipt of transmission yet). */
public class SubpainelDeclaracoesPreenchimento extends SubpainelDeclaracoes {

	private static final long serialVersionUID = 1L;

	public SubpainelDeclaracoesPreenchimento() {
		super(false);
	}
}
