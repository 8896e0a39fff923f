/*
 * Makes the judicial decision date required only when tipoJudicial is SIM.
 */
package serpro.ppgd.irpf.espolio;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorDecisaoJudicialObrigatoria extends ValidadorNaoNulo {
   private Espolio espolio;

   ValidadorDecisaoJudicialObrigatoria(Espolio espolio, byte severidade) {
      super((byte)3);
      this.espolio = espolio;
   }

   @Override
   public final RetornoValidacao validarImplementado() {
      // The non-null check applies only under SIM, so a deed-based estate can leave this date
      // blank.
      return this.espolio.tipoJudicial.asString().equals(Logico.SIM) ? super.validarImplementado() : null;
   }
}
