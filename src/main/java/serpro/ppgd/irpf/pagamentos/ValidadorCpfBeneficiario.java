package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Se o pagamento for realizado a si proprio (CPF do beneficiario igual ao CPF da declaracao) nao pode ser aceito.
 */
final class ValidadorCpfBeneficiario extends ValidadorDefault {

  /**
   * Pagamento.
   */
  private Pagamento pagamento = null;

  /**
   * Construtor.
   *
   * @param pagamento pagamento.
   * @param severidade severidade.
   */
  ValidadorCpfBeneficiario(Pagamento pagamento, byte severidade) {
    // The severidade argument is not used; the level is always 3.
    super((byte) 3);
    this.pagamento = pagamento;
  }

  /**
   * Valida implementada.
   * @return Retorno validação.
   */
  public final RetornoValidacao validarImplementado() {
    // Valida as informacoes sobre pagamento efetuado a si proprio
    if (this.pagamento.getNiBeneficiario().asString().equals(this.pagamento.identificadorDeclaracao.getCpf().
          asString())) {
      // The field name is taken from the message key for the current code, e.g.
      // "cpf_cnpj_cod_beneficiario_" followed by the code.
      return new RetornoValidacao(Mensagens.getMensagem("pagamento_cpf_beneficiario_igual",
                                              new String[] {
                                                Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_" +
                                                            this.pagamento.getCodigo())
                                              }),
                                  (byte) 3);
    }

    return null;
  }

}
