package classes;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Lida com os eventos de janela para o diálogo e inicia a tarefa de processamento
 * quando o diálogo é exibido.
 */
final class DialogWindowListener extends WindowAdapter
{
	private final EventDispatcher dialogo;


	DialogWindowListener(EventDispatcher dialogo)
	{
		this.dialogo = dialogo;
	}


	@Override
	public final void windowClosing(WindowEvent eventoWindow)
	{
		// Closing only disposes the window; it does not cancel a running task.
		eventoWindow.getWindow().dispose();
	}


	@Override
	public final void windowOpened(WindowEvent eventoWindow)
	{
		// The task starts only once the window is shown, so its messages have a visible dialog to
		// update.
		dialogo.tarefa = new ProcessoDialogo(((EventDispatcher) eventoWindow.getWindow()), EventDispatcher.obterTarefa(dialogo));
		dialogo.tarefa.start();
	}
}
