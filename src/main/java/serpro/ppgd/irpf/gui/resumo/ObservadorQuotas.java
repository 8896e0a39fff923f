/*
 * Observer that updates the installment panel's quotas at once on any notification. It then queues
 * an AtualizacaoQuotas on the Swing event thread, which reads painelParcelamento later to decide
 * on the notice.
 */
package serpro.ppgd.irpf.gui.resumo;

import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.Observador;

final class ObservadorQuotas extends Observador {

	PainelAbaParcelamento painelParcelamento;
    
    ObservadorQuotas(PainelAbaParcelamento painel) {
        painelParcelamento = painel;
    }

    @Override
    public final void notifica(Object obj, String evento, Object anterior,
            Object nova) {
        this.painelParcelamento.atualizarQuotas();
        SwingUtilities.invokeLater(new AtualizacaoQuotas(this));
    }
}
