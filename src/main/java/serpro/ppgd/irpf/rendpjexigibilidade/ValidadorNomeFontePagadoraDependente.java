/*
 * Reports a missing paying-source name on a dependent's income record. The message and severity
 * depend on whether the source's NI passes Validador.validarNI.
 */
package serpro.ppgd.irpf.rendpjexigibilidade;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;

final class ValidadorNomeFontePagadoraDependente extends Validacao {
    private RendPJComExigibilidadeDependente dependente;
    
    ValidadorNomeFontePagadoraDependente(RendPJComExigibilidadeDependente dependente, byte severidade) {
        super((byte) 3);
        this.dependente = dependente;
    }
    
    @Override
    public final RetornoValidacao validarImplementado() {
        RetornoValidacao retVal = null;
        
        // validarNI returns null for a valid NI. With a valid NI, a blank name is reported at
        // severity 2. Otherwise it is reported at severity 3 with the blank CPF/CNPJ message.
        if ( (retVal = Validador.validarNI(this.dependente.getNIFontePagadora().asString())) == null) {
            if (this.dependente.getNomeFontePagadora().isVazio()) {
                // The validator's own severity is set to match the severity of the result it
                // returns.
                this.setSeveridade((byte) 2);
                return new RetornoValidacao(Mensagens.getMensagem("nome_fonte_pagadora_ausente"), (byte) 2);
            }
        } 
        else {
            if (this.dependente.getNomeFontePagadora().isVazio()) {
                this.setSeveridade((byte) 3);
                return new RetornoValidacao(Mensagens.getMensagem("nome_fonte_pagadora_ausente_cpf_cnpj_branco"), (byte) 3);
            }
        }
        // A filled name yields null even when the NI is invalid, so an invalid NI on its own
        // raises nothing here.
        return null;
    }
}
