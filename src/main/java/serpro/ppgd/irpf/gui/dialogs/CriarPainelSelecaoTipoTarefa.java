/*
 * Task that builds a new PainelSelecaoTipoImpressaoNova for the stored declaration identifier,
 * reading the panel's saveMode when run executes rather than when the task is constructed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

final class CriarPainelSelecaoTipoTarefa extends Tarefa {
	private PainelImprimirDeclaracao painel;
	private final IdentificadorDeclaracao	identificador;
	
	CriarPainelSelecaoTipoTarefa(PainelImprimirDeclaracao painel, IdentificadorDeclaracao identificadorParam) {
		super();
		this.painel = painel;
		identificador = identificadorParam;
	}

	public final Object run() {
		return new PainelSelecaoTipoImpressaoNova(identificador, painel.saveMode);
	}
}
