/*
 * Validates a voter registration number with the standard ValidadorTituloEleitor rules and reports
 * a failure as titulo_eleitoral_invalido.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorTituloEleitor;

final class TituloEleitorValidator extends ValidadorTituloEleitor {

    TituloEleitorValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        RetornoValidacao validacao;
        // A passing number returns null; on failure only the message is replaced, and the
        // inherited severity is kept.
        if((validacao = super.validarImplementado()) != null) {
            validacao.setMensagemValidacao(Mensagens.getMensagem("titulo_eleitoral_invalido"));
        }

        return validacao;
    }
}
