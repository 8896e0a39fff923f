/*
 * Rejects a proxy CPF that equals the taxpayer's CPF in the declaration identifier, comparing
 * their string forms. A match is reported at the validator's current severity, and any difference
 * returns null.
 */
package serpro.ppgd.irpf.saida;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ProxyCpfSameValidator extends ValidadorDefault {
    private Saida saida;

    ProxyCpfSameValidator(Saida saida, byte severidade) {
        super((byte) 3);
        this.saida = saida;
    }

    public final RetornoValidacao validarImplementado() {
        return !this.saida.getCpfProcurador().asString().equals(this.saida.identificadorDeclaracao.getCpf().asString()) ? null : new RetornoValidacao(Mensagens.getMensagem("saida_cpf_procurador_igual_contribuinte"), this.getSeveridade());
    }
}
