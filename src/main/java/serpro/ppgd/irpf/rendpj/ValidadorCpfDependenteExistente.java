/*
 * Rejects a dependent record whose CPF is not among the dependents of the declaration that record
 * belongs to.
 */
package serpro.ppgd.irpf.rendpj;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpfDependenteExistente extends ValidadorDefault {

    private RendPJDependente dependente;

    ValidadorCpfDependenteExistente(RendPJDependente dependente, byte severidade) {
        super((byte) 3);
        this.dependente = dependente;
    }

    public final RetornoValidacao validarImplementado() {
        DeclaracaoIRPF decl = (DeclaracaoIRPF) dependente.declaracaoRef.get();
        // A null return means the CPF was found; otherwise an error message at severity 3 is
        // returned.
        if (!decl.getDependentes().isExisteCpf(dependente.getCpfDependente().asString()))
            return new RetornoValidacao(Mensagens.getMensagem("rendpjdep_cpf_nao_existe"), (byte) 3);
        return null;
    }
}
