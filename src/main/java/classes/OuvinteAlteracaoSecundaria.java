package classes;

/** Quem é avisado das alterações de nível secundário da declaração aberta (ver GerenciadorNavegacaoItr). */
public interface OuvinteAlteracaoSecundaria {

	void alteracaoSecundaria(String alteracao);
}
