/* Stand-in for the platform library: a stored file was altered outside the program (its
 * integrity hash does not match its content). */
package serpro.ppgd.persistenciagenerica;

public class HashInvalidoException extends Exception {

	private static final long serialVersionUID = 1L;

	public HashInvalidoException(String mensagem) {
		super(mensagem);
	}
}
