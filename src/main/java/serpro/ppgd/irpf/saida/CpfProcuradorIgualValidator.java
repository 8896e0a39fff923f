/*
 * Rejects the entry when the attorney CPF matches the taxpayer CPF held by the declaration
 * identifier, and reports it at the validator's own severity.
 */
package serpro.ppgd.irpf.saida;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Valida se o CPF do procurador é igual ao CPF do contribuinte.
 */
final class CpfProcuradorIgualValidator extends ValidadorDefault {
    private Saida saida;

    CpfProcuradorIgualValidator(Saida saida, byte severidade) {
        // The severity argument is ignored, so the superclass always receives 3.
        super((byte) 3);
        this.saida = saida;
    }

    public final RetornoValidacao validarImplementado() {
        // Compares the text forms of both CPF fields.
        if (saida.getCpfProcurador().asString().equals(
                saida.identificadorDeclaracao.getCpf().asString())) {
            return new RetornoValidacao(
                    Mensagens.getMensagem("saida_cpf_procurador_igual_contribuinte"),
                    getSeveridade());
        } else {
            return null;
        }
    }

}
