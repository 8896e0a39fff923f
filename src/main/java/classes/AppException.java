package classes;

/**
 * Classe base para exceções específicas do utilitário.
 */
public abstract class AppException extends Exception
{
	private static final long serialVersionUID = 1L;


	/**
	 * The key is resolved to a message text through Mensagens before being passed to Exception.
	 */
	public AppException(String key)
	{
		super(Mensagens.getMensagem(key));
	}

	public AppException(String key, Throwable cause)
	{
		super(Mensagens.getMensagem(key), cause);
	}
}
