/*
 * Runnable queued by ParcelamentoObservador that, while alerts are enabled and a declaration is
 * open, inspects the quota count and can show up to two information dialogs. It calls
 * PainelAbaParcelamento.tratarAlertaExibido after each dialog it shows. The field holds the
 * observer, and the panel is reached through the observer's painel field on every use.
 */
package serpro.ppgd.irpf.gui.resumo;

import classes.Mensagens;

import javax.swing.JOptionPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.ControleAlertas;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;

final class QuotasAlertaTarefa implements Runnable {
    private ParcelamentoObservador painel;

    QuotasAlertaTarefa(ParcelamentoObservador observador) {
        this.painel = observador;
    }

    @Override
    public final void run() {
        if (ControleAlertas.alertasHabilitados) {
            DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
            ParcelamentoObservador observador;
            // The first alert needs the field to be visible and the count to rise from exactly 1.
            // For example, old content "1" and a new value of 3 fires it, but a change from 2 to 3
            // does not.
            if (declaracao != null
                    && (observador = this.painel).painel.campoNumQuotas.isShowing()
                    && declaracao.getResumo().getCalculoImposto().getNumQuotas().getConteudoAntigo().equals("1")
                    && declaracao.getResumo().getCalculoImposto().getNumQuotas().asInteger() > 1) {
                JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                        Mensagens.getMensagem("info_quotas"), "Informação", 1);
                ParcelamentoObservador observador1;
                PainelAbaParcelamento.tratarAlertaExibido((observador1 = this.painel).painel);
            }

            // This check is separate from the first alert, so one run can show both dialogs, for
            // example when the count jumps from 1 straight to the value returned by
            // getLimiteMaximo.
            if (declaracao != null) {
                int i = declaracao.getResumo().getCalculoImposto().getNumQuotas().getLimiteMaximo();
                ParcelamentoObservador observador2;
                if ((observador2 = this.painel).painel.campoNumQuotas.isShowing()
                        && declaracao.getResumo().getCalculoImposto().getNumQuotas().asInteger() == i) {
                    JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                            Mensagens.getMensagem("info_quotas_superior"), "Informação", 1);
                    ParcelamentoObservador observador3;
                    PainelAbaParcelamento.tratarAlertaExibido((observador3 = this.painel).painel);
                }
            }

        }
    }
}
