package classes;

/**
 * Interface para exibir mensagens informativas durante a execução da tarefa.
 */
public interface MensagemListener
{
	/**
	 * Informative only; errors go through ErroListener.
	 */
	void mostrarMensagem(String mensagem);
}
