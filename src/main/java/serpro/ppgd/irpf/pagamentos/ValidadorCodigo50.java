package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Validador do codigo de pessoas beneficiarias 50.
 */

final class ValidadorCodigo50 extends Validacao {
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
  ValidadorCodigo50(Pagamento pagamento, byte severidade, String nomeCampo) {
    // The severidade argument is not used; the level is always 3.
    super((byte) 3, nomeCampo);
    this.pagamento = pagamento;
  }

  /**
   * Valida Implementada.
   * @return Retorno da Validação
   */
  @Override()
  public final RetornoValidacao validarImplementado() {
    // The superclass check runs only for code 50; every other code passes.
    if (this.pagamento.codigo.asString().equals("50")) {
      return super.validarImplementado();
    }

    return null;
  }
}
