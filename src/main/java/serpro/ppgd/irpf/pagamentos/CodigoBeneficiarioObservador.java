package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.negocio.Observador;

/**
 * Observador para o Codigo do Beneficiario: sempre que o codigo é alterado, atualiza os nomes dos campos
 * de nome e de cpf/cnpj do beneficiario.
 */
final class CodigoBeneficiarioObservador extends Observador {

  /**
   * Pagamento.
   */
  private Pagamento pagamento = null;

  /**
   * Construtor.
   *
   * @param pagamento Pagamento.
   */
  CodigoBeneficiarioObservador(Pagamento pagamento) {
    super();
    this.pagamento = pagamento;
  }

  /**
   * Reage e muda o nome do campo do ni beneficiario e do nome beneficiario.
   *
   * @param origem : Origem.
   * @param evento - texto informativo do evento
   * @param valorAnterior : Valor anterior.
   * @param valorNovo : Valor atual.
   */
  @Override()
  public final void notifica(Object origem, String evento, Object valorAnterior, Object valorNovo) {

    // Blank and "-1" are skipped; a value that is not numeric makes Integer.valueOf throw.
    if (valorNovo == null || valorNovo.toString().trim().equals("") || Integer.valueOf(valorNovo.toString()).
                                                                          equals(-1)) {
      return;
    }
    // The labels come from message keys built from the code, so every code needs both keys.
    this.pagamento.nomeBeneficiario.setNomeCampo(Mensagens.getMensagem("nome_cod_beneficiario_" + valorNovo));
    this.pagamento.nomeBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("nome_cod_beneficiario_" + valorNovo));
    this.pagamento.niBeneficiario.setNomeCampo(Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_" + valorNovo));
    this.pagamento.niBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_" + valorNovo));
  }
}
