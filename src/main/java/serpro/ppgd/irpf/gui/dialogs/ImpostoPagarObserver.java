/*
 * Answers each change notification by queueing an ImpostoPagarQuotasRunnable on the Swing event
 * thread, so the quota check runs there.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.Observador;

final class ImpostoPagarObserver extends Observador {

	/**
	 * Package-visible so that ImpostoPagarQuotasRunnable can read the panel.
	 */
	PainelImpostoPagar painel;

	ImpostoPagarObserver(PainelImpostoPagar pagar) {
		painel = pagar;
	}

	public final void notifica(Object o, String s, Object valor, Object valorAnterior) {
		SwingUtilities.invokeLater(new ImpostoPagarQuotasRunnable(this));
	}

}
