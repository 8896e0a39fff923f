/*
 * Flags a ganhos-ações-ouro item typed Dependente when the declaration given at construction lists
 * no dependents.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDependenteGanhosAcoesOuro extends ValidadorDefault {
    private ItemQuadroGanhosAcoesOuro itemGanhosAcoesOuro;
    /**
     * Dependents come from this stored declaration rather than a global lookup, so the validator
     * stays bound to one declaration.
     */
    private final DeclaracaoIRPF declaracaoIrpf;

    ValidadorDependenteGanhosAcoesOuro(ItemQuadroGanhosAcoesOuro itemGanhosAcoesOuro, byte severidade, DeclaracaoIRPF declaracaoIrpf) {
        super((byte)3);
        this.itemGanhosAcoesOuro = itemGanhosAcoesOuro;
        this.declaracaoIrpf = declaracaoIrpf;
    }

    public final RetornoValidacao validarImplementado() {
        // Both conditions must hold. The result carries only the message, with no severity
        // argument, and null means valid.
        return this.itemGanhosAcoesOuro.getTipo().asString().equals("Dependente") && this.declaracaoIrpf.getDependentes().recuperarLista().isEmpty() ? new RetornoValidacao(Mensagens.getMensagem("rendisentos_quadro_auxiliar_dep_sem_dep")) : null;
    }
}
