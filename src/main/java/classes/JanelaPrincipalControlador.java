package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;

/**
 * What the income program's controller (serpro.ppgd.irpf.gui.DeclarationSaver) asks of the main
 * window: switch its controls between no declaration and an open one, follow the open
 * declaration's model, and warn about high values before delivery.
 */
public interface JanelaPrincipalControlador {

	/** Enables the commands that need at least one saved declaration. */
	void atualizarHabilitacao();

	/** Asks the user to confirm high values; true to go on. */
	boolean verificarValoresAltos();

	/** Puts the window in the state with no declaration open. */
	void limparParaSemDeclaracao();

	/** Puts the window in the state of the declaration just opened. */
	void atualizarParaDeclaracaoAberta();

	/** Follows a change of model (completa/simplificada) of the declaration (null: the open one). */
	void atualizarComDeclaracao(DeclaracaoIRPF declaracao);
}
