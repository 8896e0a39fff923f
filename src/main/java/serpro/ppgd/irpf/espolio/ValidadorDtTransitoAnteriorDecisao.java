/*
 * Rejects a transit date that comes before the judicial decision date.
 */
package serpro.ppgd.irpf.espolio;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorDtTransitoAnteriorDecisao extends ValidadorNaoNulo {
   private Espolio espolio;

   ValidadorDtTransitoAnteriorDecisao(Espolio espolio, byte severidade) {
      super((byte)3);
      this.espolio = espolio;
   }

   @Override
   public final RetornoValidacao validarImplementado() {
      // A blank transit date passes, so being required is left to ValidadorDtTransitoObrigatoria.
      // A filled date fails only when maisAntiga reports it as earlier than the decision date.
      return !this.espolio.getDtTransito().isVazio() && this.espolio.getDtTransito().maisAntiga(this.espolio.getDtDecisaoJud()) ? new RetornoValidacao(Mensagens.getMensagem("espolio_dt_transito_anterior_dt_decisao_jud"), (byte)3) : null;
   }
}
