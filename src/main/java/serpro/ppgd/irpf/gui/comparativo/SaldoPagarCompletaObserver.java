/*
 * Observer on the complete declaration's amount to pay. Any notification, whatever its arguments,
 * makes the panel redo the complete side's label, colour and name.
 */
package serpro.ppgd.irpf.gui.comparativo;

import serpro.ppgd.negocio.Observador;

final class SaldoPagarCompletaObserver extends Observador {

	private PainelComparativoAuxiliar auxiliar;

	SaldoPagarCompletaObserver(PainelComparativoAuxiliar auxiliar) {
		this.auxiliar = auxiliar;
	}

	public final void notifica(Object arg0, String arg1, Object arg2, Object arg3) {
		auxiliar.atualizarImpostoCompleta();
	}

}
