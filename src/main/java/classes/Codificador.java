package classes;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

/**
 * The signature of a record of a declaration file: a CRC-32 of the key and of the record's
 * content, written as 10 digits at the end of the record. The value is also returned, so the
 * caller can chain it into the key of the next record (ChaveCodificacao.ajustar).
 */
public final class Codificador {

	private long assinatura;

	public Codificador() {
	}

	/**
	 * Encodes the first tamanho characters of the text under the key; returns the value of the
	 * signature.
	 */
	public long codificar(String texto, int tamanho, ChaveCodificacao chave) {
		CRC32 crc = new CRC32();
		crc.update(ChaveCodificacao.bytes(chave.getValor()));
		crc.update(texto.substring(0, Math.min(tamanho, texto.length())).getBytes(StandardCharsets.ISO_8859_1));
		assinatura = crc.getValue();
		return assinatura;
	}

	/** The signature of the last text encoded: 10 digits. */
	public String obterAssinatura() {
		return String.format("%010d", assinatura);
	}
}
