/*
 * Demands an answer for the first-quota indicator while it is editable: a read-only indicator is
 * accepted, and an editable one passes only when it holds a value other than "2", so empty or "2"
 * yields a severity-3 message.
 */
package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class QuotaSemRespostaValidator extends Validacao {
    private CalculoImposto imposto;
    
    QuotaSemRespostaValidator(CalculoImposto imposto, byte severidade) {
        super((byte) 3);
        this.imposto = imposto;
    }
    
    @Override
    public final RetornoValidacao validarImplementado() {
        if (imposto.getIndicadorPrimeiraQuota().isReadOnly()) {
            return null;
        }
        if (!getInformacao().isVazio() && !getInformacao().asString().equals("2")) {
            return null; 
        }
        return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_quota_sem_resposta"), (byte) 3);
    }
}
