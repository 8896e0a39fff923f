package classes;

/**
 * Chama o gancho de término do Worker (na thread de eventos).
 */
final class WorkerCallable implements Runnable {

	private final Worker worker;

	WorkerCallable(Worker worker) {
		this.worker = worker;
	}

	public void run() {
		worker.finished();
	}
}
