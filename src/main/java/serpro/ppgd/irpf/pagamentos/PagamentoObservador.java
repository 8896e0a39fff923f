package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

/**
 * Observador da lista de pagamentos. Ajusta o tipo e os campos de um pagamento conforme o codigo e o tipo escolhidos.
 */
public final class PagamentoObservador extends Observador {

  /**
   * Reage aos eventos da lista de pagamentos.
   *
   * @param origem
   * @param evento - texto informativo do evento
   * @param valorAnterior : Valor anterior informação.
   * @param valorAtual : Novo valor informação.
   */
  @Override()
  public final void notifica(Object origem, String evento, Object valorAnterior, Object valorAtual) {
    if (evento == null) {
      return;
    }

    if (evento.equals("ObjetoInserido")) {
      Pagamento pagamento = ((Pagamento) valorAtual);

      // Both code and tipo are observed, so a change in either one re-enters this method.
      pagamento.getCodigo().addObservador(this);
      pagamento.getTipo().addObservador(this);

      // Firing the code right after insertion applies the code rules below to a new payment at
      // once.
      pagamento.getCodigo().disparaObservadores();

      return;
    }

    if (evento.equals("ObjetoRemovido")) {
      Pagamento pagamento = ((Pagamento) valorAtual);

      // Only the code observer is removed here; the tipo observer stays registered.
      pagamento.getCodigo().removeObservador(this);

      return;
    }

    if (evento.equals("C\u00f3digo") || evento.equals("Tipo")) {
      // The payment is found through the owner of the field that fired the event.
      Pagamento pagamento = (Pagamento) ((Informacao) origem).getOwner();
      String codigoAtual = pagamento.getCodigo().getConteudoAtual(0);

      // Limpa o dependente/alimentando quando o tipo muda entre Dependente e Alimentando
      if (evento.equals("Tipo")) {
        // This assumes valorAnterior is not null when a "Tipo" event arrives.
        if ((valorAnterior.equals(Pagamento.TIPO_ALIMENTANDO) && valorAtual.equals(Pagamento.TIPO_DEPENDENTE)) ||
            (valorAnterior.equals(Pagamento.TIPO_DEPENDENTE) && valorAtual.equals(Pagamento.TIPO_ALIMENTANDO))) {
          pagamento.getDependenteOuAlimentando().clear();
        }
      }

      // Fields are reset only on a real code change from a filled code; "_" counts as no previous
      // code, so a first choice keeps the data.
      boolean limparDependenteAlimentando = (valorAnterior != null &&
                                             !valorAnterior.equals("_") &&
                                             !valorAnterior.equals(valorAtual) &&
                                             evento.equals("C\u00f3digo"));

      if (limparDependenteAlimentando) {
        // Resetting tipo fires a "Tipo" event that re-enters this method.
        pagamento.getTipo().setConteudo(Pagamento.TIPO_PADRAO);
        pagamento.getDependenteOuAlimentando().clear();
        pagamento.getDependenteOuAlimentando().sinalizaValidoEdit();

        pagamento.getNomeBeneficiario().clear();
        pagamento.getNomeBeneficiario().sinalizaValidoEdit();

        pagamento.getNiBeneficiario().clear();
        pagamento.getNiBeneficiario().sinalizaValidoEdit();

        pagamento.getNitEmpregadoDomestico().clear();
        pagamento.getNitEmpregadoDomestico().sinalizaValidoEdit();

        pagamento.getValorPago().clear();
        pagamento.getValorPago().sinalizaValidoEdit();

        pagamento.getParcelaNaoDedutivel().clear();
        pagamento.getParcelaNaoDedutivel().sinalizaValidoEdit();
      }

      // Codigos 30, 31, 33 e 34: o NI do beneficiario nao pode ser editado e o tipo passa a ser Alimentando
      if (codigoAtual.equals("30") ||
          codigoAtual.equals("31") ||
          codigoAtual.equals("33") ||
          codigoAtual.equals("34")) {
        // For codes 30, 31, 33 and 34 the NI becomes read-only and tipo is forced to Alimentando,
        // which replaces the default set above.
        pagamento.getNiBeneficiario().setReadOnly(true);

        pagamento.getTipo().setConteudo(Pagamento.TIPO_ALIMENTANDO);
      } else {
        // Any other code makes the NI editable again.
        pagamento.getNiBeneficiario().setReadOnly(false);
      }

      // Colocar como tipo TIPO_PADRAO quando for os codigos abaixo
      if (codigoAtual.equals("50") ||
          codigoAtual.equals("60") ||
          codigoAtual.equals("61") ||
          codigoAtual.equals("62") ||
          codigoAtual.equals("66") ||
          codigoAtual.equals("70") ||
          codigoAtual.equals("71") ||
          codigoAtual.equals("72") ||
          codigoAtual.equals("76") ||
          codigoAtual.equals("99")) {
        // These codes always end with the default tipo, whatever the user picked.
        pagamento.getTipo().setConteudo(Pagamento.TIPO_PADRAO);
      }

    }

  }

}
