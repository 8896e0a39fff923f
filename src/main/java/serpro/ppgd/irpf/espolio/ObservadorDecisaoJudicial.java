/*
 * Reacts to a change in the judicial decision date by clearing the later monthly income records on
 * the declaration. This applies to the titular and to every dependent.
 */
package serpro.ppgd.irpf.espolio;

import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

final class ObservadorDecisaoJudicial extends Observador {
   /**
    * Only the declaration is kept; the Espolio argument to the constructor is not stored.
    */
   private final DeclaracaoIRPF declaracao;

   ObservadorDecisaoJudicial(Espolio espolio, DeclaracaoIRPF declaracao) {
      super();
      this.declaracao = declaracao;
   }

   public final void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
      // The default of 12 makes the loop below run zero times when the new value is blank.
      int mesInicial = 12;
      if (!valorNovo.toString().trim().isEmpty()) {
         // Reads characters 2–3 of the raw new value as a month number, trimmed; a value that is
         // not numeric would make Integer.valueOf throw.
         mesInicial = Integer.valueOf(valorNovo.toString().substring(2, 4).trim());
      }

      RendPF rendPFTitular = this.declaracao.getRendPFTitular();
      ColecaoRendPFDependente rendPFDependente = this.declaracao.getRendPFDependente();

      // limpa os rendimentos mensais de titular e dependentes a partir do mes da decisao
      for(int mes = mesInicial; mes < 12; ++mes) {
         rendPFTitular.getMesRendPFPorIndice(mes).clear();
         Iterator iterator = rendPFDependente.recuperarLista().iterator();

         while(iterator.hasNext()) {
            ItemRendPFDependente dependente = (ItemRendPFDependente)((ObjetoNegocio)iterator.next());
            dependente.getRendimentos().getMesRendPFPorIndice(mes).clear();
         }
      }

   }
}
