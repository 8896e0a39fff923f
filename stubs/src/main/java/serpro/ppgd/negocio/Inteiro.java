/* Stand-in for the platform library: a whole-number field with optional limits. */
package serpro.ppgd.negocio;

public class Inteiro extends Informacao {

	private long limiteMinimo = Long.MIN_VALUE;

	private long limiteMaximo = Long.MAX_VALUE;

	public Inteiro() {
		super();
	}

	public Inteiro(ObjetoNegocio owner, String nomeCampo) {
		super(owner, nomeCampo);
	}

	@Override
	protected String normaliza(String texto) {
		String d = texto == null ? "" : texto.replaceAll("[^0-9-]", "");
		if (d.isEmpty() || d.equals("-")) {
			return "";
		}
		long v = Long.parseLong(d);
		v = Math.max(limiteMinimo, Math.min(limiteMaximo, v));
		return String.valueOf(v);
	}

	public void setConteudo(int valor) {
		setConteudo(String.valueOf(valor));
	}

	/** The number held; 0 when the field is empty. */
	public int getConteudoInteiro() {
		return asInteger().intValue();
	}

	/** The greatest value allowed (Integer.MAX_VALUE when there is no limit below it). */
	public int getLimiteMaximo() {
		return (int) Math.min(Integer.MAX_VALUE, limiteMaximo);
	}

	public void setLimiteMaximo(long limiteMaximo) {
		this.limiteMaximo = limiteMaximo;
	}

	public long getLimiteMinimo() {
		return limiteMinimo;
	}

	public void setLimiteMinimo(long limiteMinimo) {
		this.limiteMinimo = limiteMinimo;
	}
}
