package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.io.UncheckedIOException;

import classes.IconLoader;
import classes.Mensagens;
import classes.RegistroArquivo;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Writes the backup copies of the declarations selected in step 2 into the folder chosen: one
 * file per declaration (RegistroArquivo.getArquivoCopia), a copy of the declaration's own file,
 * whose content check lets the restore refuse a damaged copy. A copy already in the folder is
 * replaced only when the user agrees; at the end the user is told how many were written.
 */
final class BackupWriter {

	private final PainelGravarCopiaSegurancaPasso2 painel;

	private final File pasta;

	BackupWriter(PainelGravarCopiaSegurancaPasso2 passo, File pasta) {
		this.painel = passo;
		this.pasta = pasta;
	}

	public void write() {
		IdentificadorDeclaracao[] ids = painel.getSelecionadas();
		int gravadas = 0;
		DeclarationSaver.beginTask();
		try {
			for (int i = 0; i < ids.length; i++) {
				String cpf = ids[i].getCpf().getConteudoFormatado();
				if (RegistroArquivo.getArquivoCopia(pasta, ids[i]).exists()) {
					int opcao = IconLoader.perguntarProgresso(Mensagens.getMensagem("copia_seg_substituir", new String[] { cpf }),
							"Gravar C\u00f3pia", i + 1, ids.length, 1, 3);
					if (opcao == 1) {
						continue;
					} else if (opcao != 0) {
						break;
					}
				}
				try {
					gravarCopia(ids[i], pasta);
					gravadas++;
				} catch (UncheckedIOException e) {
					int opcao = IconLoader.perguntarProgresso(Mensagens.getMensagem("copia_seg_gravacao_erro", new String[] { cpf,
							e.getCause().getMessage() }), "Gravar C\u00f3pia", i + 1, ids.length, 2, i + 1 < ids.length ? 1 : 0);
					if (opcao != 0) {
						break;
					}
				}
			}
		} finally {
			DeclarationSaver.endTask();
		}
		IconLoader.exibirMensagem("copia_seg_gravacao_sucesso", new String[] { String.valueOf(gravadas), pasta.getPath() });
	}

	/** Writes the backup copy of the declaration into the folder, in place of one there; returns its file. */
	static File gravarCopia(IdentificadorDeclaracao id, File pasta) {
		File copia = RegistroArquivo.getArquivoCopia(pasta, id);
		return UtilitariosArquivo.copiaArquivo(id.getPathArquivo(), copia.getPath());
	}
}
