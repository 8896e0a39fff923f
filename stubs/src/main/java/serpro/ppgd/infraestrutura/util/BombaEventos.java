/* Stand-in for the platform library: keeps the window painting and answering while a Tarefa runs
 * off the event thread (ProcessoSwing.executa), with the public secondary-loop API of java.awt
 * (foxtrot's own pumps reach into java.awt internals that this Java closes). Installed when the
 * first Tarefa is made, unless the system property foxtrot.event.pump names another pump. */
package serpro.ppgd.infraestrutura.util;

import java.awt.SecondaryLoop;
import java.awt.Toolkit;

import foxtrot.EventPump;
import foxtrot.Task;
import foxtrot.Worker;

public final class BombaEventos implements EventPump {

	private static boolean instalada;

	public BombaEventos() {
	}

	static synchronized void instala() {
		if (!instalada) {
			instalada = true;
			if (System.getProperty("foxtrot.event.pump") == null) {
				Worker.setEventPump(new BombaEventos());
			}
		}
	}

	/** Dispatches events until the task has completed. */
	public void pumpEvents(final Task tarefa) {
		final SecondaryLoop laco = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
		final boolean[] dispensado = new boolean[1];
		Thread vigia = new Thread(() -> {
			try {
				while (!tarefa.isCompleted()) {
					Thread.sleep(10);
				}
				while (!laco.exit()) {
					synchronized (dispensado) {
						if (dispensado[0]) {
							return;
						}
					}
					Thread.sleep(5);
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}, "BombaEventos");
		vigia.setDaemon(true);
		vigia.start();
		synchronized (dispensado) {
			if (tarefa.isCompleted()) {
				dispensado[0] = true;
				return;
			}
		}
		laco.enter();
	}
}
