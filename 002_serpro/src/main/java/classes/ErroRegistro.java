package classes;

/** A record of an imported file that is malformed or altered. */
public class ErroRegistro extends Exception {

	private static final long serialVersionUID = 1L;

	public ErroRegistro(String mensagem) {
		super(mensagem);
	}
}
