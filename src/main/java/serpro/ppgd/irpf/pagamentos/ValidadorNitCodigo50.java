package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNIT;

/**
 * Validador do codigo 50.
 */

final class ValidadorNitCodigo50 extends ValidadorNIT {
  /**
   * Pagamento.
   */
  private Pagamento pagamento = null;

  /**
   * Construtor.
   *
   * @param pagamento Pagamento.
   * @param severidade Severidade.
   * @param nomeCampo Nome do campo.
   */
  ValidadorNitCodigo50(Pagamento pagamento, byte severidade, String nomeCampo) {
    // The severidade argument is not used; the level is always 3.
    super((byte) 3, nomeCampo);
    this.pagamento = pagamento;
  }

  /**
   * Valida as informações do NIT.
   * @return Retorno da validacao.
   */
  @Override()
  public final RetornoValidacao validarImplementado() {
    // The NIT is checked only for code 50; every other code passes.
    if (this.pagamento.codigo.asString().equals("50")) {
      return super.validarImplementado();
    }

    return null;
  }
}
