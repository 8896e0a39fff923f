/*
 * Saves the declaration it holds through DeclarationSaver.salvar when run as a task, hands any
 * exception to DeclarationSaver.tratarErro, and returns null.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.DeclarationSaver;

final class ExibirResumoTask extends Tarefa {

	private final DeclaracaoIRPF irpf;

	ExibirResumoTask(ContextoCarregamentoDeclaracao contexto, DeclaracaoIRPF irpf) {
		this.irpf = irpf;
	}

	public final Object run() {
		try {
			DeclarationSaver.salvar(this.irpf);
		} catch (Exception e) {
			DeclarationSaver.tratarErro(e);
		}
		return null;
	}

}
