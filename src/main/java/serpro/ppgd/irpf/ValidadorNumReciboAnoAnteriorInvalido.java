/*
 * Checks a previous-year receipt number held in the attached Informacao.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

final class ValidadorNumReciboAnoAnteriorInvalido extends ValidadorDefault {
    ValidadorNumReciboAnoAnteriorInvalido(IdentificadorDeclaracao dec, byte severidade) {
        super((byte)3);
    }

    public final RetornoValidacao validarImplementado() {
        // Valid only if the text is not twelve zeros and validarNrRecibo accepts it; the zero
        // check short-circuits first. The failure message is filled with the previous exercise.
        return !this.getInformacao().asString().equals("000000000000") && Validador.validarNrRecibo(this.getInformacao().asString()) ? null : new RetornoValidacao(Mensagens.getMensagem("num_recibo_ano_anterior_invalido", new String[]{ConstantesGlobais.EXERCICIO_ANTERIOR}), this.getSeveridade());
    }
}
