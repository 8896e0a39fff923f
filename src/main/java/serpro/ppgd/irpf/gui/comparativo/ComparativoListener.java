/*
 * Declares one refresh callback for the complete side and one for the simplified side.
 */
package serpro.ppgd.irpf.gui.comparativo;

public interface ComparativoListener {

	public void onAtualizarCompleta();

	public void onAtualizarSimplificada();

}
