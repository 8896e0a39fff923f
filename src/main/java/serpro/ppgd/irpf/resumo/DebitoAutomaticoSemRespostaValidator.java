/*
 * Reports an unanswered automatic-debit question: when the debit field is enabled and the balance
 * due is anything but zero, it sets a specific message and defers to the inherited Validacao
 * check; otherwise it returns null.
 */
package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class DebitoAutomaticoSemRespostaValidator extends Validacao {
    private CalculoImposto imposto;
    
    DebitoAutomaticoSemRespostaValidator(CalculoImposto imposto, byte severidade) {
        super((byte) 3);
        
        this.imposto = imposto;
    }
    
    @Override
    public final RetornoValidacao validarImplementado() {
        // Debito automatico habilitado com saldo a pagar diferente de zero
        // exige uma resposta.
        if ((imposto.getDebitoAutomatico().isHabilitado())&&(!imposto.getSaldoImpostoPagar().comparacao("=", "0,00"))) {
            setMensagemValidacao(Mensagens.getMensagem("calculo_imposto_debito_automatico_sem_resposta"));
            return super.validarImplementado();
        }
        return null;
    }
}
