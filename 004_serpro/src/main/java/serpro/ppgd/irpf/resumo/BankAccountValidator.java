/*
 * Checks the bank code field against its table of valid entries, but only when money will move
 * through the account: a refund is due, or tax is owed and automatic debit is enabled.
 */
package serpro.ppgd.irpf.resumo;

import java.util.List;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

final class BankAccountValidator extends ValidadorDefault {
    private CalculoImposto imposto;

    BankAccountValidator(CalculoImposto calculoImposto, byte severidade) {
        super((byte) 3);
        this.imposto = calculoImposto;
    }

    public final RetornoValidacao validarImplementado() {
        RetornoValidacao retorno = null;
        if (this.imposto.getImpostoRestituir().comparacao("<>", "0,00") || (this.imposto.getSaldoImpostoPagar().comparacao("<>", "0,00") && this.imposto.getDebitoAutomatico().isHabilitado())) {
            // The cast assumes the validated field is a Codigo, and the error message quotes the
            // bank field's name.
            List colecaoElementoTabela = ((Codigo) this.getInformacao()).getColecaoElementoTabela();
            retorno = Validador.validarElementoTabela(this.getInformacao().getConteudoFormatado(), colecaoElementoTabela, "\"" + this.imposto.getBanco().getNomeCampo() + "\" inválido.");
        }
        return retorno;
    }
}
