/*
 * Runs the inherited check only while the fund type is "M"; for every other type it returns null,
 * so the field passes.
 */
package serpro.ppgd.irpf.eca;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class CityFundValidator extends Validacao {
    private EstatutoCriancaAdolescente statute;

    /**
     * The byte argument is not used; severity is always fixed at 3.
     */
    CityFundValidator(EstatutoCriancaAdolescente statute, byte ignored) {
        super((byte)3);
        this.statute = statute;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        return this.statute.tipoFundo.naoFormatado().equals("M")?super.validarImplementado():null;
    }
}
