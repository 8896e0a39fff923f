package serpro.ppgd.itr.gui;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.IdentificadorDeclaracao;

/** Abre a declaração fora da linha de eventos, enquanto a janela mostra o cursor de espera. */
final class TarefaAbrirDeclaracao extends Tarefa {

	private final IdentificadorDeclaracao identificador;

	TarefaAbrirDeclaracao(IdentificadorDeclaracao identificador) {
		this.identificador = identificador;
	}

	public Object run() {
		GerenciadorNavegacaoItr.access$000(identificador);
		return null;
	}
}
