/*
 * Validates an entry's CPF. It passes, returning null, only when the CPF belongs to a dependent or
 * equals the declarant's own CPF. Otherwise it returns the "cpf_nao_existe" message at severity 3.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class CpfValidator extends ValidadorDefault {

	private ItemDadosPSocietarias item;

	CpfValidator(ItemDadosPSocietarias item, byte classeValidacao) {
		super((byte) 3);
		this.item = item;
	}

	public final RetornoValidacao validarImplementado() {
		
		// Relies on addValidador having set declaracaoRef before validation runs.
		DeclaracaoIRPF irpf=(DeclaracaoIRPF) item.declaracaoRef.get();
		
		if (irpf.getDependentes().isExisteCpf(item.getCpf().asString()) ||
			item.getCpf().asString().equals(irpf.getIdentificadorDeclaracao().getCpf().asString())) {
			
			return null;
			
		} else {
			
			return new RetornoValidacao(Mensagens.getMensagem("cpf_nao_existe"), (byte) 3);
			
		}
		
	}

}
