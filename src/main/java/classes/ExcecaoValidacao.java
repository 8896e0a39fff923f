package classes;

/** Erro de preenchimento a mostrar ao usuário com a sua mensagem (ver GerenciadorNavegacaoItr.tratarErro). */
public class ExcecaoValidacao extends Exception {

	private static final long serialVersionUID = 1L;

	public ExcecaoValidacao(String mensagem) {
		super(mensagem);
	}
}
