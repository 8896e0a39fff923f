package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JScrollPane;

final class RolagemScrollThread extends Thread {
	private JScrollPane rolagem;

	// Rola a barra vertical aos poucos; se o usuário mover a barra, segue a partir da nova posição.
	@Override
	public final void run() {
		for (int i = 0; i <= rolagem.getVerticalScrollBar().getMaximum() - rolagem.getVerticalScrollBar().getVisibleAmount(); i ++) {
			try {
				Thread.sleep(45L);
			} catch (InterruptedException e) {
			}

			// A value other than the one set last means the user moved the bar, so scrolling
			// resumes from there; interrupts are ignored.
			if (i != 0 && rolagem.getVerticalScrollBar().getValue() != i - 1) {
				i = rolagem.getVerticalScrollBar().getValue();
			} else {
				rolagem.getVerticalScrollBar().setValue(i);
			}
		}
	}

	public RolagemScrollThread(JScrollPane rolagem) {
		this.rolagem = rolagem;
	}
}
