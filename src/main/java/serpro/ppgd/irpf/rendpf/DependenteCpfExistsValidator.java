/*
 * Checks that the CPF typed on a dependent's income item appears in the declaration's dependents
 * list. It returns null when that CPF is found there, and a level-3 "CPF not found" message
 * otherwise.
 */
package serpro.ppgd.irpf.rendpf;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * O CPF do dependente deve constar na ficha de dependentes.
 */
final class DependenteCpfExistsValidator extends ValidadorDefault {

    private ItemRendPFDependente dependente;

    DependenteCpfExistsValidator(ItemRendPFDependente item, byte nivel) {
        super((byte) 3);
        dependente = item;
    }

    public final RetornoValidacao validarImplementado() {
    	DeclaracaoIRPF irpf;
    	String cpf;
    	
    	// The declaration is reached through the item's declaracaoRef, and its get() result is
    	// cast to DeclaracaoIRPF.
    	irpf = (DeclaracaoIRPF) dependente.declaracaoRef.get();
       	cpf = dependente.getCpf().asString();
        if (irpf.getDependentes().isExisteCpf(cpf))
        	return null;
    	else
    		return new RetornoValidacao(Mensagens.getMensagem("rendpjdep_cpf_nao_existe"), (byte) 3);
    }

}
