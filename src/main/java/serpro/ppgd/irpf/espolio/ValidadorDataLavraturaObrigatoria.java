/*
 * Makes the deed date required only when the estate is not judicial.
 */
package serpro.ppgd.irpf.espolio;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorDataLavraturaObrigatoria extends ValidadorNaoNulo {
   private Espolio espolio;

   ValidadorDataLavraturaObrigatoria(Espolio espolio, byte severidade) {
      super((byte)3);
      this.espolio = espolio;
   }

   @Override
   public final RetornoValidacao validarImplementado() {
      // When tipoJudicial is NAO, the non-null check runs; for SIM, or any other value, it passes.
      return this.espolio.tipoJudicial.asString().equals(Logico.NAO) ? super.validarImplementado() : null;
   }
}
