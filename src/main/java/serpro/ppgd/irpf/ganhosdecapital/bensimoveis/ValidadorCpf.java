/*
 * Accepts the CPF typed for a real-estate entry only if it belongs to a dependent or to the
 * declarant of the declaration the entry was attached to.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpf extends ValidadorDefault {
	
    
    private ItemDadosBemImovel imovel;
    
    
	ValidadorCpf(ItemDadosBemImovel imovel, byte nivel) {
        super((byte) 3);
        this.imovel = imovel;
    }

	public final RetornoValidacao validarImplementado() {
		
		// Set by addValidador just before this validator is registered.
		DeclaracaoIRPF irpf = (DeclaracaoIRPF)imovel.declaracaoRef.get();
		
		// Null means the CPF passed: a dependent match or the declarant's own CPF ends the check;
		// anything else falls through to the cpf_nao_existe message.
		if (irpf.getDependentes().isExisteCpf(imovel.getCpf().asString()))
			return null;
		if (imovel.getCpf().asString().equals(irpf.getIdentificadorDeclaracao().getCpf().asString()))
			return null;
		return new RetornoValidacao(Mensagens.getMensagem("cpf_nao_existe"),(byte) 3);
	}

   
}
