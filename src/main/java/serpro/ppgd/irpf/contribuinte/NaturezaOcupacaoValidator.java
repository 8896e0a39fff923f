/*
 * Requires the occupation nature to be filled in with a value that exists in its table before
 * applying the inherited check.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class NaturezaOcupacaoValidator extends Validacao {

    private Contribuinte contribuinte;

    NaturezaOcupacaoValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // An empty value, or one whose getIndiceElementoTabela is -1 because it is not in the
        // table, returns natureza_ocup_branco at severity 3; otherwise the superclass decides.
        return !this.contribuinte.naturezaOcupacao.isVazio() && this.contribuinte.naturezaOcupacao.getIndiceElementoTabela() != -1?super.validarImplementado():new RetornoValidacao(Mensagens.getMensagem("natureza_ocup_branco"), (byte)3);
    }
}
