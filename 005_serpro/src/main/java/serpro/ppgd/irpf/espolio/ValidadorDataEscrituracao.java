/*
 * Checks that the public-deed date (data de lavratura) falls inside a given date window.
 */
package serpro.ppgd.irpf.espolio;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorDataEscrituracao extends ValidadorNaoNulo {
   private DadosEscrituracaoPublica escrituracaoPublica;
   private final Data dataInicial;
   private final Data dataFinal;

   /**
    * The severity argument is not passed on; super receives 3.
    */
   ValidadorDataEscrituracao(DadosEscrituracaoPublica escrituracaoPublica, byte severidade, Data dataInicial, Data dataFinal) {
      super((byte)3);
      this.escrituracaoPublica = escrituracaoPublica;
      this.dataInicial = dataInicial;
      this.dataFinal = dataFinal;
   }

   @Override
   public final RetornoValidacao validarImplementado() {
      // Passes when the date is blank, or when it is neither before dataInicial nor after
      // dataFinal, so both end dates count as valid. Any other date gives the message, with the
      // previous exercise year filled in as its parameter.
      return this.escrituracaoPublica.getDataLavratura().isVazio() || !this.escrituracaoPublica.getDataLavratura().maisAntiga(this.dataInicial) && !this.escrituracaoPublica.getDataLavratura().maisNova(this.dataFinal) ? null : new RetornoValidacao(Mensagens.obterMensagem("espolio_dt_escrituracao_publica", new String[]{ConstantesGlobais.EXERCICIO_ANTERIOR}), (byte)3);
   }
}
