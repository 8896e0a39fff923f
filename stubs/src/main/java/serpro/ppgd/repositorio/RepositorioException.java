/* Stand-in for the platform library: a stored declaration or receipt could not be used. */
package serpro.ppgd.repositorio;

public class RepositorioException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RepositorioException(String mensagem) {
		super(mensagem);
	}

	public RepositorioException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
