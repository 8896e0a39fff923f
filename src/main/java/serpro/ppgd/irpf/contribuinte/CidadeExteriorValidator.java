/*
 * Runs the inherited Validacao check on the foreign city field unless exterior is NAO, and
 * replaces the message of any failure with cidade_exterior_branco.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class CidadeExteriorValidator extends Validacao {

    private Contribuinte contribuinte;

    CidadeExteriorValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // Only the exact value NAO skips the check; SIM or any other content of exterior runs it.
        if(this.contribuinte.exterior.getConteudoFormatado().equals(Logico.NAO)) {
            return null;
        }else{
            // The message is looked up before the check, even when the check then passes.
            String mensagem = Mensagens.getMensagem("cidade_exterior_branco");
            RetornoValidacao validacao;
            if((validacao = super.validarImplementado()) != null) {
                validacao.setMensagemValidacao(mensagem);
            }
            return validacao;
        }
    }
}
