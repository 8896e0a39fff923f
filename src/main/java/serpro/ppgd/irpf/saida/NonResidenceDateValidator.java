/*
 * When the non-residence date is filled, validates the field's formatted content with
 * Validador.validarData, passing ConstantesGlobais.ANO_BASE_SEGUINTE as the year; otherwise it
 * returns null.
 */
package serpro.ppgd.irpf.saida;


import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

final class NonResidenceDateValidator extends Validacao {
    private Saida saida;

    NonResidenceDateValidator(Saida saida, byte severidade) {
        super((byte) 3);
        this.saida = saida;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        return !this.saida.dtCondicaoNaoResidente.isVazio() ? Validador.validarData(this.getInformacao().getConteudoFormatado(), Integer.valueOf(ConstantesGlobais.ANO_BASE_SEGUINTE).intValue(), true) : null;
    }
}
