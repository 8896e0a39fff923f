/*
 * Applies the same check as the dependent version to the holder's income record: an empty payer
 * name is reported, at a severity chosen by whether validarNI objects to the payer's identifier.
 */
package serpro.ppgd.irpf.rendpj;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

final class ValidadorNomeFontePagadoraTitular extends ValidadorIRPF {
    private RendPJTitular titular = null;

    ValidadorNomeFontePagadoraTitular(RendPJTitular rendimento, byte marcador) {
        super((byte) 3);
        titular = rendimento;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        RetornoValidacao validacao;
        if ((validacao = Validador.validarNI(titular.getNIFontePagadora().asString())) == null && titular.getNomeFontePagadora().isVazio()) {
            setSeveridade((byte) 2);
            return new RetornoValidacao(Mensagens.getMensagem("nome_fonte_pagadora_ausente"), (byte) 2);
        }
        // By this point validacao is already set by the first test, because its assignment is the
        // left operand of &&. A non-null result plus an empty name gives severity 3.
        if (validacao != null && titular.getNomeFontePagadora().isVazio()) {
            setSeveridade((byte) 3);
            return new RetornoValidacao(Mensagens.getMensagem("nome_fonte_pagadora_ausente_cpf_cnpj_branco"), (byte) 3);
        }
        else {
            return null;
        }
    }
}
