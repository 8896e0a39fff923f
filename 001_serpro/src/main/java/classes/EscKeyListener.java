package classes;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Implementa o atalho para a tecla ESC que cancela a execução da tarefa.
 */
final class EscKeyListener extends KeyAdapter
{
	private final EventDispatcher dialogo;


	EscKeyListener(EventDispatcher dialogo)
	{
		this.dialogo = dialogo;
	}


	@Override
	public final void keyPressed(KeyEvent eventoTecla)
	{
		// All other keys are ignored.
		if (eventoTecla.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			dialogo.cancelar();
		}
	}
}
