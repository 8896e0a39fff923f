/*
 * Requires a valid main occupation for every occupation nature except 13, 14, 61, 62, 71, 72 and
 * 81, for which the field is not checked.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class OcupacaoPrincipalValidator extends Validacao {

    private Contribuinte contribuinte;

    OcupacaoPrincipalValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        String natureza;
        if(!(natureza = this.contribuinte.naturezaOcupacao.asString()).equals("13") && !natureza.equals("14") && !natureza.equals("61") && !natureza.equals("62") && !natureza.equals("71") && !natureza.equals("72") && !natureza.equals("81")) {
            // For a required occupation, an empty field gives ocup_principal_branco and a code not
            // found in the table (index -1) gives ocup_principal_invalido, both at severity 3.
            // Example: nature "11" with an empty occupation returns ocup_principal_branco.
            return this.contribuinte.ocupacaoPrincipal.isVazio()?new RetornoValidacao(Mensagens.getMensagem("ocup_principal_branco"), (byte)3):(this.contribuinte.ocupacaoPrincipal.getIndiceElementoTabela() == -1?new RetornoValidacao(Mensagens.getMensagem("ocup_principal_invalido"), (byte)3):null);
        }else{
            return null;
        }
    }
}
