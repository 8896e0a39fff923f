/*
 * Cross-checks the quota count and quota value against the balance due: a positive balance needs a
 * nonzero count and value, and a zero or negative balance must have neither. Count checks run
 * before value checks and each returns at once, so only the first mismatch is reported.
 */
package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class QuotaConsistenciaValidator extends Validacao {
    private CalculoImposto imposto;
    
    QuotaConsistenciaValidator(CalculoImposto imposto, byte severidade) {
        super((byte) 3);
        this.imposto = imposto;
    }
    
    @Override
    public final RetornoValidacao validarImplementado() {
        if(imposto.getSaldoImpostoPagar().comparacao(">", "0,00")) {
            // For example a balance of 300,00 with 0 quotas fails here before the quota value is
            // looked at.
            if(imposto.getNumQuotas().asInteger() == 0){
                return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_saldo_positivo_quota_vazia"), (byte) 3);
            }
        } else {
            if(imposto.getSaldoImpostoPagar().comparacao("<=", "0,00")) {
                if(imposto.getNumQuotas().asInteger() > 0){
                    return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_saldo_negativo_quota_preenchida"), (byte) 3);
                }
            }
        }
        
        if(imposto.getSaldoImpostoPagar().comparacao(">", "0,00")) {
            // A positive balance with a quota value of 0,00 reuses the empty-quota message.
            if(imposto.getValorQuota().comparacao("=", "0,00")){
                return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_saldo_positivo_quota_vazia"), (byte) 3);
            }
        } else {
            if(imposto.getSaldoImpostoPagar().comparacao("<=", "0,00")) {
                // For example balance 0,00, count 0 and value 50,00 passes the count check but
                // fails here with its own message.
                if(imposto.getValorQuota().comparacao(">", "0,00")){
                    return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_saldo_negativo_valor_quota_preenchida"), (byte) 3);
                }
            }
        }
        
        return null;
    }
}
