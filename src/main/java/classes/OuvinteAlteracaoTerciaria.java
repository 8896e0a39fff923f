package classes;

/** Quem é avisado das alterações de nível terciário da declaração aberta (ver GerenciadorNavegacaoItr). */
public interface OuvinteAlteracaoTerciaria {

	void alteracaoTerciaria(String alteracao);
}
