/*
 * Makes the inventariante name required once a CPF has been entered.
 */
package serpro.ppgd.irpf.espolio;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorNomeObrigatorio extends ValidadorNaoNulo {
   private Espolio espolio;

   ValidadorNomeObrigatorio(Espolio espolio, byte severidade) {
      super((byte)3);
      this.espolio = espolio;
   }

   @Override
   public final RetornoValidacao validarImplementado() {
      // Only the case "CPF filled, name blank" fails; this mirrors ValidadorCpfObrigatorio.
      return !this.espolio.getCpfInventariante().isVazio() && this.espolio.getNomeInventariante().isVazio() ? new RetornoValidacao(Mensagens.getMensagem("espolio_nome_branco"), this.getSeveridade()) : null;
   }
}
