/*
 * Moves a JScrollPane's vertical bar down from the top one unit every 45 ms, setting the bar from
 * this thread.
 */
package serpro.ppgd.itr.gui.dialogs;

import javax.swing.JScrollPane;

final class SmoothScrollThread extends Thread {

	private JScrollPane scrollPane;

	public SmoothScrollThread(JScrollPane scrollPane) {
		this.scrollPane = scrollPane;
	}

	public final void run() {
		for (int valor = 0; valor <= scrollPane.getVerticalScrollBar().getMaximum() - scrollPane.getVerticalScrollBar().getVisibleAmount(); valor++) {
			try {
				sleep(45);
			}
			catch (InterruptedException e) {
			}

			// If the bar moved since the last step, valor follows it and stepping resumes from the
			// new position.
			if (valor == 0 || scrollPane.getVerticalScrollBar().getValue() == valor - 1)
				scrollPane.getVerticalScrollBar().setValue(valor);
			else
				valor = scrollPane.getVerticalScrollBar().getValue();
		}
	}

}
