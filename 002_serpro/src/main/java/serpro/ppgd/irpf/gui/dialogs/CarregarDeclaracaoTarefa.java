/*
 * Background task that loads a saved IRPF declaration through the IRPFFacade singleton, keyed by
 * the identifier's CPF as a string; run returns whatever recuperarDeclaracaoIRPF yields.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

final class CarregarDeclaracaoTarefa extends Tarefa {
	private final IdentificadorDeclaracao identificador;
	
	CarregarDeclaracaoTarefa(ContextoCarregamentoDeclaracao identificadorDeclaracaoParam, IdentificadorDeclaracao identificador) {
		super();
		this.identificador = identificador;
	}

	public final Object run() {
		return IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().asString());
	}
}
