/* Stand-in for the platform library: a piece of work run by ProcessoSwing.executa, off the event
 * thread while the window keeps repainting (a foxtrot Job). */
package serpro.ppgd.infraestrutura.util;

import java.awt.Component;

import foxtrot.Job;

public abstract class Tarefa extends Job {

	static {
		BombaEventos.instala();
	}

	public Tarefa() {
	}

	/** The work; its result is returned by ProcessoSwing.executa. */
	public abstract Object run();

	/** The component whose cursor shows that the work is running: the main window when there is one. */
	public Component getParent() {
		return ComponentePai.get();
	}
}
