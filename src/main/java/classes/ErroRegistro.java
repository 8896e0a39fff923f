package classes;

/**
 * A record file that cannot be trusted: a record whose signature does not match its content, a
 * missing trailer, or a file that belongs to another declaration.
 */
public class ErroRegistro extends Exception {

	private static final long serialVersionUID = 1L;

	public ErroRegistro(String mensagem) {
		super(mensagem);
	}
}
