package serpro.ppgd.itr.gui.atividadepecuaria;

import serpro.ppgd.itr.atividadepecuaria.AtividadePecuaria;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.negocio.Observador;

/**
 * Permite o foco no editor do painel somente quando a área de pastagem
 * implantada com projeto técnico for diferente de zero.
 */
final class PastagemFocoObserver extends Observador {

    private PainelAtividadePecuaria painel;

    PastagemFocoObserver(PainelAtividadePecuaria painelAtividadePecuaria) {
        painel = painelAtividadePecuaria;
    }

    public final void notifica(Object objeto, String nome, Object matrizA,
            Object matrizB) {

        AtividadePecuaria atividadePecuaria = ITRFacade.getDeclaracaoAberta()
                .getAtividadePecuaria();

        // Focus is allowed only when the implanted-with-technical-project pasture area is
        // non-zero. doubleValue() keeps the fractional part, so an area such as 0.4 counts as
        // non-zero and allows focus.
        painel.data.getComponenteEditor().setFocusable(
                atividadePecuaria.getAreaServidaPastagem()
                        .getImplantadaObjetoProjetoTecnico()
                        .getConteudoAbsoluto().doubleValue() != 0);

    }

}
