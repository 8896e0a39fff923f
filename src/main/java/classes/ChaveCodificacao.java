package classes;

import java.util.zip.CRC32;

/**
 * The key of the record signatures of a declaration file. It starts from a fixed value and, from
 * the second line on, is adjusted with the result of the line before, so every signature depends
 * on all the lines above it.
 */
public final class ChaveCodificacao {

	/** The key of the first line. */
	private static final long VALOR_INICIAL = 0x1F2B3C4DL;

	private long valor = VALOR_INICIAL;

	public ChaveCodificacao() {
	}

	/** Chains the key with the result of the line just encoded. */
	public void ajustar(long multiplicador) {
		CRC32 crc = new CRC32();
		crc.update(bytes(valor));
		crc.update(bytes(multiplicador));
		valor = crc.getValue();
	}

	long getValor() {
		return valor;
	}

	static byte[] bytes(long v) {
		byte[] b = new byte[8];
		for (int i = 7; i >= 0; i--) {
			b[i] = (byte) v;
			v >>>= 8;
		}
		return b;
	}
}
