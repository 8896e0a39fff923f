package classes;

/**
 * Interface para exibir mensagens de erro durante a execução da tarefa.
 * Estes erros devem impedir a conclusão bem sucedida da tarefa.
 */
public interface ErroListener
{
	/**
	 * Reporting through here means the task cannot finish successfully.
	 */
	void mostrarErro(String mensagem);
}
