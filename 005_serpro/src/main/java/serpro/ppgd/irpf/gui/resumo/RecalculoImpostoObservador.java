/*
 * Observer that, on any notification, makes the given PainelCalculoImposto2 run recalcularImposto
 * and then repaint and revalidate itself; the notification's arguments are not used.
 */
package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.negocio.Observador;

final class RecalculoImpostoObservador extends Observador {
    private PainelCalculoImposto2 painel;

    RecalculoImpostoObservador(PainelCalculoImposto2 painelCalculoImposto2) {
        this.painel = painelCalculoImposto2;
    }

    public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
        this.painel.recalcularImposto();
        this.painel.repaint();
        this.painel.revalidate();
    }
}
