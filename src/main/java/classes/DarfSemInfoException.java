package classes;

/**
 * A DARF cannot be made: the declaration lacks what it needs. Made with a message key; its message
 * is the key's text.
 */
public class DarfSemInfoException extends Exception {

	private static final long serialVersionUID = 1L;

	public DarfSemInfoException(String chave) {
		super(Mensagens.getMensagem(chave));
	}
}
