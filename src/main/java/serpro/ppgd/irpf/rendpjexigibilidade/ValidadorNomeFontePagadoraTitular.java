/*
 * Applies the same missing-name rule as the dependent validator to the holder's income record. Its
 * severity drops to 2 when the NI is valid and stays at 3 when it is not.
 */
package serpro.ppgd.irpf.rendpjexigibilidade;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

final class ValidadorNomeFontePagadoraTitular extends Validacao {
    private RendPJComExigibilidadeTitular titular;
    
    ValidadorNomeFontePagadoraTitular(RendPJComExigibilidadeTitular titular, byte severidade) {
        super((byte) 3);
        this.titular = titular;
    }
    
    @Override
    public final RetornoValidacao validarImplementado() {
        RetornoValidacao retVal = null;
        // retVal only captures the outcome of validarNI; any error it holds is never returned.
        if ( (retVal = Validador.validarNI(this.titular.getNIFontePagadora().asString())) == null) {
            if (this.titular.getNomeFontePagadora().isVazio()) {
                this.setSeveridade((byte) 2);
                return new RetornoValidacao(Mensagens.getMensagem("nome_fonte_pagadora_ausente"), (byte) 2);
            }
        }
        else {
            if (this.titular.getNomeFontePagadora().isVazio()) {
                // Severity is reset to 3 here because an earlier run may have lowered it to 2.
                this.setSeveridade((byte) 3);
                return new RetornoValidacao(Mensagens.getMensagem("nome_fonte_pagadora_ausente_cpf_cnpj_branco"), (byte) 3);
            }
        }
        
        // Null means the name is present, so there is no error.
        return null;
    }
}
