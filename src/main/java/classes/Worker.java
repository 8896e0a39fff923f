package classes;

/**
 * Abstração de um trabalho executado em uma thread própria.
 * 
 * <p>
 * Basta criar uma subclasse e implementar o método construct().
 */
public abstract class Worker {
	/**
	 * Valor armazenado por este objeto.
	 */
	private Object value;

	/**
	 * Thread de execução.
	 */
	private Thread thread;

	/**
	 * Wrapper interno para objetos Thread
	 */
	ThreadWrapper threadWrapper;

	/**
	 * Retorna o valor armazenado.
	 * 
	 * @return um objeto.
	 */
	protected synchronized Object getValue() {
		return this.value;
	}

	/**
	 * Define o valor armazenado.
	 * 
	 * @param x
	 *            O objeto a ser definido.
	 */
	final synchronized void setValue(Object x) {
		this.value = x;
	}

	/**
	 * Calcula e retorna o valor do trabalho.
	 * 
	 * @return um objeto
	 */
	public abstract Object construct();

	/**
	 * Gancho de término; vazio por padrão.
	 */
	public void finished() {
	}

	/**
	 * Interrompe a thread que está executando.
	 */
	public void interrupt() {
		Thread t = this.threadWrapper.getThread();

		if (t != null) {
			t.interrupt();
		}

		// The wrapper is cleared after interrupting, so get() stops waiting and start() does
		// nothing afterwards.
		this.threadWrapper.clear();
	}

	/**
	 * Aguarda enquanto houver thread em execução e retorna o valor armazenado.
	 * Caso interrompido, o método retorna imediatamente 'null'.
	 * 
	 * @return O valor armazenado.
	 */
	public Object get() {
		Thread t;

		while ((t = this.threadWrapper.getThread()) != null) {
			try {
				t.join();

			} catch (InterruptedException e) {

				// Restores the caller's interrupt flag, which join() cleared when it threw.
				Thread.currentThread().interrupt();
				return null;
			}
		}

		return getValue();
	}

	/**
	 * Método construtor para objetos Worker.
	 */
	public Worker() {
		// The thread is created here but does not run until start(); get() before start() blocks
		// until the thread finishes.
		WorkerCallable worker = new WorkerCallable(this);

		Runnable finished2Caller = new WorkerRunnable(this, worker);

		Thread t = new Thread(finished2Caller);

		this.threadWrapper = new ThreadWrapper(t);
	}

	/**
	 * Inicia a execução da thread vinculada a este objeto.
	 */
	public void start() {
		Thread t = this.threadWrapper.getThread();

		if (t != null) {
			t.start();
		}
	}
}
