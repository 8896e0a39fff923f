/* Stand-in for the platform library: an XML file of the repository could not be written or read. */
package serpro.ppgd.repositorio.repositorioXML;

public class RepositorioXMLException extends Exception {

	private static final long serialVersionUID = 1L;

	public RepositorioXMLException(String mensagem) {
		super(mensagem);
	}

	public RepositorioXMLException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}

	public RepositorioXMLException(Throwable causa) {
		super(causa == null ? null : causa.getMessage(), causa);
	}
}
