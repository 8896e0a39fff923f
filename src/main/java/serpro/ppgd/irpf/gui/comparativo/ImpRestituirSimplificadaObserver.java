/*
 * Observer on the simplified declaration's refund value. Any notification, whatever its arguments,
 * makes the panel redo the simplified side's label, colour and name.
 */
package serpro.ppgd.irpf.gui.comparativo;

import serpro.ppgd.negocio.Observador;

final class ImpRestituirSimplificadaObserver extends Observador {

	private PainelComparativoAuxiliar auxiliar;

	ImpRestituirSimplificadaObserver(PainelComparativoAuxiliar auxiliar) {
		this.auxiliar = auxiliar;
	}

	public final void notifica(Object arg0, String arg1, Object arg2, Object arg3) {
		auxiliar.atualizarImpostoSimplificada();
	}

}
