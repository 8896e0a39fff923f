/* Stand-in for the platform library: base of the program's converters from business objects to text records. */
package serpro.ppgd.formatosexternos.txt;

public class ConversorObjetoParaRegistros {

	public ConversorObjetoParaRegistros() {
	}
}
