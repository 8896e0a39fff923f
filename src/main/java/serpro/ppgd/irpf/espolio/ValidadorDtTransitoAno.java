/*
 * Checks the format of the transit-in-rem-judicatam date, but only once a decision date exists.
 */
package serpro.ppgd.irpf.espolio;

import classes.FocoUtil;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorDtTransitoAno extends ValidadorNaoNulo {
   private Espolio espolio;

   ValidadorDtTransitoAno(Espolio espolio, byte severidade) {
      super((byte)3);
      this.espolio = espolio;
   }

   @Override
   public final RetornoValidacao validarImplementado() {
      // When the decision date is blank, this check is skipped, even if a transit date has been
      // typed.
      if (!this.espolio.getDtDecisaoJud().isVazio()) {
         this.setMensagemValidacao("Data inválida");
         // Hands the formatted transit date to FocoUtil.validarData with 9999, the same number
         // ValidadorDataAno receives for the decision date.
         return FocoUtil.validarData(this.espolio.getDtTransito().getConteudoFormatado(), Integer.parseInt("9999"));
      } else {
         return null;
      }
   }
}
