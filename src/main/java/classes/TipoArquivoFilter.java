/*
 * java.io file filter that accepts only regular files whose whole name matches a regex;
 * directories and null are rejected.
 */
package classes;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public class TipoArquivoFilter implements FileFilter {

	private Pattern padrao;

	public TipoArquivoFilter(String pattern) {
		padrao = Pattern.compile(pattern);
	}

	public boolean accept(File f) {
		
		if (f != null && f.getName() != null && f.getName().length() > 0 && f.isFile()) {
			return padrao.matcher(f.getName()).matches();
		}
		return false;
	}
}
