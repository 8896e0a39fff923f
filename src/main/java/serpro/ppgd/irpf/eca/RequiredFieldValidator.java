/*
 * Fails a field that is empty or whose unformatted value is exactly "V", with a message naming the
 * field.
 */
package serpro.ppgd.irpf.eca;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class RequiredFieldValidator extends Validacao {
    RequiredFieldValidator(EstatutoCriancaAdolescente statute, byte ignored) {
        super((byte)3);
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        this.setMensagemValidacao(Mensagens.getMensagem("msg_validador_nao_nulo", new String[]{this.getInformacao().getNomeCampo()}));
        // "V" counts as missing, just like an empty value.
        return !this.getInformacao().isVazio() && !this.getInformacao().naoFormatado().equals("V")?null:new RetornoValidacao(this.getMensagemValidacao(), this.getSeveridade());
    }
}
