/*
 * Observer that reacts to any notification by having the given PainelCalculoImposto2 run
 * atualizarImposto and then repaint and revalidate itself; the notification's source, name and old
 * and new values are ignored.
 */
package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.negocio.Observador;

final class AtualizacaoImpostoObservador extends Observador {
    private PainelCalculoImposto2 painelCalculoImposto2;

    AtualizacaoImpostoObservador(PainelCalculoImposto2 painelCalculoImposto2) {
        this.painelCalculoImposto2 = painelCalculoImposto2;
    }

    public final void notifica(Object source, String event, Object valorAntigo, Object valorNovo) {
        this.painelCalculoImposto2.atualizarImposto();
        this.painelCalculoImposto2.repaint();
        this.painelCalculoImposto2.revalidate();
    }
}
