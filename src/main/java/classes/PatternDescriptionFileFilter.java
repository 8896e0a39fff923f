/*
 * Swing chooser filter with a fixed description that matches regular files by their whole name
 * against a regex.
 */
package classes;

import java.io.File;
import java.util.regex.Pattern;

import javax.swing.filechooser.FileFilter;

public final class PatternDescriptionFileFilter extends FileFilter {

	private Pattern padrao;
	private String descricao;

	public PatternDescriptionFileFilter(String pattern, String description) {
		padrao = Pattern.compile(pattern);
		this.descricao = description;
	}

	public final boolean accept(File f) {
		if (f != null && f.getName() != null && f.getName().length() > 0 && f.isFile()) {
			return padrao.matcher(f.getName()).matches();
		}
		// Directories, empty names and null return true, so the chooser can still show folders and
		// navigate into them.
		return true;
	}

	public final String getDescription() {
		return descricao;
	}
}
