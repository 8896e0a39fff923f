/*
 * Resets the print-type panel reached through the deferred listener. It sets print mode 0, calls
 * access$000 with false, and then enables the OK button, in that order.
 */
package serpro.ppgd.irpf.gui.dialogs;

final class SelecaoTipoImpressaoRunnable implements Runnable {
	private SelecaoTipoImpressaoDeferredCListener evento;

	SelecaoTipoImpressaoRunnable(SelecaoTipoImpressaoDeferredCListener evento) {
		this.evento = evento;
	}

	@Override
	public final void run() {
		SelecaoTipoImpressaoDeferredCListener listener;
		(listener = this.evento).panel.setPrintMode(0);
		
		SelecaoTipoImpressaoDeferredCListener listener1;
		PainelSelecaoTipoImpressaoNova2.access$000((listener1 = this.evento).panel, false);
		
		SelecaoTipoImpressaoDeferredCListener listener2;
		(listener2 = this.evento).panel.buttonOk.setEnabled(true);
	}
}
