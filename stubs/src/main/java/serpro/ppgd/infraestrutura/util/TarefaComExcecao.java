/* Stand-in for the platform library: a piece of work run by ProcessoSwing.executa that may throw;
 * its exception reaches the caller (a foxtrot Task). */
package serpro.ppgd.infraestrutura.util;

import java.awt.Component;

import foxtrot.Task;

public abstract class TarefaComExcecao extends Task {

	static {
		BombaEventos.instala();
	}

	public TarefaComExcecao() {
	}

	public abstract Object run() throws Exception;

	/** The component whose cursor shows that the work is running: the main window when there is one. */
	public Component getParent() {
		return ComponentePai.get();
	}
}
