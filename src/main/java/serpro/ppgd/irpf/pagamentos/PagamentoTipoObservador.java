package serpro.ppgd.irpf.pagamentos;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.Observador;

/**
 * Observador que controla as alteracoes no tipo de um pagamento: quando o tipo anterior nao era o padrao, o
 * dependente/alimentando associado e apagado.
 */
public final class PagamentoTipoObservador extends Observador {

  /**
   * Referencia para o pagamento que esta sendo observado.
   */
  private WeakReference pagamentoRef;

  /**
   * Construtor.
   */
  public PagamentoTipoObservador(Pagamento pagamento) {
    // The payment is held through a weak reference, so this observer does not keep it alive.
    this.pagamentoRef = new WeakReference(pagamento);
  }

  /**
   * Dependendo da mudança no tipo, limpa o dependente/alimentando.
   *
   * @param origem - Quem gerou o evento
   * @param evento - String que representa o evento informado
   * @param valorAntigo - Valor antigo antes do evento
   * @param valorNovo - Valor novo depois do evento
   */
  @Override()
  public final void notifica(Object origem, String evento, Object valorAntigo, Object valorNovo) {
    // If the payment has been collected this is null, and the call below then fails.
    Pagamento pagamento = (Pagamento) this.pagamentoRef.get();

    // Limpa o dependente/alimentando quando o tipo anterior nao era o padrao
    if (evento.equals("Tipo") && !((String) valorAntigo).equals(Pagamento.TIPO_PADRAO)) {
      // Leaving a non-default tipo drops the linked name, even when the new tipo is also
      // non-default.
      pagamento.getDependenteOuAlimentando().clear();
    }

  }

}
