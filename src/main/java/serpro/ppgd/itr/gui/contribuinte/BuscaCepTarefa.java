/*
 * Runs as a Tarefa whose run hands one fixed web address to
 * NavegadorHtml.executarNavegadorComMsgErro and then returns null as its result.
 */
package serpro.ppgd.itr.gui.contribuinte;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class BuscaCepTarefa extends Tarefa {

    BuscaCepTarefa(PainelContribuinte painel) {

    }

    @Override
    public final Object run() {
        NavegadorHtml.executarNavegadorComMsgErro("http://www.buscacep.correios.com.br/sistemas/buscacep/buscaCep.cfm");
        return null;
    }
}
