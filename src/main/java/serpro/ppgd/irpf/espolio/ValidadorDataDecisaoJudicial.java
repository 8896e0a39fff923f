/*
 * Keeps the judicial decision date inside the window passed in by Espolio, which is the previous
 * exercise year.
 */
package serpro.ppgd.irpf.espolio;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorDataDecisaoJudicial extends ValidadorNaoNulo {
   private Espolio espolio;
   private final Data dataInicial;
   private final Data dataFinal;

   ValidadorDataDecisaoJudicial(Espolio espolio, byte severidade, Data dataInicial, Data dataFinal) {
      super((byte)3);
      this.espolio = espolio;
      this.dataInicial = dataInicial;
      this.dataFinal = dataFinal;
   }

   @Override
   public final RetornoValidacao validarImplementado() {
      // Passes when the date is blank, so being required is left to
      // ValidadorDecisaoJudicialObrigatoria. A filled date also passes when it is neither before
      // dataInicial nor after dataFinal, with both ends included.
      return this.espolio.getDtDecisaoJud().isVazio() || !this.espolio.getDtDecisaoJud().maisAntiga(this.dataInicial) && !this.espolio.getDtDecisaoJud().maisNova(this.dataFinal) ? null : new RetornoValidacao(Mensagens.getMensagem("espolio_dt_decisao_jud", new String[]{ConstantesGlobais.EXERCICIO_ANTERIOR}), (byte)3);
   }
}
