package classes;

/**
 * A thread de um Worker, até terminar ou ser interrompida (então null).
 */
final class ThreadWrapper {

	private Thread thread;

	ThreadWrapper(Thread thread) {
		this.thread = thread;
	}

	synchronized Thread getThread() {
		return thread;
	}

	synchronized void clear() {
		thread = null;
	}
}
