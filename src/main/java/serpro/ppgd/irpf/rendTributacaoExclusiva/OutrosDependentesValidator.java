/*
 * Reports the rendtribexcl_outros_dependentes message when the validated field is filled but the
 * declaration has no dependents, and otherwise returns null.
 */
package serpro.ppgd.irpf.rendTributacaoExclusiva;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class OutrosDependentesValidator extends ValidadorDefault {

    private RendTributacaoExclusiva rendTributacao;

    OutrosDependentesValidator(RendTributacaoExclusiva tributacao, byte severidade) {
        super((byte) 3);
        rendTributacao = tributacao;
    }

    public RetornoValidacao validarImplementado() {
        // Tests the field's current information rather than an incoming value, and both conditions
        // must hold for the message to be returned.
        if((!getInformacao().isVazio()) 
                && (((DeclaracaoIRPF)rendTributacao.weakDec.get()).getDependentes().recuperarLista().isEmpty())) {
            return new RetornoValidacao(Mensagens.getMensagem("rendtribexcl_outros_dependentes"), getSeveridade());
        } else {
            return null;
        }
    }

}
