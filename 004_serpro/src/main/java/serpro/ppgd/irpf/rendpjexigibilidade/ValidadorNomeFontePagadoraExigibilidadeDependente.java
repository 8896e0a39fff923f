/*
 * Validates the payer name on a dependent's income-with-exigibility record with the same two-level
 * rule as the plain rendpj validators. An empty name is reported, and validarNI's verdict on the
 * payer identifier picks the message and the severity.
 */
package serpro.ppgd.irpf.rendpjexigibilidade;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

final class ValidadorNomeFontePagadoraExigibilidadeDependente extends ValidadorIRPF {
    private RendPJComExigibilidadeDependente dependente = null;

    ValidadorNomeFontePagadoraExigibilidadeDependente(RendPJComExigibilidadeDependente rendimento, byte marcador) {
        super((byte) 3);
        dependente = rendimento;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        RetornoValidacao validacao;
        // Example: if validarNI accepts the payer identifier and the name is empty, the method
        // returns nome_fonte_pagadora_ausente at level 2. If validarNI rejects the identifier, the
        // second branch returns level 3 instead.
        if ((validacao = Validador.validarNI(
                        dependente.getNIFontePagadora().asString())) == null
                && dependente.getNomeFontePagadora().isVazio()) {
            setSeveridade((byte) 2);
            return new RetornoValidacao(Mensagens
                    .getMensagem("nome_fonte_pagadora_ausente"), (byte) 2);
        }
        if (validacao != null && dependente.getNomeFontePagadora().isVazio()) {
            setSeveridade((byte) 3);
            return new RetornoValidacao(Mensagens
                    .getMensagem("nome_fonte_pagadora_ausente_cpf_cnpj_branco"), (byte) 3);
        }
        else {
            // A non-empty name returns null whatever validarNI said about the identifier.
            return null;
        }
    }
}
