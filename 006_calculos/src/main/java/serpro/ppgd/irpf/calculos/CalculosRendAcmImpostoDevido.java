/*
 * Computes the tax due on one accumulated-income entry and stores it in that entry's
 * ImpostoDevidoRRA. For option "E" it picks a progressive table by month of receipt and multiplies
 * each bracket limit and deduction by the number of months. It then takes received income minus
 * contribution and alimony as the base and applies the matching bracket's rate minus its
 * deduction. Any other option stores zero. Intermediate values carry six decimal places and the
 * result is cut to two.
 */
package serpro.ppgd.irpf.calculos;

import java.util.Map;

import serpro.ppgd.irpf.negocio.gcap.entidades.ValorPositivoGCAP;
import serpro.ppgd.irpf.negocio.rendacm.RendAcmTitular;
import serpro.ppgd.irpf.negocio.tabelas.TabelaAliquotasIRPF;
import serpro.ppgd.negocio.Observador;

public class CalculosRendAcmImpostoDevido extends Observador{

    /**
     * The entry whose fields are read and whose ImpostoDevidoRRA is overwritten on every
     * notification.
     */
    private RendAcmTitular rendAcm = null;
    
    public CalculosRendAcmImpostoDevido(RendAcmTitular rendAcm){
        this.rendAcm = rendAcm;
    }
    
