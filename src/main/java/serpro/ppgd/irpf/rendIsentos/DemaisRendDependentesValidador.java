/*
 * Checks the field this validator is attached to: a non-empty value is flagged when the
 * declaration lists no dependents.
 */
package serpro.ppgd.irpf.rendIsentos;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class DemaisRendDependentesValidador extends ValidadorDefault {
    
    private final DeclaracaoIRPF declaracao;

    DemaisRendDependentesValidador(RendIsentos rendIsentos, byte severidade, DeclaracaoIRPF declaracao) {
        super((byte) 3);
        this.declaracao = declaracao;
    }

    public final RetornoValidacao validarImplementado() {
        // An empty field always passes, so the dependent list is consulted only when something was
        // entered.
        if (getInformacao().isVazio()) {
            return null;
        }

        RetornoValidacao retorno = null;
        if (declaracao.getDependentes().recuperarLista().isEmpty()) {
            retorno = new RetornoValidacao(Mensagens.getMensagem("rendisentos_demais_rend_isentos_trib_dependentes"), getSeveridade());
        }

        return retorno;
    }
}
