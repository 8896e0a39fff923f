package classes;

/**
 * Constantes que definem o caractere que deve separar cada campo.
 */
public enum SeparadorCampo
{
	/**
	 * NONE maps to 'D', not an empty separator; callers get that character from getSimbolo.
	 */
	COLON(':'), EQUALS('='), BLANK(' '), NONE('D');

	private char simbolo;


	SeparadorCampo(char simbolo)
	{
		this.simbolo = simbolo;
	}


	final char getSimbolo()
	{
		return simbolo;
	}
}
