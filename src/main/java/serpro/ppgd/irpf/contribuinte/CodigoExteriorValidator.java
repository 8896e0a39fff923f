/*
 * Runs the inherited Validacao check on the foreign code field unless exterior is NAO, and
 * relabels any failure with codigo_exterior_branco.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class CodigoExteriorValidator extends Validacao {

    private Contribuinte contribuinte;

    CodigoExteriorValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // Only NAO skips the check; every other exterior value, blank included, runs it.
        if(this.contribuinte.exterior.getConteudoFormatado().equals(Logico.NAO)) {
            return null;
        }else{
            String mensagem = Mensagens.getMensagem("codigo_exterior_branco");
            RetornoValidacao validacao;
            if((validacao = super.validarImplementado()) != null) {
                validacao.setMensagemValidacao(mensagem);
            }
            return validacao;
        }
    }
}
