package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Validador para código deve ser obrigatório.
 */
final class ValidadorCodigoBranco extends Validacao {

  /**
   * Construtor.
   *
   * @param pagamento Pagamento.
   * @param severidade : Severidade.
   * @param nomeCampo : Nome campo.
   */
  ValidadorCodigoBranco(Pagamento pagamento, byte severidade, String nomeCampo) {
    // The pagamento and severidade arguments are not used; the level is always 3.
    super((byte) 3, nomeCampo);
  }

  /**
   * Se o campo for vazio define a mensagem de codigo em branco; a validacao e feita pela superclasse.
   * @return Retorno da validacao.
   */
  @Override()
  public final RetornoValidacao validarImplementado() {
    // The message is set only when the field is empty, and the superclass then does the check.
    if (getInformacao().isVazio()) {
      setMensagemValidacao(Mensagens.getMensagem("pagamento_codigo_branco"));
    }

    return super.validarImplementado();
  }

}
