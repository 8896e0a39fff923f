/* Stand-in for the platform library: a text-record file could not be read, written or checked
 * (unchecked: the programs catch it around calls that do not declare it). */
package serpro.ppgd.formatosexternos.txt.excecao;

public class GeracaoTxtException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public GeracaoTxtException(String mensagem) {
		super(mensagem);
	}

	public GeracaoTxtException(Throwable causa) {
		super(causa == null ? null : causa.getMessage(), causa);
	}

	public GeracaoTxtException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
