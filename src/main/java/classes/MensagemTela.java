package classes;

/** Something that shows a screen's guidance message. */
public interface MensagemTela {

	void exibeMensagem(String mensagem);
}
