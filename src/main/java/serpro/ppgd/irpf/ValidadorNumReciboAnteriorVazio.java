/*
 * Warns when the previous declaration's receipt number is empty on a declaration that is not a
 * retificadora.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorNumReciboAnteriorVazio extends Validacao {
    private IdentificadorDeclaracao declaracao;

    ValidadorNumReciboAnteriorVazio(IdentificadorDeclaracao dec, byte severidade) {
        super((byte)2);
        this.declaracao = dec;
    }

    public final RetornoValidacao validarImplementado() {
        // Reads the receipt field directly from the identifier. A retificadora never triggers
        // this, even with the field empty. The message names the previous exercise.
        return this.declaracao.numeroReciboDecAnterior.isVazio() && !this.declaracao.isRetificadora() ? new RetornoValidacao(Mensagens.getMensagem("num_recibo_anterior_vazio", new String[]{ConstantesGlobais.EXERCICIO_ANTERIOR}), this.getSeveridade()) : null;
    }
}
