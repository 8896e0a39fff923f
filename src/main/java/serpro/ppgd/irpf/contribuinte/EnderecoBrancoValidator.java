/*
 * For contributors with exterior equal to NAO, reports endereco_branco at severity 3 when the
 * street and complement fields are both empty.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class EnderecoBrancoValidator extends Validacao {

    private Contribuinte contribuinte;

    EnderecoBrancoValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // If either logradouro or complemento is filled in, or exterior is anything but NAO, the
        // result is null.
        return this.contribuinte.exterior.getConteudoFormatado().equals(Logico.NAO) && this.contribuinte.logradouro.isVazio() && this.contribuinte.complemento.isVazio()?new RetornoValidacao(Mensagens.getMensagem("endereco_branco"), (byte)3):null;
    }
}
