package serpro.ppgd.app.acoes;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** Chooser filter of the files exported by other programs for import (.DEC), and of folders. */
final class FiltroDEC extends FileFilter {

	private final String descricao;

	FiltroDEC(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public boolean accept(File arquivo) {
		return arquivo.isDirectory() || arquivo.getName().toUpperCase().endsWith(".DEC");
	}

	@Override
	public String getDescription() {
		return descricao;
	}
}
