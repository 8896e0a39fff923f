/*
 * On any change to the judicial-type flag, clears the judicial fields and the public-deed data, so
 * old values from the other branch do not linger.
 */
package serpro.ppgd.irpf.espolio;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.Observador;

public final class ObservadorTipoJudicial extends Observador {
   /**
    * A weak reference, so this observer does not keep its Espolio reachable on its own account.
    */
   private WeakReference espolioRef;

   public ObservadorTipoJudicial(Espolio espolio) {
      this.espolioRef = new WeakReference(espolio);
   }

   public final void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
      Espolio espolio;
      (espolio = (Espolio)this.espolioRef.get()).limpaCamposFinalEspolio();
      espolio.getEscrituracaoPublica().clear();
   }
}
