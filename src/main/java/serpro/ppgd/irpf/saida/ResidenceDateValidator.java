/*
 * When the residence-condition date is filled, passes the field's formatted content to
 * Validador.validarData with ConstantesGlobais.ANO_BASE_SEGUINTE as the year. An empty date gives
 * null.
 */
package serpro.ppgd.irpf.saida;


import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

final class ResidenceDateValidator extends Validacao {
    private Saida saida;

    ResidenceDateValidator(Saida saida, byte severidade) {
        super((byte) 3);
        this.saida = saida;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        return !this.saida.dtCondicaoResidente.isVazio() ? Validador.validarData(this.getInformacao().getConteudoFormatado(), Integer.valueOf(ConstantesGlobais.ANO_BASE_SEGUINTE).intValue(), true) : null;
    }
}
