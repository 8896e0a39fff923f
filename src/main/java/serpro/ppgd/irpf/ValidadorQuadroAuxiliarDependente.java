/*
 * Rejects an auxiliary-table row of type "Dependente" when the declaration lists no dependents,
 * returning an error with the matching message. Rows of other types, or rows in a declaration with
 * at least one dependent, pass with null.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorQuadroAuxiliarDependente extends ValidadorDefault {

    private ItemQuadroTransporteDetalhado itemDetalhado;
    private final DeclaracaoIRPF declaracao;

    ValidadorQuadroAuxiliarDependente(ItemQuadroTransporteDetalhado formConDa, byte severidade, DeclaracaoIRPF declaracao) {
        // Severity is fixed at 3, whatever severidade is passed.
        super((byte) 3);
        itemDetalhado = formConDa;
        this.declaracao = declaracao;
    }

    @Override
    public RetornoValidacao validarImplementado() {
        String msgErro;
        msgErro = null;
        if (itemDetalhado.getTipo().asString().equals("Dependente")) {
            if (declaracao.getDependentes().recuperarLista().isEmpty()) {
                msgErro = Mensagens.getMensagem("rendisentos_quadro_auxiliar_dep_sem_dep");
                return new RetornoValidacao(msgErro);
            }
        }
        return null;
    }

}