    /**
     * The arguments are ignored, so any change recalculates from the entry's current state.
     */
    public void notifica(Object observado, String nomePropriedade, Object valorAntigo, Object valorNovo) {
        if(this.rendAcm.getOpcaoTributacao().naoFormatado().equals("E")){
            // Falls back to month 1 when the month is blank or not an integer, because any
            // exception from parsing is swallowed below.
            Integer mesRecebimento = 1;
            try{
                mesRecebimento = Integer.valueOf(rendAcm.getMesRecebimento().getConteudoAtual(0));
            }catch(Exception e){
                // mes invalido ou nao informado: mantem o mes 1
            }
            Map<String, String> tabelaProgressiva = TabelaAliquotasIRPF.obterTabelaProgressivaRRA(mesRecebimento);

            // Monthly upper limits of brackets 1 to 4; they are scaled by numMeses further down.
            String limiteMensalFaixa1 = tabelaProgressiva.get("valorAjusteLimiteMEFaixa1");
            String limiteMensalFaixa2 = tabelaProgressiva.get("valorAjusteLimiteMEFaixa2");
            String limiteMensalFaixa3 = tabelaProgressiva.get("valorAjusteLimiteMEFaixa3");
            String limiteMensalFaixa4 = tabelaProgressiva.get("valorAjusteLimiteMEFaixa4");

            ValorPositivoGCAP numMeses = new ValorPositivoGCAP(rendAcm.getNumMeses().naoFormatado());
            
            // Monthly deductions for each bracket rate, also scaled by numMeses.
            String descontoFaixa1 = tabelaProgressiva.get("valorAjusteLimiteRRAFaixa1");
            String descontoFaixa2 = tabelaProgressiva.get("valorAjusteLimiteRRAFaixa2");
            String descontoFaixa3 = tabelaProgressiva.get("valorAjusteLimiteRRAFaixa3");
            String descontoFaixa4 = tabelaProgressiva.get("valorAjusteLimiteRRAFaixa4");

            // Precision is raised before the value is set so that the product keeps six decimals.
            // For example, a monthly deduction of 100,00 over 3 months becomes 300,00.
            ValorPositivoGCAP valorDescontoFaixa1 = new ValorPositivoGCAP();valorDescontoFaixa1.converteQtdCasasDecimais(6);valorDescontoFaixa1.setConteudo(descontoFaixa1);valorDescontoFaixa1.append('*',numMeses);
            ValorPositivoGCAP valorDescontoFaixa2 = new ValorPositivoGCAP();valorDescontoFaixa2.converteQtdCasasDecimais(6);valorDescontoFaixa2.setConteudo(descontoFaixa2);valorDescontoFaixa2.append('*',numMeses);
            ValorPositivoGCAP valorDescontoFaixa3 = new ValorPositivoGCAP();valorDescontoFaixa3.converteQtdCasasDecimais(6);valorDescontoFaixa3.setConteudo(descontoFaixa3);valorDescontoFaixa3.append('*',numMeses);
            ValorPositivoGCAP valorDescontoFaixa4 = new ValorPositivoGCAP();valorDescontoFaixa4.converteQtdCasasDecimais(6);valorDescontoFaixa4.setConteudo(descontoFaixa4);valorDescontoFaixa4.append('*',numMeses);

            // Withheld tax is not subtracted here, unlike in the dependents' RRA net.
            ValorPositivoGCAP baseCalculo = new ValorPositivoGCAP();
            baseCalculo.setConteudo(this.rendAcm.getRendRecebidos().formatado());
            baseCalculo.append('-',this.rendAcm.getContribuicaoPrevOficial().formatado());
            baseCalculo.append('-',this.rendAcm.getPensaoAlimenticia().formatado());

            ValorPositivoGCAP limite1 = new ValorPositivoGCAP();limite1.converteQtdCasasDecimais(6);limite1.setConteudo(limiteMensalFaixa1);limite1.append('*',numMeses);
            ValorPositivoGCAP limite2 = new ValorPositivoGCAP();limite2.converteQtdCasasDecimais(6);limite2.setConteudo(limiteMensalFaixa2);limite2.append('*',numMeses);
            ValorPositivoGCAP limite3 = new ValorPositivoGCAP();limite3.converteQtdCasasDecimais(6);limite3.setConteudo(limiteMensalFaixa3);limite3.append('*',numMeses);
            ValorPositivoGCAP limite4 = new ValorPositivoGCAP();limite4.converteQtdCasasDecimais(6);limite4.setConteudo(limiteMensalFaixa4);limite4.append('*',numMeses);

            // Each rate is turned into a fraction, so 15,00 becomes 0,150000.
            ValorPositivoGCAP percentualFaixa1 = new ValorPositivoGCAP(); percentualFaixa1.converteQtdCasasDecimais(6); percentualFaixa1.setConteudo(TabelaAliquotasIRPF.ConstantesAliquotas.percentualFaixa1.getValor().formatado());percentualFaixa1.append('/', "100,00");
            ValorPositivoGCAP percentualFaixa2 = new ValorPositivoGCAP(); percentualFaixa2.converteQtdCasasDecimais(6); percentualFaixa2.setConteudo(TabelaAliquotasIRPF.ConstantesAliquotas.percentualFaixa2.getValor().formatado());percentualFaixa2.append('/', "100,00");
            ValorPositivoGCAP percentualFaixa3 = new ValorPositivoGCAP(); percentualFaixa3.converteQtdCasasDecimais(6); percentualFaixa3.setConteudo(TabelaAliquotasIRPF.ConstantesAliquotas.percentualFaixa3.getValor().formatado());percentualFaixa3.append('/', "100,00");
            ValorPositivoGCAP percentualFaixa4 = new ValorPositivoGCAP(); percentualFaixa4.converteQtdCasasDecimais(6); percentualFaixa4.setConteudo(TabelaAliquotasIRPF.ConstantesAliquotas.percentualFaixa4.getValor().formatado());percentualFaixa4.append('/', "100,00");
            
            ValorPositivoGCAP impostoRRA = new ValorPositivoGCAP(false);
            impostoRRA.setCasasDecimais(4);
                            
            // A base equal to a limit stays in the lower bracket. Above limite1 and up to limite2,
            // rate and deduction 1 apply, and so on, up to rate 4 beyond limite4. For example,
            // with 2 months and a base between 2·limit2 and 2·limit3, the tax is base·rate2 −
            // 2·deduction2.
            if (baseCalculo.comparacao("<=", limite1)) {
                impostoRRA.setConteudo("0,00");
            } else if (baseCalculo.comparacao("<=", limite2)) {
                impostoRRA.setConteudo(baseCalculo);
                impostoRRA.append('*', percentualFaixa1);
                impostoRRA.append('-', valorDescontoFaixa1);
            } else if (baseCalculo.comparacao("<=", limite3)) {
                impostoRRA.setConteudo(baseCalculo);
                impostoRRA.append('*', percentualFaixa2);
                impostoRRA.append('-', valorDescontoFaixa2);
            } else if (baseCalculo.comparacao("<=", limite4)) {
                impostoRRA.setConteudo(baseCalculo);
                impostoRRA.append('*', percentualFaixa3);
                impostoRRA.append('-', valorDescontoFaixa3);
            } else {
                impostoRRA.setConteudo(baseCalculo);
                impostoRRA.append('*', percentualFaixa4);
                impostoRRA.append('-', valorDescontoFaixa4);
            }

            // The product and subtraction above run at four decimals and are reduced to two only
            // here.
            impostoRRA.converteQtdCasasDecimais(2, false);
            
            this.rendAcm.getImpostoDevidoRRA().setConteudo(impostoRRA);
        }else {
            // Entries not taxed exclusively carry zero tax due, so they add nothing to any sum of
            // ImpostoDevidoRRA.
            this.rendAcm.getImpostoDevidoRRA().setConteudo(Long.valueOf(0L));
        }
    }
}
