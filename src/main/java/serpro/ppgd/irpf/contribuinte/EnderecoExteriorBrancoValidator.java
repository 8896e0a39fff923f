/*
 * Mirrors the domestic address check for contributors abroad: reports endereco_branco when both
 * foreign street and foreign complement are empty.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class EnderecoExteriorBrancoValidator extends Validacao {
    private Contribuinte contribuinte;

    EnderecoExteriorBrancoValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // The check runs for every exterior value except NAO, so a blank flag is treated like
        // abroad.
        return !this.contribuinte.exterior.getConteudoFormatado().equals(Logico.NAO) && this.contribuinte.logradouroExt.isVazio() && this.contribuinte.complementoExt.isVazio()?new RetornoValidacao(Mensagens.getMensagem("endereco_branco"), (byte)3):null;
    }
}
