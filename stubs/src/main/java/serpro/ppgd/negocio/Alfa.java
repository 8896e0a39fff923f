/* Stand-in for the platform library: a text field. */
package serpro.ppgd.negocio;

public class Alfa extends Informacao {

	public Alfa() {
		super();
	}

	public Alfa(String nomeCampo) {
		super(null, nomeCampo);
	}

	public Alfa(ObjetoNegocio owner, String nomeCampo) {
		super(owner, nomeCampo);
	}

	public Alfa(ObjetoNegocio owner, String nomeCampo, int maximoCaracteres) {
		super(owner, nomeCampo);
		setMaximoCaracteres(maximoCaracteres);
	}
}
