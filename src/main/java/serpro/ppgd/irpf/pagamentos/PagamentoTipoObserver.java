package serpro.ppgd.irpf.pagamentos;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.Observador;

/**
 * Limpa o dependente/alimentando do pagamento quando o tipo deixa de ser o padrao.
 */
public final class PagamentoTipoObserver extends Observador {

  /**
   * Held weakly so this observer alone does not keep the payment reachable.
   */
  private WeakReference pagamentoRef;

  public PagamentoTipoObserver(Pagamento pagamento) {
    this.pagamentoRef = new WeakReference(pagamento);
  }

  /**
   * @see Observador#notifica(Object, String, Object, Object)
   */
  public final void notifica(Object source, String evento, Object valorAnterior, Object novoValor) {
    Pagamento pagamento = (Pagamento) pagamentoRef.get();

    // Any type change clears the linked name when the previous type was not the default, whatever
    // the new type is.
    if (evento.equals("Tipo") && !((String)valorAnterior).equals(Pagamento.TIPO_PADRAO)) {
        pagamento.getDependenteOuAlimentando().clear();
    }

  }

}
