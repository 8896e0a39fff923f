/*
 * Validates the CEP with the standard ValidadorCEP rules, but only when the contributor's country
 * code is "105", and reports failures as cep_invalido.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCEP;

final class CepBrasilValidator extends ValidadorCEP {

    private Contribuinte contribuinte;

    CepBrasilValidator(Contribuinte contribuinte, byte severidade) {
        super((byte)3);
        this.contribuinte = contribuinte;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // Any other country code, including an empty one, skips the check and returns null.
        if(!this.contribuinte.pais.getConteudoFormatado().equals("105")) {
            return null;
        }else{
            RetornoValidacao validacao;
            // The inherited result keeps its severity; only its message text is replaced.
            if((validacao = super.validarImplementado()) != null) {
                validacao.setMensagemValidacao(Mensagens.getMensagem("cep_invalido"));
            }

            return validacao;
        }
    }
}
