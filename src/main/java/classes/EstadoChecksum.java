package classes;

/**
 * Estado de partida de um cálculo de CalculadoraHash: zero para um texto isolado, ou o valor da
 * linha anterior quando os valores das linhas de um arquivo são encadeados.
 */
public final class EstadoChecksum {

	private long estado;

	public EstadoChecksum() {
		estado = 0L;
	}

	/** Define o valor do qual o próximo cálculo parte. */
	public void definirEstado(long valor) {
		estado = valor & 0xFFFFFFFFL;
	}

	public long getEstado() {
		return estado;
	}
}
