/*
 * Task whose run opens a fixed environmental declaration service page through
 * NavegadorHtml.executarNavegadorComMsgErro and always returns null.
 */
package serpro.ppgd.itr.gui.utilizacaoimovel;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class AdaWebTask extends Tarefa {

	AdaWebTask(PainelUtilizacaoImovel painel) {
	}
	
	public final Object run() {
        NavegadorHtml.executarNavegadorComMsgErro("http://www.ibama.gov.br/servicos/ato-declaratorio-ambiental-ada");
		return null;
	}
}
