/*
 * Requires an answer on the first-quota indicator: an empty value or "2" yields a severity-3
 * message and any other value passes. A read-only indicator is never checked.
 */
package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.irpf.BaseValidator;
import serpro.ppgd.negocio.RetornoValidacao;

final class FirstQuotaValidator extends BaseValidator {
    private CalculoImposto imposto;

    FirstQuotaValidator(CalculoImposto calculoImposto, byte severidade) {
        super((byte) 3);
        this.imposto = calculoImposto;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        if (this.imposto.getIndicadorPrimeiraQuota().isReadOnly()) {
            return null;
        }
        return !this.getInformacao().isVazio() && !this.getInformacao().asString().equals("2") ? null : new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_quota_sem_resposta"), (byte) 3);
    }
}
