/*
 * Accepts the item's CPF only if it is a dependent's CPF in the declaration or equals the
 * declarant's own CPF; otherwise it returns a RetornoValidacao built from the "cpf_nao_existe"
 * message, and null means accepted. A declarant's own CPF passes even when there are no
 * dependents.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpfDependente extends ValidadorDefault {
	private ItemDadosBemImovel itemDadosBem;

	ValidadorCpfDependente(ItemDadosBemImovel imovel, byte tipo) {
		super((byte) 3);
		itemDadosBem = imovel;
	}

	public final RetornoValidacao validarImplementado() {
		DeclaracaoIRPF dec = (DeclaracaoIRPF)itemDadosBem.declaracaoRef.get();
		if (!dec.getDependentes().isExisteCpf(itemDadosBem.getCpf().asString()) &&
		    !itemDadosBem.getCpf().asString().equals(dec.getIdentificadorDeclaracao().getCpf().asString())) {
			return new RetornoValidacao(Mensagens.obterMensagem("cpf_nao_existe"),(byte) 3);
		} else {
	 		return null;
		}
	}

}
