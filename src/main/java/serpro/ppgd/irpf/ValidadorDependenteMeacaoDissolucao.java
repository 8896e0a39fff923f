/*
 * Flags a meação-dissolução item typed Dependente when the declaration supplied at construction
 * has an empty dependents list.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDependenteMeacaoDissolucao extends ValidadorDefault {
    private ItemQuadroMeacaoDissolucao itemMeacaoDissolucao;
    /**
     * Kept so the dependents check reads this specific declaration rather than the facade's
     * current one.
     */
    private final DeclaracaoIRPF declaracaoIrpf;

    ValidadorDependenteMeacaoDissolucao(ItemQuadroMeacaoDissolucao itemMeacaoDissolucao, byte severidade, DeclaracaoIRPF declaracaoIrpf) {
        super((byte)3);
        this.itemMeacaoDissolucao = itemMeacaoDissolucao;
        this.declaracaoIrpf = declaracaoIrpf;
    }

    public final RetornoValidacao validarImplementado() {
        // The type test runs first; when it fails, the && short-circuits and the dependents list
        // is not read. Otherwise an empty list yields the message.
        return this.itemMeacaoDissolucao.getTipo().asString().equals("Dependente") && this.declaracaoIrpf.getDependentes().recuperarLista().isEmpty() ? new RetornoValidacao(Mensagens.getMensagem("rendisentos_quadro_auxiliar_dep_sem_dep")) : null;
    }
}
