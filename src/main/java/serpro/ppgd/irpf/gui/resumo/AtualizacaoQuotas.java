/*
 * Runnable queued by ObservadorQuotas that, while the shared ObservadorModeloDeclaracao.ativo flag
 * is on, tells the user when the number of quotas goes from 1 to more than 1. After that notice it
 * lets the installment panel react to the change.
 */
package serpro.ppgd.irpf.gui.resumo;

import classes.Mensagens;

import javax.swing.JOptionPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ObservadorModeloDeclaracao;

final class AtualizacaoQuotas implements Runnable {

	private ObservadorQuotas observador;

	AtualizacaoQuotas(ObservadorQuotas observador) {
		this.observador = observador;
	}

	@Override
	public final void run() {
		if (ObservadorModeloDeclaracao.ativo) {
			DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
			// All conditions must hold, and the null check comes before any getResumo call. The
			// quota field must be on screen, the previous content must be "1" and the new integer
			// above 1. For example, going from 1 to 3 shows the notice, but going from 2 to 3 does
			// not.
			if ((declaracao != null)
					&& (observador.painelParcelamento.campoQuotas.isShowing())
					&& (declaracao.getResumo().getCalculoImposto().getNumQuotas().getConteudoAntigo().equals("1"))
					&& (declaracao.getResumo().getCalculoImposto().getNumQuotas().asInteger() > 1)) {

				JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), Mensagens.getMensagem("info_quotas"), "Informação", JOptionPane.INFORMATION_MESSAGE);
				observador.painelParcelamento.tratarQuotasAlteradas();
			}

			if (declaracao != null) {
				@SuppressWarnings("unused")
				int numeroMaximoParcelas = declaracao.getResumo().getCalculoImposto().getNumQuotas().getLimiteMaximo();
				if (observador.painelParcelamento.campoQuotas.isShowing()) {
					@SuppressWarnings("unused")
					int numMaximoModelo = declaracao.getResumo().getCalculoImposto().getNumQuotas().asInteger();
				}
			}
		}
	}
}
