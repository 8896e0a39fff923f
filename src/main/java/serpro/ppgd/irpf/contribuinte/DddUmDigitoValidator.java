/*
 * Flags a DDD that has exactly one character after trimming.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class DddUmDigitoValidator extends ValidadorDefault {

    private Contribuinte contribuinte;

    DddUmDigitoValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    public final RetornoValidacao validarImplementado() {
        // Example: " 6" trims to "6", length 1, so ddd_um_digito is returned; an empty value or
        // two or more characters pass.
        return this.contribuinte.getDdd().getConteudoFormatado().trim().length() == 1?new RetornoValidacao(Mensagens.getMensagem("ddd_um_digito"), this.getSeveridade()):null;
    }
}
