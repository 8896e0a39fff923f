/*
 * Applies the inherited NIT validation at severity 3 only to payments with code 50, and skips it
 * otherwise.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNIT;

/**
 * O NIT do empregado doméstico informado é inválido.
 *
 */
final class NitEmpregadoDomesticoValidador extends ValidadorNIT {

  private Pagamento pagamento;

  NitEmpregadoDomesticoValidador(Pagamento pagamento, byte severidade, String nomeCampo) {
    super((byte) 3, nomeCampo);
    this.pagamento = pagamento;
  }

  // Código 50 - Empregado Doméstico

  /**
   * @see ValidadorDefault#validarImplementado()
   */
  public final RetornoValidacao validarImplementado() {
    // Any other code, empty included, returns null even when a NIT is typed.
    if (pagamento.codigo.asString().equals("50")) {
      return super.validarImplementado();
    } else {
      return null;
    }
  }
}
