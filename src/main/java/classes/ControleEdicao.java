package classes;

/**
 * Controla a edição de um texto (DocumentoSemEspacoInicial): enquanto bloqueado, as alterações
 * são descartadas; cada alteração aceita é informada com o texto inteiro.
 */
public interface ControleEdicao {

	boolean isBloqueado();

	void textoAlterado(String texto);
}
