/*
 * On any notification, recomputes the quota value as the balance due divided by the number of
 * quotas; when the count drops from more than one to exactly one, it sets the first-quota
 * indicator to "1".
 */
package serpro.ppgd.irpf.resumo;

import serpro.ppgd.negocio.Observador;

public final class QuotasObservador extends Observador {
    private CalculoImposto imposto;

    public QuotasObservador(CalculoImposto imposto) {
        this.imposto = imposto;
    }

    public final void notifica(Object origem, String nome, Object valorAntigo, Object valorNovo) {
        // Somente se o saldo a pagar nao estiver vazio
        if (!imposto.getSaldoImpostoPagar().isVazio()) {
          // Atualiza valor da quota
          imposto.getValorQuota().setConteudo(imposto.getSaldoImpostoPagar().operacao('/', imposto.getNumQuotas().getConteudoFormatado()));          
        }
        
        if (nome.equals("numQuotas")) {
            // Old and new counts are parsed as integers from their toString text.
            int numQuotaAntigo = Integer.valueOf(valorAntigo.toString()).intValue();
            int numQuotaNovo = Integer.valueOf(valorNovo.toString()).intValue();
            if(numQuotaAntigo > 1 && numQuotaNovo == 1) {
                imposto.getIndicadorPrimeiraQuota().setConteudo("1");
            }         
        }
    }

}
