/*
 * Applies the ValidadorCodigo rules, with the constructor's message, to every country code except
 * "105", which always passes.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCodigo;

final class PaisCodigoValidator extends ValidadorCodigo {

    private Contribuinte contribuinte;

    PaisCodigoValidator(Contribuinte contribuinte, byte severidade, String mensagem) {
        super((byte)3, mensagem);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // The constant is placed first in equals, so a null formatted content does not throw and
        // runs the inherited check.
        return "105".equals(this.contribuinte.getPais().getConteudoFormatado())?null:super.validarImplementado();
    }
}
