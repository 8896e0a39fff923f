package serpro.ppgd.irpf.gui.dialogs;

import classes.IconLoader;
import classes.Mensagens;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationSaver;

/**
 * The Excluir dialog: the saved declarations; Ok deletes the ones selected, after the user
 * confirms.
 */
public class PainelExcluirDeclaracao extends PainelListaDeclaracoesAb {

	private static final long serialVersionUID = 1L;

	public PainelExcluirDeclaracao() {
		super("Selecione as declara\u00e7\u00f5es que deseja excluir:", selecaoMultipla());
	}

	@Override
	void confirmar() {
		IdentificadorDeclaracao[] ids = getSelecionadas();
		if (ids.length == 0 || !IconLoader.confirmar(this, Mensagens.getMensagem("confirma_excluir_declaracao",
				new String[] { String.valueOf(ids.length) }))) {
			return;
		}
		for (IdentificadorDeclaracao id : ids) {
			DeclarationSaver.excluirDeclaracao(id);
		}
		modelo.atualizar();
		if (modelo.getRowCount() == 0) {
			IconLoader.fecharPainel(this);
		}
	}
}
