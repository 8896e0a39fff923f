/* Stand-in for the platform library: one parameter given to a composed report (key and value),
 * kept with its report. */
package serpro.ppgd.formatosexternos;

public class ChamadaParametro {

	private final RelatorioComposto relatorio;

	private final String chave;

	private final String valor;

	public ChamadaParametro(RelatorioComposto relatorio, String chave, String valor) {
		this.relatorio = relatorio;
		this.chave = chave;
		this.valor = valor;
	}

	public RelatorioComposto getRelatorio() {
		return relatorio;
	}

	public String getChave() {
		return chave;
	}

	public String getValor() {
		return valor;
	}
}
