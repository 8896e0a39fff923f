package serpro.ppgd.itr.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A janela da barra de progresso (diálogo, ou quadro no Mac): aberta, começa o trabalho; fechada
 * pelo usuário, pede o cancelamento.
 */
final class ProgressDialogCloseListener extends WindowAdapter {

	private final PainelBarraProgresso painel;

	ProgressDialogCloseListener(PainelBarraProgresso painel) {
		this.painel = painel;
	}

	@Override
	public void windowOpened(WindowEvent e) {
		if (painel.getMonitor() != null) {
			painel.getMonitor().iniciar();
		}
	}

	@Override
	public void windowClosing(WindowEvent e) {
		painel.cancelled = true;
	}
}
