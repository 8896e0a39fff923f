/*
 * Observer that refreshes the panel at once through atualizarParcelamento on any notification. It
 * then queues a QuotasAlertaTarefa on the Swing event thread, so the quota checks run after the
 * current event finishes.
 */
package serpro.ppgd.irpf.gui.resumo;

import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.Observador;

final class ParcelamentoObservador extends Observador {
    final PainelAbaParcelamento painel;

    ParcelamentoObservador(PainelAbaParcelamento painelAbaParcelamento) {
        this.painel = painelAbaParcelamento;
    }

    public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
        this.painel.atualizarParcelamento();
        SwingUtilities.invokeLater(new QuotasAlertaTarefa(this));
    }
}
