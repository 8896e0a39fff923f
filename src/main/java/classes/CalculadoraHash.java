package classes;

/**
 * Código de controle de 32 bits (CRC-32) de um trecho de texto, partindo do estado informado,
 * apresentado como 10 dígitos decimais: é o campo HASHCODE de cada linha dos arquivos da
 * declaração e do recibo e o encadeamento que dá o HASHCODE_ACUMULADO.
 */
public final class CalculadoraHash {

	private static final long[] TABELA = new long[256];

	static {
		for (int n = 0; n < 256; n++) {
			long c = n;
			for (int k = 0; k < 8; k++) {
				c = (c & 1) != 0 ? 0xEDB88320L ^ (c >>> 1) : c >>> 1;
			}
			TABELA[n] = c;
		}
	}

	private long valor;

	/**
	 * Calcula o código dos primeiros tamanho caracteres do texto a partir do estado e o devolve;
	 * getHash() passa a dar o mesmo valor em 10 dígitos.
	 */
	public long atualizar(String texto, int tamanho, EstadoChecksum estado) {
		long crc = estado.getEstado() ^ 0xFFFFFFFFL;
		for (int i = 0; i < tamanho && i < texto.length(); i++) {
			crc = TABELA[(int) ((crc ^ texto.charAt(i)) & 0xFF)] ^ (crc >>> 8);
		}
		valor = crc ^ 0xFFFFFFFFL;
		return valor;
	}

	/** O último código calculado, com 10 dígitos. */
	public String getHash() {
		String hash = String.valueOf(valor);
		while (hash.length() < 10) {
			hash = "0" + hash;
		}
		return hash;
	}
}
