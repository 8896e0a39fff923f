/*
 * Applies the RepeatedDigitsValidator behaviour only to contributors whose exterior flag is not
 * NAO; for NAO it returns null without inspecting the field.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ExteriorRepeatedDigitsValidator extends RepeatedDigitsValidator{

    private Contribuinte contribuinte;

    ExteriorRepeatedDigitsValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        if(this.contribuinte.exterior.getConteudoFormatado().equals(Logico.NAO)) {
            return null;
        }else{
            RetornoValidacao validacao;
            // The inherited result is returned unchanged, whether it is null or not.
            return (validacao = super.validarImplementado()) == null?null:validacao;
        }
    }
}
