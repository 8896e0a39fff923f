package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import classes.IconLoader;
import classes.Mensagens;
import classes.RegistroArquivo;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.Validador;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;
import serpro.ppgd.repositorio.repositorioXML.RepositorioXML;
import serpro.ppgd.repositorio.repositorioXML.RepositorioXMLException;

/**
 * Restores backup copies of declarations (written by GravarCopiaSegurancaAction): the user picks
 * one or more copies; each copy is read whole (a damaged copy, or a file that is not a copy, is
 * reported and not restored), the user is asked before a declaration of the same CPF is replaced,
 * and the copy becomes that CPF's declaration. At the end the user is told how many were restored.
 * The open declaration is closed first.
 */
public class RestaurarCopiaSegurancaAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public RestaurarCopiaSegurancaAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
		final JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Restaurar C\u00f3pia de Seguran\u00e7a",
				"Procurar em:", "Restaurar", "Restaurar as c\u00f3pias de seguran\u00e7a escolhidas");
		chooser.setApproveButtonMnemonic('R');
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setMultiSelectionEnabled(true);
		chooser.setFileFilter(new FileFilter() {
			@Override
			public boolean accept(File arquivo) {
				return arquivo.isDirectory() || Validador.validarString(arquivo.getName(), RegistroArquivo.PADRAO_NOME_COPIA);
			}

			@Override
			public String getDescription() {
				return "C\u00f3pias de seguran\u00e7a do IRPF " + ConstantesGlobais.EXERCICIO + " (*.DBK)";
			}
		});
		chooser.setCurrentDirectory(new File(UtilitariosArquivo.getPathUsuario()));
		Integer resultado = (Integer) ProcessoSwing.executa(new Tarefa() {
			public Object run() {
				return Integer.valueOf(chooser.showDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), null));
			}
		});
		if (resultado.intValue() == JFileChooser.APPROVE_OPTION) {
			File[] copias = chooser.getSelectedFiles();
			restaurarCopias(copias.length > 0 ? copias : new File[] { chooser.getSelectedFile() });
		}
	}

	/** Restores the copies one by one, asking and reporting as it goes. */
	private static void restaurarCopias(File[] copias) {
		int restauradas = 0;
		for (int i = 0; i < copias.length; i++) {
			DeclaracaoIRPF declaracao;
			try {
				declaracao = lerCopia(copias[i]);
			} catch (RepositorioXMLException | HashInvalidoException e) {
				int opcao = IconLoader.perguntarProgresso(Mensagens.getMensagem("restaurarCopiaSegFalha",
						new String[] { copias[i].getName() }), "Restaurar", i + 1, copias.length, 2, i + 1 < copias.length ? 1 : 0);
				if (opcao != 0) {
					break;
				}
				continue;
			}
			String cpf = declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado();
			if (IRPFFacade.existeDeclaracao(cpf)) {
				int opcao = IconLoader.perguntarProgresso(Mensagens.getMensagem("copia_seg_restauracao_confirmacao",
						new String[] { declaracao.getIdentificadorDeclaracao().getCpf().getConteudoFormatado() }), "Restaurar", i + 1,
						copias.length, 1, 3);
				if (opcao == 1) {
					continue;
				} else if (opcao != 0) {
					break;
				}
			}
			restaurar(declaracao);
			restauradas++;
		}
		IconLoader.exibirMensagem("copia_seg_restauracao_sucesso", new String[] { String.valueOf(restauradas) });
	}

	/**
	 * The declaration of the backup copy, read whole; an error when the file is not a copy of a
	 * declaration (another file, no CPF) or was damaged or altered (its content check fails).
	 */
	public static DeclaracaoIRPF lerCopia(File copia) throws RepositorioXMLException, HashInvalidoException {
		if (!DeclaracaoIRPF.class.getName().equals(RepositorioXML.getNomeClasse(copia))) {
			throw new RepositorioXMLException("O arquivo " + copia.getName() + " n\u00e3o \u00e9 uma c\u00f3pia de seguran\u00e7a de declara\u00e7\u00e3o.");
		}
		DeclaracaoIRPF declaracao = IRPFFacade.lerArquivo(copia);
		if (declaracao.getIdentificadorDeclaracao().getCpf().isVazio()) {
			throw new RepositorioXMLException("A c\u00f3pia " + copia.getName() + " n\u00e3o tem o CPF da declara\u00e7\u00e3o.");
		}
		return declaracao;
	}

	/** Makes the declaration read from a copy the declaration of its CPF (in place of one there). */
	public static void restaurar(DeclaracaoIRPF declaracao) {
		DeclarationSaver.salvar(declaracao);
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
