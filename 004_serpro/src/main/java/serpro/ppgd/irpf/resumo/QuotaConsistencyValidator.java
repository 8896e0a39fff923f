/*
 * Cross-checks the balance of tax to pay against the number of quotas and the quota value. It
 * returns the first matching inconsistency at severity 3, or null when none applies.
 */
package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.irpf.BaseValidator;
import serpro.ppgd.negocio.RetornoValidacao;

final class QuotaConsistencyValidator extends BaseValidator {
    private CalculoImposto imposto;

    QuotaConsistencyValidator(CalculoImposto calculoImposto, byte severidade) {
        super((byte) 3);
        this.imposto = calculoImposto;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        RetornoValidacao retorno = null;
        // The checks run in order and stop at the first hit, so both empty-quota cases (zero
        // quotas, or a zero quota value) give the same message.
        if (this.imposto.getSaldoImpostoPagar().comparacao(">", "0,00") && this.imposto.getNumQuotas().asInteger() == 0) {
            retorno = new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_saldo_positivo_quota_vazia"), (byte) 3);
        } else if (this.imposto.getSaldoImpostoPagar().comparacao("<=", "0,00") && this.imposto.getNumQuotas().asInteger() > 0) {
            retorno = new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_saldo_negativo_quota_preenchida"), (byte) 3);
        } else if (this.imposto.getSaldoImpostoPagar().comparacao(">", "0,00") && this.imposto.getValorQuota().comparacao("=", "0,00")) {
            retorno = new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_saldo_positivo_quota_vazia"), (byte) 3);
        } else if (this.imposto.getSaldoImpostoPagar().comparacao("<=", "0,00") && this.imposto.getValorQuota().comparacao(">", "0,00")) {
            retorno = new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_saldo_negativo_valor_quota_preenchida"), (byte) 3);
        }
        return retorno;
    }
}
