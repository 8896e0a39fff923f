/*
 * Task whose run opens a fixed postal-code lookup web page through
 * NavegadorHtml.executarNavegadorComMsgErro and always returns null, so callers get no result.
 */
package serpro.ppgd.itr.gui.imovel;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class BuscaCepTarefa extends Tarefa {

	BuscaCepTarefa(PainelImovel painel) {
	}
	
	public final Object run() {
        NavegadorHtml.executarNavegadorComMsgErro("http://www.buscacep.correios.com.br/sistemas/buscacep/buscaCep.cfm");
		return null;
	}
}
