/*
 * Checks a DadoReais CPF against the declaration reached through the DadoReais weak reference. The
 * CPF passes when it equals the titular's CPF or is listed among the dependents. Any other value
 * fails with the "cpf_nao_existe" message at level 3.
 */
package serpro.ppgd.irpf.moedaestrangeira.rendreais;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpfDadoReais extends ValidadorDefault {

    private DadoReais dadoReais;

    ValidadorCpfDadoReais(DadoReais dadoReais, byte operacoes) {
        super((byte) 3);
        this.dadoReais = dadoReais;
    }
    
    /**
     * O CPF deve ser o do titular ou o de um dependente da declaração.
     */
    public final RetornoValidacao validarImplementado() {
        DeclaracaoIRPF dec = (DeclaracaoIRPF)dadoReais.declaracaoRef.get();
        // Uses the asString form of both CPFs. Dependents are checked before the titular, and
        // either match returns null to signal no error.
        if (dec.getDependentes().isExisteCpf(dadoReais.getCpf().asString())||
        		dadoReais.getCpf().asString().equals(dec.getIdentificadorDeclaracao().getCpf().asString())
        		) {
            return null;
        }else{
        	return new RetornoValidacao(Mensagens.getMensagem("cpf_nao_existe"), (byte) 3);
        	}
    	
    }

}
