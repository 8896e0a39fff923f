/*
 * Checks that the bound Codigo's formatted content is one of its own table elements, but only when
 * there is a refund or a payable balance with automatic debit enabled; otherwise it returns null.
 */
package serpro.ppgd.irpf.resumo;

import java.util.List;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

final class BancoTabelaValidator extends ValidadorDefault {
    private CalculoImposto imposto;
    
    BancoTabelaValidator(CalculoImposto imposto, byte severidade) {
        super((byte) 3);
        
        this.imposto = imposto;
    }
    
    public final RetornoValidacao validarImplementado() {
        // Either a nonzero refund, or a nonzero balance due while the debit field is enabled,
        // triggers the check; for example a refund of 0,00 and a balance of 150,00 with debit
        // disabled skips it.
        if (imposto.getImpostoRestituir().comparacao("<>", "0,00") || 
           (imposto.getSaldoImpostoPagar().comparacao("<>", "0,00") && imposto.getDebitoAutomatico().isHabilitado() )) {
            List colecao = ((Codigo)getInformacao()).getColecaoElementoTabela();
            // The error text is the bank field's display name in double quotes followed by
            // "inválido.".
            return Validador.validarElementoTabela(getInformacao().getConteudoFormatado(), colecao, "\"" + imposto.getBanco().getNomeCampo() + "\" inv\u00e1lido.");
        }
        return null;
    }
}
