/*
 * Checks the payer name on a dependent's legal-entity income record against the payer's CPF/CNPJ.
 * It returns a RetornoValidacao message when the name is empty, and null otherwise.
 */
package serpro.ppgd.irpf.rendpj;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

final class ValidadorNomeFontePagadoraDependente extends ValidadorIRPF {
    private RendPJDependente dependente = null;

    ValidadorNomeFontePagadoraDependente(RendPJDependente rendimento, byte marcador) {
        super((byte) 3);
        dependente = rendimento;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        RetornoValidacao validacao;
        // validarNI runs first on each call, so validacao is always set before the second test. A
        // null result from it plus an empty name gives the severity-2 message, and setSeveridade
        // keeps that level on the validator.
        if ((validacao = Validador.validarNI(dependente.getNIFontePagadora().asString())) == null && dependente.getNomeFontePagadora().isVazio()) {
            setSeveridade((byte) 2);
            return new RetornoValidacao(Mensagens.getMensagem("nome_fonte_pagadora_ausente"), (byte) 2);
        }
        if (validacao != null && dependente.getNomeFontePagadora().isVazio()) {
            setSeveridade((byte) 3);
            return new RetornoValidacao(Mensagens.getMensagem("nome_fonte_pagadora_ausente_cpf_cnpj_branco"), (byte) 3);
        }
        else {
            return null;
        }
    }
}
