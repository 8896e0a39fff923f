/* Stand-in for the platform library: a business object shown by one screen (ficha). */
package serpro.ppgd.negocio;

public interface ObjetoFicha {

	/** Class name of the screen that edits this object. */
	String getClasseFicha();

	/** Tab of that screen, or null. */
	String getNomeAba();
}
