/*
 * Task whose run does nothing and returns null; the panel argument is not stored.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.infraestrutura.util.Tarefa;

final class TarefaVaziaImprimirDeclaracao extends Tarefa {
	TarefaVaziaImprimirDeclaracao(PainelImprimirDeclaracao painel) {
		
	}

	public final Object run() {
		return null;
	}
}
