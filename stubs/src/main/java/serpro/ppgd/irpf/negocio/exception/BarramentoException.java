/* Stand-in for the outside service (the cloud service bus the income program asks for its online
 * services): the error the service answers with, carrying the bus return code (e.g. "90": the
 * captcha typed does not match the image). No network is involved. */
package serpro.ppgd.irpf.negocio.exception;

public class BarramentoException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String codigoRetorno;

	public BarramentoException(String codigoRetorno, String mensagem) {
		super(mensagem);
		this.codigoRetorno = codigoRetorno;
	}

	public String getCodigoRetorno() {
		return codigoRetorno;
	}
}
