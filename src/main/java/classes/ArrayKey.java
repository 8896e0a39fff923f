/*
 * Composite key of a string and a string array, where two keys are equal only if their text and
 * their arrays match element by element, so it can be used as a key in hash-based collections.
 */
package classes;

import java.util.Arrays;

final class ArrayKey {
	private String chave;
	private String[] atributo;

	public ArrayKey(String chave) {
		this.chave = chave;
		atributo = null;
	}

	public ArrayKey(String chave, String[] atributo) {
		this.chave = chave;
		this.atributo = atributo;
	}

	public final int hashCode() {
		int result = 1;
		// Arrays.hashCode hashes the array contents, not its identity, and gives 0 for null, so
		// keys from the one-argument constructor still hash.
		result = 31 * result + Arrays.hashCode(atributo);
		result = 31 * result + ((chave == null) ? 0 : chave.hashCode());
		return result;
	}

	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ArrayKey other = (ArrayKey) obj;
		// Two null arrays compare equal here, but null never equals a non-null array.
		if (!Arrays.equals(atributo, other.atributo))
			return false;
		if (chave == null) {
			if (other.chave != null)
				return false;
		} else if (!chave.equals(other.chave))
			return false;
		return true;
	}
}
