/*
 * Rejects a pension item whose beneficiary CPF matches the Informacao this validator is attached
 * to.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpfBeneficiarioIgualFontePagadora extends ValidadorDefault {
    private ItemQuadroPensaoMolestiaGrave itemPensaoMolestiaGrave;

    ValidadorCpfBeneficiarioIgualFontePagadora(ItemQuadroPensaoMolestiaGrave itemPensaoMolestiaGrave, byte severidade) {
        super((byte)3);
        this.itemPensaoMolestiaGrave = itemPensaoMolestiaGrave;
    }

    public final RetornoValidacao validarImplementado() {
        // Both sides are compared as formatted strings. A match returns the message with this
        // validator's severity; a mismatch returns null, so validation passes.
        return this.itemPensaoMolestiaGrave.getCpfBeneficiario().getConteudoFormatado().equals(this.getInformacao().getConteudoFormatado()) ? new RetornoValidacao(Mensagens.getMensagem("rendisentos_pensao_cpf_beneficiario_igual_fonte_pagadora"), this.getSeveridade()) : null;
    }
}
