package serpro.ppgd.infraestrutura.util;

import foxtrot.Worker;

import java.awt.Cursor;

/**
 * <p>Classe servidora para tarefas que necessitam executar tarefas demoradas.
 * Para executar uma tarefa basta instanciar um ouvinte do tipo Tarefa
 * ou TarefaComExcecao e passar para o metodo executa.</p>
 */
public class ProcessoSwing {

    /** Cursor default para aplicacao. */
	private final static Cursor DEFAULT_CURSOR = Cursor.getDefaultCursor();
	
    /** Cursor de espera para aplicacao. */
	private final static Cursor WAIT_CURSOR = 
		Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	
	/**
	 * Static, so it applies to every caller.
	 */
	private static boolean workerHabilitado = true;

    /** Executa a tarefa, a partir de um worker quando habilitado. */
    public static Object executa(final Tarefa tarefa) {
		tarefa.getParent().setCursor(WAIT_CURSOR);
		Object ret;
		try {
			if (isWorkerHabilitado()) {
				// Worker.post blocks until the task finishes. Called from the event thread, it keeps
				// dispatching events meanwhile, so the interface repaints and shows the wait cursor.
				ret = Worker.post(tarefa);
			} else {
				// Runs on the calling thread. On the event thread the screen stays frozen until run
				// returns.
				ret = tarefa.run();
			}
		} finally {
			tarefa.getParent().setCursor(DEFAULT_CURSOR);
		}
		return ret;
    }
    
    /**
     * Executa a tarefa, a partir de um worker quando habilitado.
     * @return Object retorno de tarefa.run()
     */
    public static Object executa(final TarefaComExcecao tarefa) throws Exception{
		tarefa.getParent().setCursor(WAIT_CURSOR);
		Object ret;
		try {
			if (isWorkerHabilitado()) {
				ret = Worker.post(tarefa);
			} else {
				ret = tarefa.run();
			}
		} finally {
			tarefa.getParent().setCursor(DEFAULT_CURSOR);
		}
		return ret;
    }
	public static void setWorkerHabilitado(boolean aStatus) {
		workerHabilitado = aStatus;
	}
	public static boolean isWorkerHabilitado() {
		return workerHabilitado;
	}
}
