/*
 * Applies the inherited validation only when the fund type is "E" or "M". For every other type,
 * including empty, it returns null.
 */
package serpro.ppgd.irpf.eca;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class StateOrCityFundValidator extends Validacao {
    private EstatutoCriancaAdolescente statute;

    StateOrCityFundValidator(EstatutoCriancaAdolescente statute, byte ignored) {
        super((byte)3);
        this.statute = statute;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        return !this.statute.tipoFundo.naoFormatado().equals("E") && !this.statute.tipoFundo.naoFormatado().equals("M")?null:super.validarImplementado();
    }
}
