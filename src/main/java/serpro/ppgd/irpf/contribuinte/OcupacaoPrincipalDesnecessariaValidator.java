/*
 * Issues a warning at severity 2 when a main occupation is filled in even though the occupation
 * nature is one of 13, 14, 61, 62, 71 or 72.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class OcupacaoPrincipalDesnecessariaValidator extends Validacao {

    private Contribuinte contribuinte;

    OcupacaoPrincipalDesnecessariaValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)2);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        String natureza;
        // The nature is read through asString and compared as text, so "13" matches but a value
        // with other padding does not. An empty occupation always returns null.
        return !this.contribuinte.getOcupacaoPrincipal().isVazio() && ((natureza = this.contribuinte.naturezaOcupacao.asString()).equals("13") || natureza.equals("14") || natureza.equals("61") || natureza.equals("62") || natureza.equals("71") || natureza.equals("72"))?new RetornoValidacao(Mensagens.getMensagem("ocup_principal_desnecessaria"), (byte)2):null;
    }
}
