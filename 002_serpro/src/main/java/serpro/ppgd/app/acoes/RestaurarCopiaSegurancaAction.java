package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import classes.IconLoader;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;
import serpro.ppgd.repositorio.repositorioXML.RepositorioXMLException;

/**
 * Restores a backup copy of a declaration: the user picks the copy (a declaration file of the
 * platform repository), which replaces, after confirmation, the declaration of the same CPF. The
 * open declaration is closed first.
 */
public class RestaurarCopiaSegurancaAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public RestaurarCopiaSegurancaAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
		final JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Restaurar C\u00f3pia de Seguran\u00e7a",
				"Procurar em:", "Restaurar", "Restaurar a c\u00f3pia de seguran\u00e7a escolhida");
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileFilter(new FileNameExtensionFilter("C\u00f3pias de seguran\u00e7a", "xml"));
		Integer resultado = (Integer) ProcessoSwing.executa(new Tarefa() {
			public Object run() {
				return Integer.valueOf(chooser.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()));
			}
		});
		if (resultado.intValue() == JFileChooser.APPROVE_OPTION) {
			restaurar(chooser.getSelectedFile());
		}
	}

	/** Restores the copy in the file; false when it was not restored. */
	public static boolean restaurar(File copia) {
		DeclaracaoIRPF declaracao;
		try {
			declaracao = IRPFFacade.lerArquivo(copia);
		} catch (RepositorioXMLException | HashInvalidoException e) {
			IconLoader.exibirMensagemErro("restaurarCopiaSegFalha");
			return false;
		}
		String cpf = declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado();
		if (cpf.isEmpty()) {
			IconLoader.exibirMensagemErro("restaurarCopiaSegFalha");
			return false;
		}
		if (IRPFFacade.existeDeclaracao(cpf) && !IconLoader.confirmar("copia_seg_restauracao_confirmacao")) {
			return false;
		}
		DeclarationSaver.salvar(declaracao);
		IconLoader.exibirMensagem("copia_seg_restauracao_sucesso");
		return true;
	}

	@Override
	public boolean isFecharDemonstrativoExigido() {
		return true;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDemonstrativo() {
		return "ConfirmarFecharDemonstrativoRestaurarCopia";
	}
}
