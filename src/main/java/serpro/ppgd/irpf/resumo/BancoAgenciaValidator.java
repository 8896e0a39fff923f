/*
 * Checks the bank, branch and account group only when branch and account both hold non-blank text
 * and the bank code is in CalculoImposto.bancosDebito, handing the actual check to the inherited
 * Validacao logic; in every other case it returns null, meaning nothing is reported.
 */
package serpro.ppgd.irpf.resumo;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class BancoAgenciaValidator extends Validacao {
    private CalculoImposto imposto;
    
    BancoAgenciaValidator(CalculoImposto imposto, byte severidade) {
        super((byte) 3);
        
        this.imposto = imposto;
    }
    
    @Override
    public final RetornoValidacao validarImplementado() {
        // Severity is recomputed on each call: 2 when the refund is above zero, 3 otherwise, so
        // the same inherited check carries a different weight for refunds.
        setSeveridade(imposto.getImpostoRestituir().comparacao(">", "0,00") ? (byte) 2 : (byte) 3);
        String banco = imposto.getBanco().naoFormatado();
        String agencia = imposto.getAgencia().naoFormatado();
        String conta = imposto.getContaCredito().naoFormatado();
        
        // Valida apenas quando agencia e conta estao preenchidas e o banco
        // pertence a lista de bancos para debito.
        if (agencia.trim().isEmpty() || conta.trim().isEmpty()) {
            return null;
        }
        if (CalculoImposto.bancosDebito.contains(banco)) {
            return super.validarImplementado();
        }
        return null;
    }
}
