/*
 * For contributors abroad, reports pais_branco when the country is empty or still "105", using
 * this validator's severity.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class PaisExteriorBrancoValidator extends Validacao {

    private Contribuinte contribuinte;

    PaisExteriorBrancoValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // Short-circuit order matters: isVazio is tested before asInteger, so an empty country
        // never reaches the integer conversion.
        return this.contribuinte.getExterior().asString().equals(Logico.SIM) && (this.contribuinte.getPais().isVazio() || this.contribuinte.getPais().asInteger() == 105)?new RetornoValidacao(Mensagens.getMensagem("pais_branco"), this.getSeveridade()):null;
    }
}
