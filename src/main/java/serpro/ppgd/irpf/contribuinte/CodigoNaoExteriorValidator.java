/*
 * Runs the inherited Validacao check with the message given to the constructor, but only for
 * contributors whose exterior flag is not SIM.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class CodigoNaoExteriorValidator extends Validacao {

    private Contribuinte contribuinte;

    CodigoNaoExteriorValidator(Contribuinte contribuinte, byte severidade, String mensagem) {
        super((byte)3, mensagem);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // Any exterior value other than SIM, including blank, runs the check.
        return this.contribuinte.exterior.getConteudoFormatado().equals(Logico.SIM)?null:super.validarImplementado();
    }
}
