/*
 * Runs the inherited Validacao check only when the contributor's exterior flag is not SIM, and
 * leaves the message to the superclass.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ExteriorNaoValidator extends Validacao {

    private Contribuinte contribuinte;

    ExteriorNaoValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // Reads the exterior field directly; blank and NAO both run the check.
        return this.contribuinte.exterior.getConteudoFormatado().equals(Logico.SIM)?null:super.validarImplementado();
    }
}
