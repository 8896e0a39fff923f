/*
 * Checks a lucros-dividendos item: when its type is Dependente and no dependents are registered,
 * validation returns the missing-dependent message.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDependenteLucrosDividendos extends ValidadorDefault {
    private ItemQuadroLucrosDividendos itemLucrosDividendos;

    ValidadorDependenteLucrosDividendos(ItemQuadroLucrosDividendos itemLucrosDividendos, byte severidade) {
        super((byte)3);
        this.itemLucrosDividendos = itemLucrosDividendos;
    }

    public final RetornoValidacao validarImplementado() {
        // Dependents are read through the IRPFFacade singleton, not from a passed declaration.
        // Dependente type plus an empty list yields the message; anything else returns null, which
        // means valid.
        return this.itemLucrosDividendos.getTipo().asString().equals("Dependente") && IRPFFacade.getInstancia().getDependentes().recuperarLista().isEmpty() ? new RetornoValidacao(Mensagens.getMensagem("rendisentos_quadro_auxiliar_dep_sem_dep")) : null;
    }
}
