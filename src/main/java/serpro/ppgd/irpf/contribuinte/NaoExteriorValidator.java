/*
 * Runs the inherited Validacao check with the constructor's message unless exterior is SIM.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class NaoExteriorValidator extends Validacao {

    private Contribuinte contribuinte;

    NaoExteriorValidator(Contribuinte contribuinte, byte severidade, String mensagem) {
        super((byte)3, mensagem);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // Reads the flag through getExterior(); any value other than SIM runs the check.
        return this.contribuinte.getExterior().getConteudoFormatado().equals(Logico.SIM)?null:super.validarImplementado();
    }
}
