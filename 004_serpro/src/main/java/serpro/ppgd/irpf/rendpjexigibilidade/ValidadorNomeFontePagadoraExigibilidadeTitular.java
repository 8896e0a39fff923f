/*
 * Holder-side twin of the exigibility dependent check. It reports an empty payer name at severity
 * 2 when validarNI raises nothing about the payer identifier, and at severity 3 when it does.
 */
package serpro.ppgd.irpf.rendpjexigibilidade;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

final class ValidadorNomeFontePagadoraExigibilidadeTitular extends ValidadorIRPF {
    private RendPJComExigibilidadeTitular titular = null;

    ValidadorNomeFontePagadoraExigibilidadeTitular(RendPJComExigibilidadeTitular rendimento, byte marcador) {
        super((byte) 3);
        titular = rendimento;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        RetornoValidacao validacao;
        if ((validacao = Validador.validarNI(titular.getNIFontePagadora().asString())) == null && titular.getNomeFontePagadora().isVazio()) {
            // setSeveridade stores the level on the validator itself, so it changes what
            // getSeveridade reports after this call, not just the returned message.
            setSeveridade((byte) 2);
            return new RetornoValidacao(Mensagens.getMensagem("nome_fonte_pagadora_ausente"), (byte) 2);
        }
        if (validacao != null && titular.getNomeFontePagadora().isVazio()) {
            setSeveridade((byte) 3);
            return new RetornoValidacao(Mensagens.getMensagem("nome_fonte_pagadora_ausente_cpf_cnpj_branco"), (byte) 3);
        }
        else {
            return null;
        }
    }
}
