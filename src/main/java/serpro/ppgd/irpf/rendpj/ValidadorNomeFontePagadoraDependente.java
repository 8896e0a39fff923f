/*
 * Checks that a dependent record names its payer, grading a missing name by whether the payer NI
 * validates.
 */
package serpro.ppgd.irpf.rendpj;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

final class ValidadorNomeFontePagadoraDependente extends Validacao {

    private RendPJDependente dependente;

    ValidadorNomeFontePagadoraDependente(RendPJDependente dependente, byte severidade ) {
        super((byte) 3);
        this.dependente = dependente;
    }

    // Missing name is a warning when the NI is valid, an error otherwise
    @Override
    public final RetornoValidacao validarImplementado() {
        // validarNI returns null when the NI is valid, so a null here selects the milder case.
        RetornoValidacao retorno = Validador.validarNI(dependente.getNIFontePagadora().asString());
        if (((retorno == null) && dependente.getNomeFontePagadora().isVazio())) {
            // Severity is stored on the validator as well as in the result, so the two agree; for
            // example, a valid NI with an empty name gives severity 2.
            setSeveridade((byte) 2);
            return new RetornoValidacao(Mensagens.getMensagem("nome_fonte_pagadora_ausente"), (byte) 2);
        }
        if ((retorno != null) && dependente.getNomeFontePagadora().isVazio()) {
            setSeveridade((byte) 3);
            return new RetornoValidacao(Mensagens.getMensagem("nome_fonte_pagadora_ausente_cpf_cnpj_branco"), (byte) 3);
        }
        return null;
    }
}
