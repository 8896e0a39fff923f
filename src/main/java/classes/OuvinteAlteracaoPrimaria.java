package classes;

/** Quem é avisado das alterações de nível primário da declaração aberta (ver GerenciadorNavegacaoItr). */
public interface OuvinteAlteracaoPrimaria {

	void alteracaoPrimaria(String alteracao);
}
