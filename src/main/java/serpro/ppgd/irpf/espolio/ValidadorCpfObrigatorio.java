/*
 * Makes the inventariante CPF required once a name has been entered.
 */
package serpro.ppgd.irpf.espolio;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorCpfObrigatorio extends ValidadorNaoNulo {
   private Espolio espolio;

   ValidadorCpfObrigatorio(Espolio espolio, byte severidade) {
      super((byte)3);
      this.espolio = espolio;
   }

   @Override
   public final RetornoValidacao validarImplementado() {
      // Only the case "name filled, CPF blank" fails; when both are blank, or both are filled, it
      // passes.
      return !this.espolio.getNomeInventariante().isVazio() && this.espolio.getCpfInventariante().isVazio() ? new RetornoValidacao(Mensagens.getMensagem("espolio_cpf_branco"), this.getSeveridade()) : null;
   }
}
