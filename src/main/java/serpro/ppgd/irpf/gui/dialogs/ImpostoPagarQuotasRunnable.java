/*
 * Compares the panel's quota count with its previous content. Going from 1 to more than 1 shows
 * the info_quotas message. Going from any other value to 1 sets the first-quota indicator to "1".
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JOptionPane;

import classes.Mensagens;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

final class ImpostoPagarQuotasRunnable implements Runnable {

	private ImpostoPagarObserver observador;

	ImpostoPagarQuotasRunnable(ImpostoPagarObserver observador) {
		this.observador = observador;
	}

	public final void run() {
		if (this.observador.painel.numQuotas.getConteudoAntigo().equals("1") && this.observador.painel.numQuotas.asInteger() > 1) {
			String msg = Mensagens.getMensagem("info_quotas");
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), msg, "Informação", JOptionPane.INFORMATION_MESSAGE);
		} else if (!this.observador.painel.numQuotas.getConteudoAntigo().equals("1") && this.observador.painel.numQuotas.asInteger() == 1) {
			this.observador.painel.declaracao.getResumo().getCalculoImposto().getIndicadorPrimeiraQuota().setConteudo("1");
		}

		// The count is copied into the declaration after either branch, so changing from 1 to 3
		// shows the message and then stores 3.
		if (this.observador.painel.declaracao != null) {
			this.observador.painel.declaracao.getResumo().getCalculoImposto().getNumQuotas().setConteudo(this.observador.painel.numQuotas.asString());
		}
	}

}
