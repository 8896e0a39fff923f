/*
 * Shows the message held by the warning's origem in a modal dialog over the platform's main
 * window, titled "Informação".
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JOptionPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

final class ExibirMensagemRunnable implements Runnable {
	private AvisoMensagem aviso;

	ExibirMensagemRunnable(AvisoMensagem aviso) {
		this.aviso = aviso;
	}

	@Override
	public final void run() {
		AvisoMensagem avisoLocal;
		// Message type 1 selects the information icon.
		JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), (
				avisoLocal = this.aviso).origem.mensagem, "Informação", 1);
	}
}
