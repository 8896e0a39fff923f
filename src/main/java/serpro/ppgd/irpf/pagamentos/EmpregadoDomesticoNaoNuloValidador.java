package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Exige o preenchimento do campo somente para o código 50.
 */
final class EmpregadoDomesticoNaoNuloValidador extends ValidadorNaoNulo {
  private Pagamento pagamento;

  EmpregadoDomesticoNaoNuloValidador(Pagamento pagamento, byte severidade, String nomeCampo) {
    super((byte) 3, nomeCampo);
    this.pagamento = pagamento;
  }

  //Código 50 - Empregado Doméstico

  /**
   * @see ValidadorBasico#validarImplementado()
   */
  public final RetornoValidacao validarImplementado() {
    // Same code test as the NIT validator, so presence and format both apply only to code 50.
    if (pagamento.codigo.asString().equals("50")) {
      return super.validarImplementado();
    } else {
      return null;
    }
  }
}
