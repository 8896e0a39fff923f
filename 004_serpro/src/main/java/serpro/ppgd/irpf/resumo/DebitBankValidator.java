/*
 * Decides whether the base validation runs for bank account data: it is skipped, returning null,
 * when the agency or account is blank or the bank code is not in CalculoImposto.bancosDebito.
 */
package serpro.ppgd.irpf.resumo;

import serpro.ppgd.irpf.BaseValidator;
import serpro.ppgd.negocio.RetornoValidacao;

final class DebitBankValidator extends BaseValidator {
    private CalculoImposto imposto;

    DebitBankValidator(CalculoImposto calculoImposto, byte severidade) {
        super((byte) 3);
        this.imposto = calculoImposto;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // Before each run, severity is set to 2 when a refund above zero is due and to 3
        // otherwise.
        this.setSeveridade(this.imposto.getImpostoRestituir().comparacao(">", "0,00") ? (byte) 2 : (byte) 3);
        String codigoBanco = this.imposto.getBanco().naoFormatado();
        String codigoAgencia = this.imposto.getAgencia().naoFormatado();
        String numeroContaCredito = this.imposto.getContaCredito().naoFormatado();
        return codigoAgencia.trim().isEmpty() || numeroContaCredito.trim().isEmpty() || !CalculoImposto.bancosDebito.contains(codigoBanco) ? null : super.validarImplementado();
    }
}
