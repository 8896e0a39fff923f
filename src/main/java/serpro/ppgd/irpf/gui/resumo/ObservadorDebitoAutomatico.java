/*
 * Observer that shows an information dialog over the main window when the automatic debit option
 * becomes authorized. It acts only while the shared ObservadorModeloDeclaracao.ativo flag is on,
 * so notifications arriving before that flag is set produce no dialog.
 */
package serpro.ppgd.irpf.gui.resumo;

import classes.Mensagens;

import javax.swing.JOptionPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ObservadorModeloDeclaracao;
import serpro.ppgd.negocio.Observador;

final class ObservadorDebitoAutomatico extends Observador {
	private PainelAbaParcelamento parcelamento;

	ObservadorDebitoAutomatico(PainelAbaParcelamento parcelamento) {
		this.parcelamento = parcelamento;
	}

	@Override
	public final void notifica(Object objeto, String campo, Object valorAntigo, Object valorNovo) {
		if (ObservadorModeloDeclaracao.ativo) {
			DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();

			// Four checks must all pass: the debit field is on screen, a declaration is open, the
			// notifying field is "Débito automático", and the stored value reads "autorizado". The
			// null check precedes the getResumo chain.
			if ((parcelamento.campoDebitoAutomatico.isShowing())
					&& (declaracao != null)
					&& (campo.equals("Débito automático"))
					&& (declaracao.getResumo().getCalculoImposto().getDebitoAutomatico().asString().equals("autorizado")))
				JOptionPane.showMessageDialog(
						PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
						Mensagens.getMensagem("info_debito_automatico"), "Informação", JOptionPane.INFORMATION_MESSAGE);
		}

	}
}
