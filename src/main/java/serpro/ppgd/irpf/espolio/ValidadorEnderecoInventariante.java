/*
 * Warns, at severity 2, about a blank inventariante address once any other part of the estate
 * section has data.
 */
package serpro.ppgd.irpf.espolio;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorEnderecoInventariante extends ValidadorNaoNulo {
   private Espolio espolio;

   ValidadorEnderecoInventariante(Espolio espolio, byte severidade) {
      super((byte)2);
      this.espolio = espolio;
   }

   @Override
   public final RetornoValidacao validarImplementado() {
      // getInformacao() is the address field this validator is attached to. It fails only when
      // Espolio.isVazio() reports data elsewhere and the address is blank.
      return !this.espolio.isVazio() && this.getInformacao().isVazio() ? new RetornoValidacao(Mensagens.getMensagem("espolio_endereco_branco"), this.getSeveridade()) : null;
   }
}
