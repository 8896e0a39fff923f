/*
 * Rejects an inventariante CPF that matches the taxpayer's own CPF on the declaration.
 */
package serpro.ppgd.irpf.espolio;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpfIgualContribuinte extends ValidadorDefault {
   private Espolio espolio;

   ValidadorCpfIgualContribuinte(Espolio espolio, byte severidade) {
      super((byte)3);
      this.espolio = espolio;
   }

   public final RetornoValidacao validarImplementado() {
      // The two CPFs are compared as strings; a null result means the check passed.
      return this.espolio.getCpfInventariante().asString().equals(this.espolio.identificadorDeclaracao.getCpf().asString()) ? new RetornoValidacao(Mensagens.obterMensagem("espolio_cpf_inventariante_igual_contribuinte"), this.getSeveridade()) : null;
   }
}
