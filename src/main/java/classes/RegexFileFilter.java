package classes;

import java.io.File;
import java.util.regex.Pattern;

import javax.swing.filechooser.FileFilter;

/**
 * FileFilter que utiliza uma expressão regular.
 */
public final class RegexFileFilter extends FileFilter
{
	private Pattern padrao;
	private String descricao;


	public RegexFileFilter(String padrao, String descricao)
	{
		this.padrao = Pattern.compile(padrao);
		this.descricao = descricao;
	}


	@Override
	public final boolean accept(File arquivo)
	{
		// Directories and unnamed entries always pass so the chooser can still navigate into
		// folders.
		if (arquivo == null || arquivo.getName() == null || arquivo.getName().length() <= 0 || ! arquivo.isFile())
		{
			return true;
		}
		else
		{
			// matches() needs the whole file name to match, not just part of it.
			return padrao.matcher(arquivo.getName()).matches();
		}
	}


	@Override
	public final String getDescription()
	{
		return descricao;
	}
}
