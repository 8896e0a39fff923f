/*
 * For contributors not abroad, runs the inherited Validacao check on the city field and reports it
 * with municipio_branco.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class MunicipioBrancoValidator extends Validacao {

    private Contribuinte contribuinte;

    MunicipioBrancoValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // SIM skips the check; NAO, blank or any other value runs it.
        if(this.contribuinte.exterior.getConteudoFormatado().equals(Logico.SIM)) {
            return null;
        }else{
            // The message is set on the validator before the super call so the returned result
            // carries it.
            this.setMensagemValidacao(Mensagens.getMensagem("municipio_branco"));
            RetornoValidacao validacao;
            return (validacao = super.validarImplementado()) == null?null:validacao;
        }
    }
}
