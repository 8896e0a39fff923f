/*
 * Background thread that moves a JScrollPane's vertical bar down one unit every 30 ms until it
 * reaches maximum minus visible amount. Each step is applied on the Swing event thread through
 * ScrollRunnable and invokeAndWait.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

final class AutoScrollThread extends Thread {

	private JScrollPane scrollPane;
	private int valor;

	public AutoScrollThread(JScrollPane scrollPane) {
		this.scrollPane = scrollPane;
	}//end constructor

	public final void run() {
		for (valor = 1; valor <= scrollPane.getVerticalScrollBar().getMaximum() - scrollPane.getVerticalScrollBar().getVisibleAmount(); valor++) {
			try {
				// Steps only when the bar still sits where the last step left it. If the user
				// moved it to 50, valor becomes 50, the loop increments it to 51, and stepping
				// resumes from there.
				if(valor == 1 || scrollPane.getVerticalScrollBar().getValue() == valor-1) {
					SwingUtilities.invokeAndWait(new ScrollRunnable(this));
				}
				else {
					valor = scrollPane.getVerticalScrollBar().getValue();
				}
			}
			catch (InterruptedException e) {
			}
			catch (InvocationTargetException e) {
			}

			try {
				sleep(30);
			}
			catch (InterruptedException e) {
			}

		}
	}
	
	/**
	 * Called from ScrollRunnable on the event thread and applies the valor last set by run.
	 */
	protected final void updateScrollPosition() {
		scrollPane.getVerticalScrollBar().setValue(valor);
	}
	
}
