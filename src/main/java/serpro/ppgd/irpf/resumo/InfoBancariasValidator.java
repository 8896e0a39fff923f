/*
 * Returns a severity-3 error when automatic debit is "autorizado" but bank, account or branch is
 * empty; one missing field suffices, so bank and branch filled with no account still fails.
 * Otherwise it returns null, and the check digits are not examined.
 */
package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

public final class InfoBancariasValidator extends Validacao {
    
    private CalculoImposto imposto;
    
    public InfoBancariasValidator(byte severidade, CalculoImposto imposto) {
        super((byte) 3);
        this.imposto = imposto;
    }
    
    @Override
    public final RetornoValidacao validarImplementado() {
        if ((imposto.getDebitoAutomatico().asString().equals("autorizado")) &&
               (imposto.getBanco().isVazio() || 
               imposto.getContaCredito().isVazio() || 
               imposto.getAgencia().isVazio())) {
            return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_info_bancarias_vazia"), (byte) 3);
        } 
        return null;
    }
    
}
