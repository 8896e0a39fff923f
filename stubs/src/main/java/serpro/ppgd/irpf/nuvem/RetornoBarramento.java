/* Stand-in for the outside service (the cloud service bus): one answer of the service, its return
 * code ("00" when the request was accepted) and its content (a link, or an image or sound in
 * Base64). No network is involved. */
package serpro.ppgd.irpf.nuvem;

public class RetornoBarramento {

	private final String codigoRetorno;

	private final String conteudo;

	public RetornoBarramento(String codigoRetorno, String conteudo) {
		this.codigoRetorno = codigoRetorno;
		this.conteudo = conteudo;
	}

	public String getCodigoRetorno() {
		return codigoRetorno;
	}

	public String getConteudo() {
		return conteudo;
	}
}
