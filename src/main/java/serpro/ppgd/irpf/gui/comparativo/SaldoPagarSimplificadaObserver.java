/*
 * Observer on the simplified declaration's amount to pay. Any notification, whatever its
 * arguments, makes the panel redo the simplified side's label, colour and name.
 */
package serpro.ppgd.irpf.gui.comparativo;

import serpro.ppgd.negocio.Observador;

final class SaldoPagarSimplificadaObserver extends Observador {

	private PainelComparativoAuxiliar auxiliar;

	SaldoPagarSimplificadaObserver(PainelComparativoAuxiliar auxiliar) {
		this.auxiliar = auxiliar;
	}

	public final void notifica(Object arg0, String arg1, Object arg2, Object arg3) {
		auxiliar.atualizarImpostoSimplificada();
	}

}
