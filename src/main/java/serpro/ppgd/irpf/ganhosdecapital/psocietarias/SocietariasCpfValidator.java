/*
 * Checks that a participações societárias item's CPF is a dependent's or the holder's, using the
 * declaration the item stored in addValidador, which must run before validation.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;

final class SocietariasCpfValidator extends serpro.ppgd.negocio.ValidadorDefault {
    private ItemDadosPSocietarias societaria;

    SocietariasCpfValidator(ItemDadosPSocietarias societaria, byte tipoRetorno) {
        super((byte) 3);
        this.societaria = societaria;
    }

    final public RetornoValidacao validarImplementado() {
        serpro.ppgd.irpf.DeclaracaoIRPF declaracao = (DeclaracaoIRPF)societaria.declaracaoRef.get() ;
        // Dependents are tried first; only when none matches is the holder's CPF compared, and a
        // mismatch there returns cpf_nao_existe.
        if (!declaracao.getDependentes().isExisteCpf(societaria.getCpf().asString())) {
            if(!societaria.getCpf().asString().equals(declaracao.getIdentificadorDeclaracao().getCpf().asString())){
                return new RetornoValidacao(Mensagens.getMensagem("cpf_nao_existe"),(byte) 3);
            }
        }
        return null;
    }
}
