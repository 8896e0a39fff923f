package classes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Recebe eventos do botão "Cancelar".
 * Cancela a execução da tarefa.
 */
final class CancelarAcaoListener implements ActionListener
{
	private final EventDispatcher dialogo;


	CancelarAcaoListener(EventDispatcher dialogo)
	{
		this.dialogo = dialogo;
	}


	@Override
	public final void actionPerformed(ActionEvent eventoAcao)
	{
		// Same cancellation path as the ESC key.
		dialogo.cancelar();
	}
}
