package classes;

import javax.swing.SwingUtilities;

/**
 * O corpo da thread de um Worker: calcula e guarda o valor, libera a thread e agenda o gancho de
 * término na thread de eventos.
 */
final class WorkerRunnable implements Runnable {

	private final Worker worker;

	private final Runnable termino;

	WorkerRunnable(Worker worker, Runnable termino) {
		this.worker = worker;
		this.termino = termino;
	}

	public void run() {
		try {
			worker.setValue(worker.construct());
		} finally {
			worker.threadWrapper.clear();
		}
		SwingUtilities.invokeLater(termino);
	}
}
