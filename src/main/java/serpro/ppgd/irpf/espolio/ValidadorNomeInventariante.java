/*
 * Required-name validator for the inventariante, with the same address-observer trigger as the CPF
 * validator.
 */
package serpro.ppgd.irpf.espolio;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorNomeInventariante extends ValidadorNaoNulo {
   private Espolio espolio;

   ValidadorNomeInventariante(Espolio espolio, byte severidade, String mensagem) {
      super((byte)3, mensagem);
      this.espolio = espolio;
   }

   @Override
   public final RetornoValidacao validarImplementado() {
      // Once both CPF and name are filled, it forces the address observers to fire, just like
      // ValidadorCpfInventariante.
      if (!this.espolio.getCpfInventariante().asString().equals("") && !this.espolio.getNomeInventariante().asString().equals("")) {
         this.espolio.getEndInventariante().forcaDisparoObservadores();
      }

      // On returns other than estate returns it always passes; on estate returns it applies
      // ValidadorNaoNulo's blank check, using the message given in the constructor.
      return this.espolio.identificadorDeclaracao.isEspolio() ? super.validarImplementado() : null;
   }
}
