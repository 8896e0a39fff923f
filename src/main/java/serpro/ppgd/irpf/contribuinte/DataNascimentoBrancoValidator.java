/*
 * Runs the inherited Validacao blank check on the birth date and reports it with the
 * dt_nasc_branco message.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class DataNascimentoBrancoValidator extends Validacao {

    DataNascimentoBrancoValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // The message must be set before the super call, which builds the returned
        // RetornoValidacao.
        super.setMensagemValidacao(Mensagens.getMensagem("dt_nasc_branco"));
        return super.validarImplementado();
    }
}
