/* Stand-in for the platform library: runs queued background jobs (such as panel caching) on one
 * worker thread. */
package serpro.ppgd.negocio.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProcessosAssincronos {

	private static final ProcessosAssincronos INSTANCIA = new ProcessosAssincronos();

	private ExecutorService executor;

	private ProcessosAssincronos() {
	}

	public static ProcessosAssincronos getInstancia() {
		return INSTANCIA;
	}

	/** Starts the worker if it is not running. */
	public synchronized void inicia() {
		if (executor == null || executor.isShutdown()) {
			executor = Executors.newSingleThreadExecutor(r -> {
				Thread t = new Thread(r, "ProcessosAssincronos");
				t.setDaemon(true);
				return t;
			});
		}
	}

	public synchronized void executa(Runnable tarefa) {
		inicia();
		executor.execute(tarefa);
	}

	public synchronized void encerra() {
		if (executor != null) {
			executor.shutdown();
		}
	}
}
