package classes;

/**
 * A text the program keeps hidden from readers of its code, given as numbers. This program
 * carries no decoder for it: toString gives the hidden form itself (the numbers in hexadecimal),
 * which is never equal to a value typed in a declaration.
 */
public final class TextoCifrado {

	private final long[] partes;

	public TextoCifrado(long[] partes) {
		this.partes = partes.clone();
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		for (long parte : partes) {
			s.append(String.format("%016x", Long.valueOf(parte)));
		}
		return s.toString();
	}
}
