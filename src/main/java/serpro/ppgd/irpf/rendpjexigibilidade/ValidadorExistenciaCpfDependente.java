/*
 * Checks that the CPF on a dependent's income record appears among the dependents registered in
 * the declaration that owns the record, and reports an error at severity 3 when it does not.
 */
package serpro.ppgd.irpf.rendpjexigibilidade;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorExistenciaCpfDependente extends ValidadorDefault {
    private RendPJComExigibilidadeDependente dependente;
    
    ValidadorExistenciaCpfDependente(RendPJComExigibilidadeDependente dependente, byte severidade) {
        super((byte) 3);
        this.dependente = dependente;
    }
    
    @Override
    public final RetornoValidacao validarImplementado() {
        RetornoValidacao retVal = null;
        DeclaracaoIRPF irpf;
        // The record reaches its declaration through declaracaoRef; the result of get() is cast to
        // DeclaracaoIRPF and dereferenced, so it must not be null here.
        irpf = (DeclaracaoIRPF) this.dependente.declaracaoRef.get();
        if (!irpf.getDependentes().isExisteCpf(this.dependente.getCpfDependente().asString())) 
            retVal = new RetornoValidacao(Mensagens.getMensagem("rendpjdep_cpf_nao_existe"), (byte) 3);
        
        // A null result means the CPF was found and there is no error.
        return retVal;
    }
}
