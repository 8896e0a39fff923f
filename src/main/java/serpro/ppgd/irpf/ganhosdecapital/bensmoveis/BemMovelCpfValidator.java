/*
 * Checks that a bem móvel item's CPF belongs to the declaration's holder or one of its dependents,
 * reading the declaration through the item's weak reference set by addValidador.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;

final class BemMovelCpfValidator extends serpro.ppgd.negocio.ValidadorDefault {
    private ItemDadosBemMovel bem;

    BemMovelCpfValidator(ItemDadosBemMovel bemMovel, byte tipoRetorno) {
        super((byte) 3);
        bem = bemMovel;
    }

    /**
     * Returns null when valid; an unknown CPF yields the cpf_nao_existe message at level 3.
     */
    final public RetornoValidacao validarImplementado() {
        serpro.ppgd.irpf.DeclaracaoIRPF declaracao = (DeclaracaoIRPF)bem.declaracaoRef.get() ;
        if (!declaracao.getDependentes().isExisteCpf(bem.getCpf().asString())) {
            if(!bem.getCpf().asString().equals(declaracao.getIdentificadorDeclaracao().getCpf().asString())){
                return new RetornoValidacao(Mensagens.getMensagem("cpf_nao_existe"),(byte) 3);
            }
        }
        return null;
    }
}
