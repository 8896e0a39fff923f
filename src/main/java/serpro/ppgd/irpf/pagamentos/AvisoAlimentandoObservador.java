package serpro.ppgd.irpf.pagamentos;

import classes.IconLoader;

import serpro.ppgd.negocio.Observador;

/**
 * Observador para mostrar aviso quando for selecionado o tipo de Alimentando .
 */
final class AvisoAlimentandoObservador extends Observador {

  /**
   * Pagamento.
   */
  private Pagamento pagamento = null;

  /**
   * Construtor.
   *
   * @param pagamento Pagamento.
   */
  AvisoAlimentandoObservador(Pagamento pagamento) {
    super();
    this.pagamento = pagamento;
  }

  /**
   * Reage aos eventos da ficha de pagamentos.
   *
   * @param origem : Origem.
   * @param evento - texto informativo do evento
   * @param valorAnterior : Valor anterior
   * @param valorAtual : Valor atual
   */
  @Override()
  public final void notifica(Object origem, String evento, Object valorAnterior, Object valorAtual) {
    // This needs valorAnterior to be non-null; a first choice from an empty value or an unchanged
    // value shows no warning.
    if (valorAnterior.toString().trim().isEmpty() || valorAnterior.equals(valorAtual)) {
      return;
    }

    // The code is read when the event fires, so the warning depends on the code already chosen.
    String codigoAtual = pagamento.getCodigo().asString();
    String tipoAtual = valorAtual.toString();
    boolean alimentando = tipoAtual.equals(Pagamento.TIPO_ALIMENTANDO);

    if (alimentando) {

      // Codes 01 and 02 show the instruction warning; the codes in the list below show the medical
      // one.
      if (codigoAtual.equals("01") || codigoAtual.equals("02")) {
          IconLoader.exibirMensagem("pagamento_aviso_alimentando_despesa_instrucao");
      } else if (codigoAtual.equals("09") ||
                 codigoAtual.equals("10") ||
                 codigoAtual.equals("11") ||
                 codigoAtual.equals("12") ||
                 codigoAtual.equals("13") ||
                 codigoAtual.equals("14") ||
                 codigoAtual.equals("15") ||
                 codigoAtual.equals("16") ||
                 codigoAtual.equals("17") ||
                 codigoAtual.equals("18") ||
                 codigoAtual.equals("19") ||
                 codigoAtual.equals("20") ||
                 codigoAtual.equals("21") ||
                 codigoAtual.equals("22") ||
                 codigoAtual.equals("26")) {
          IconLoader.exibirMensagem("pagamento_aviso_alimentando_despesa_medica");
      }
    }
  }
}
