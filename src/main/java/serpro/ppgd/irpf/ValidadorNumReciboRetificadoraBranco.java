/*
 * For a retificadora declaration, chooses the blank-receipt message that fits its kind, then
 * returns the inherited validation result.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorNumReciboRetificadoraBranco extends Validacao {
    private IdentificadorDeclaracao declaracao;

    ValidadorNumReciboRetificadoraBranco(IdentificadorDeclaracao dec, byte severidade) {
        super((byte)3);
        this.declaracao = dec;
    }

    public final RetornoValidacao validarImplementado() {
        // A NAO flag and an empty flag both skip the check, so an unanswered retificadora question
        // produces no error here.
        if (!this.declaracao.declaracaoRetificadora.asString().equals(Logico.NAO) && !this.declaracao.declaracaoRetificadora.isVazio()) {
            // Espólio is tested before saída, so a declaration that is both gets the espólio
            // message.
            if (this.declaracao.isEspolio()) {
                super.setMensagemValidacao(Mensagens.getMensagem("num_recibo_dec_retif_espolio_branco"));
            } else if (this.declaracao.isSaida()) {
                super.setMensagemValidacao(Mensagens.getMensagem("num_recibo_dec_retif_saida_branco"));
            } else {
                super.setMensagemValidacao(Mensagens.getMensagem("num_recibo_dec_retif_branco", new String[]{ConstantesGlobais.EXERCICIO}));
            }
            // The result comes from Validacao's validarImplementado, called only after the message
            // has been chosen.
            return super.validarImplementado();
        } else {
            return null;
        }
    }
}
