/*
 * Checks that the CPF on a movable-goods item belongs to the declaration, either to one of its
 * dependents or to the declarant, and reports a level-3 error otherwise.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class CpfBemMovelValidador extends ValidadorDefault {
    private ItemDadosBemMovel item = null;
    
    // the level argument is ignored; the validator always uses level 3
    CpfBemMovelValidador(ItemDadosBemMovel item, byte nivel) {
        super((byte) 3);
        this.item = item;
    }

    public final RetornoValidacao validarImplementado() {
        RetornoValidacao retorno = null;
        // Reads the declaration that ItemDadosBemMovel.addValidador stores before it registers
        // this validator.
        DeclaracaoIRPF dec = (DeclaracaoIRPF) item.declaracaoRef.get();
        // Fails only when both tests miss; a CPF equal to the declarant's returns null, which
        // means no error.
        if (!dec.getDependentes().isExisteCpf(item.getCpf().asString())
                && !item.getCpf().asString().equals(dec.getIdentificadorDeclaracao().getCpf().asString())) {
            retorno = new RetornoValidacao(Mensagens.getMensagem("cpf_nao_existe"), (byte) 3);
        }
        return retorno;
    }

}
