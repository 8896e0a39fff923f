package classes;

/** Quem acompanha o ciclo da declaração aberta (ver GerenciadorNavegacaoItr). */
public interface OuvinteCicloDeclaracao {

	/** Uma declaração foi aberta. */
	void aoCarregarDeclaracao();

	/** A declaração foi fechada (ou não há declaração aberta). */
	void aoFecharDeclaracao();

	/** A declaração aberta foi gravada. */
	void aoSalvarDeclaracao();

	/** Os dados mostrados devem ser atualizados. */
	void aoAtualizar();
}
