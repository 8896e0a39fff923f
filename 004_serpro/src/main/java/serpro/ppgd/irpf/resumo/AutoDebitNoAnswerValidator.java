/*
 * Flags a tax calculation where automatic debit is enabled but the balance of tax to pay is not
 * zero. In that case it sets a message and returns the base validator's result; otherwise it
 * returns null, meaning no problem.
 */
package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.irpf.BaseValidator;
import serpro.ppgd.negocio.RetornoValidacao;

final class AutoDebitNoAnswerValidator extends BaseValidator {
    private CalculoImposto imposto;

    AutoDebitNoAnswerValidator(CalculoImposto calculoImposto, byte severidade) {
        super((byte) 3);
        this.imposto = calculoImposto;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        if (this.imposto.getDebitoAutomatico().isHabilitado()) {
            if (!this.imposto.getSaldoImpostoPagar().comparacao("=", "0,00")) {
                this.setMensagemValidacao(Mensagens.getMensagem("calculo_imposto_debito_automatico_sem_resposta"));
                return super.validarImplementado();
            }
        }
        return null;
    }
}
