/*
 * Requires the payment code field to be filled, reporting a specific blank-code message.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;
import classes.Mensagens;

/**
 * Código do Pagamento não preenchido.
 * 
 *
 */
final class CodigoPagamentoValidador extends ValidadorNaoNulo {

  CodigoPagamentoValidador(Pagamento pagamento, byte severidade, String nomeCampo) {
    super((byte) 3, nomeCampo);
  }

  /* 
   * (non-Javadoc)
   * @see serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo#validarImplementado()
   */
  public final RetornoValidacao validarImplementado() {
    // The message is set only for an empty field, before the inherited non-null check decides the
    // result, which uses severity 3.
    if (this.getInformacao().isVazio()) {
      this.setMensagemValidacao(Mensagens.getMensagem("pagamento_codigo_branco"));
    }
    return super.validarImplementado();
  }

}
