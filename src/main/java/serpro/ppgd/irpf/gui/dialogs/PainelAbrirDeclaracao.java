package serpro.ppgd.irpf.gui.dialogs;

import classes.IconLoader;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationSaver;

/** The Abrir dialog: the saved declarations; Ok opens the one selected. */
public class PainelAbrirDeclaracao extends PainelListaDeclaracoesAb {

	private static final long serialVersionUID = 1L;

	public PainelAbrirDeclaracao() {
		super("Selecione a declara\u00e7\u00e3o que deseja abrir:", selecaoUnica());
	}

	@Override
	void confirmar() {
		IdentificadorDeclaracao[] ids = getSelecionadas();
		if (ids.length == 1) {
			IconLoader.fecharPainel(this);
			DeclarationSaver.abrirDeclaracao(ids[0], true);
		}
	}
}
