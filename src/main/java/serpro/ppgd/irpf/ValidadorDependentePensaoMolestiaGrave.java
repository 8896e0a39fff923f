/*
 * Flags a molestia-grave pension item typed Dependente when the declaration passed in has no
 * dependents registered.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDependentePensaoMolestiaGrave extends ValidadorDefault {
    private ItemQuadroPensaoMolestiaGrave itemPensaoMolestiaGrave;
    /**
     * Dependents are looked up here on each validation, so adding a dependent later clears the
     * error on the next run.
     */
    private final DeclaracaoIRPF declaracaoIrpf;

    ValidadorDependentePensaoMolestiaGrave(ItemQuadroPensaoMolestiaGrave itemPensaoMolestiaGrave, byte severidade, DeclaracaoIRPF declaracaoIrpf) {
        super((byte)3);
        this.itemPensaoMolestiaGrave = itemPensaoMolestiaGrave;
        this.declaracaoIrpf = declaracaoIrpf;
    }

    public final RetornoValidacao validarImplementado() {
        // Returns the missing-dependent message only for type Dependente with an empty list. Any
        // other type, or at least one dependent, returns null.
        return this.itemPensaoMolestiaGrave.getTipo().asString().equals("Dependente") && this.declaracaoIrpf.getDependentes().recuperarLista().isEmpty() ? new RetornoValidacao(Mensagens.getMensagem("rendisentos_quadro_auxiliar_dep_sem_dep")) : null;
    }
}
