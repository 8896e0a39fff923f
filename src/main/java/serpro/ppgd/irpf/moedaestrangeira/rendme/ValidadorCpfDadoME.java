/*
 * Checks a DadoME CPF against the declaration that the DadoME references weakly. The CPF passes if
 * it matches the titular's CPF or any dependent's CPF. Otherwise the check fails with the
 * "cpf_nao_existe" message at level 3.
 */
package serpro.ppgd.irpf.moedaestrangeira.rendme;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpfDadoME extends ValidadorDefault {

    private DadoME dado;

    ValidadorCpfDadoME(DadoME dado, byte operacoes) {
        super((byte) 3);
        this.dado = dado;
    }
    
    /**
     * O CPF deve ser o do titular ou o de um dependente da declaração.
     */
    public final RetornoValidacao validarImplementado() {
        DeclaracaoIRPF dec = (DeclaracaoIRPF)dado.declaracaoRef.get();
        // Dependents are checked first, then the titular. Both comparisons use the CPF's asString
        // form, so a match returns null, meaning no error.
        if (dec.getDependentes().isExisteCpf(dado.getCpf().asString())||
        		dado.getCpf().asString().equals(dec.getIdentificadorDeclaracao().getCpf().asString())
        		) {
            return null;
        }else{
        	return new RetornoValidacao(Mensagens.getMensagem("cpf_nao_existe"), (byte) 3);
        	}
    	
    }

}
