/*
 * File filter that accepts only regular files whose name fully matches a regular expression.
 */
package classes;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public class NamePatternFileFilter implements FileFilter {
	private Pattern namePattern;

	public NamePatternFileFilter(String filterPattern) {
		namePattern = Pattern.compile(filterPattern);
	}

	@Override
	public boolean accept(File file) {
		if ((file == null) || (file.getName() == null)
				|| (file.getName().length() <= 0) || !file.isFile()) {
			return false;
		}
		// matches() needs the whole name to match, so "txt" rejects "a.txt" while ".*\.txt"
		// accepts it.
		return namePattern.matcher(file.getName()).matches();
	}
}
