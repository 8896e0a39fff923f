package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Para codigos diferentes de 30, 31, 33, 34, 50, 60, 61, 62, 66, 70, 71, 72, 76 e 99 o tipo de pagamento nao pode
 * ser Padrao.
 */
final class ValidadorCodigoTipoPadrao extends Validacao {

  /**
   * Pagamento.
   */
  private Pagamento pagamento = null;

  /**
   * Construtor.
   *
   * @param pagamento pagamento.
   * @param severidade severidade.
   * @param nomeCampo nomeCampo.
   */
  ValidadorCodigoTipoPadrao(Pagamento pagamento, byte severidade, String nomeCampo) {
    // The severidade argument is not used; the level is always 3.
    super((byte) 3, nomeCampo);
    this.pagamento = pagamento;
  }

  /**
   * Valida implementada.
   * @return Retorno validacao.
   */
  @Override()
  public final RetornoValidacao validarImplementado() {
    String codigoAtual = pagamento.getCodigo().asString();

    // These are the codes that PagamentoObservador itself sets to Alimentando or to the default
    // tipo.
    if (!(codigoAtual.equals("30") ||
          codigoAtual.equals("31") ||
          codigoAtual.equals("33") ||
          codigoAtual.equals("34") ||
          codigoAtual.equals("50") ||
          codigoAtual.equals("60") ||
          codigoAtual.equals("61") ||
          codigoAtual.equals("62") ||
          codigoAtual.equals("66") ||
          codigoAtual.equals("70") ||
          codigoAtual.equals("71") ||
          codigoAtual.equals("72") ||
          codigoAtual.equals("76") ||
          codigoAtual.equals("99"))) {
      if (pagamento.getTipo().asString().equals(Pagamento.TIPO_PADRAO)) {
        // Any other code still left on the default tipo fails with no message of its own.
        return new RetornoValidacao((byte) 3);
      }
    }

    return null;
  }

}
