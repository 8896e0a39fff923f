/*
 * Keeps the totals of a collection of dependents' accumulated-income entries up to date as entries
 * are added, removed or edited. On "ObjetoInserido" and "ObjetoRemovido" it attaches itself to, or
 * detaches itself from, the entry passed as valorNovo. Later property changes on attached entries
 * come back through notifica, which reruns only the totals that the changed property affects. Each
 * calculaTotais method walks every item of the collection. It sums one field overall and,
 * separately, for entries with option "A" and option "E", then overwrites the matching total
 * fields of the collection. The received-income calculation also writes a net figure into the
 * declaration's exclusive-taxation section, so it is rerun whenever contribution, alimony or
 * withheld tax change.
 */
package serpro.ppgd.irpf.calculos;

import java.util.Iterator;

import serpro.ppgd.irpf.negocio.DeclaracaoIRPF;
import serpro.ppgd.irpf.negocio.rendacm.ColecaoRendAcmDependente;
import serpro.ppgd.irpf.negocio.rendacm.RendAcmDependente;
import serpro.ppgd.irpf.negocio.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class CalculosRendAcmDependentes extends Observador {
    
    /**
     * Source of the entries and owner of every total field written here; it must be non-null
     * before notifica runs.
     */
    private ColecaoRendAcmDependente colecaoRendAcm = null;
    /**
     * Only used to receive the dependents' RRA net total in its exclusive-taxation section.
     */
    private DeclaracaoIRPF declaracaoIRPF;
    
    public CalculosRendAcmDependentes(ColecaoRendAcmDependente colecao, DeclaracaoIRPF dec) {
        this.colecaoRendAcm = colecao;
        this.declaracaoIRPF = dec;
    }

    /**
     * A null property name or a name not listed below is ignored, and the totals are left as they
     * were.
     */
    public void notifica(Object observado, String nomePropriedade, Object valorAntigo, Object valorNovo) {   
        if (nomePropriedade != null){            
            if (nomePropriedade.equals("ObjetoInserido")){
               // The cast fails if the inserted object is not a RendAcmDependente. Registering
               // here is what makes later edits to this entry reach this method.
               RendAcmDependente rendPJ = (RendAcmDependente) valorNovo;
               rendPJ.addObservador(this);  
               // A whole entry joined, so all six totals are rebuilt over the full collection.
               calculaTotaisRendRecebidos();
               calculaTotaisContribPrev();
               calculaTotaisPensaoAlimenticia();
               calculaTotaisImpostoRetido();
               calculaTotaisImpostoDevidoRRA();
               calculaTotaisJuros();
            }else if (nomePropriedade.equals("ObjetoRemovido")){
                RendAcmDependente rendPJ = (RendAcmDependente) valorNovo;
                // Detaching stops a removed entry from changing the totals later; the
                // recalculation below runs over the remaining items only.
                rendPJ.removeObservador(this);  
                calculaTotaisRendRecebidos();
                calculaTotaisContribPrev();
                calculaTotaisPensaoAlimenticia();
                calculaTotaisImpostoRetido();
                calculaTotaisImpostoDevidoRRA();
                calculaTotaisJuros();
            }else if (nomePropriedade.equals("Opção pela Forma de Tributação")){
                calculaTotaisRendRecebidos();
                calculaTotaisContribPrev();
                calculaTotaisPensaoAlimenticia();
                calculaTotaisImpostoRetido();
                calculaTotaisImpostoDevidoRRA();
            }else if (nomePropriedade.equals("Contribuição Previdenciária Oficial")){
                // Received income is rerun after contribution, alimony or withheld tax change,
                // because the dependents' RRA net subtracts all three.
                calculaTotaisContribPrev();
                calculaTotaisRendRecebidos();
            }else if (nomePropriedade.equals("Pensão Alimentícia")){
                calculaTotaisPensaoAlimenticia();
                calculaTotaisRendRecebidos();
            }else if (nomePropriedade.equals("Imposto Retido na Fonte")){
                calculaTotaisImpostoRetido();
                calculaTotaisRendRecebidos();
            }else if (nomePropriedade.equals("Rendimentos Tributáveis")){
                calculaTotaisRendRecebidos();
            }else if (nomePropriedade.equals("Rendimentos recebidos tributáveis")){
                calculaTotaisRendRecebidos();
            }else if (nomePropriedade.equals("Imposto Devido RRA")){
                calculaTotaisImpostoDevidoRRA();
            }else if (nomePropriedade.equals("Valor recebido referente a juros")){
                calculaTotaisJuros();
            }
        }        
    }

    /**
     * Entries whose option is neither "A" nor "E" count only in the overall total. For example, A
     * 100, E 50 and blank 30 give total 180, ajuste 100 and exclusiva 50.
     */
    private void calculaTotaisImpostoRetido() {
        Valor total = new Valor();
        Valor totalAjuste = new Valor();
        Valor totalExclusiva = new Valor();
        Iterator<RendAcmTitular> itRend = this.colecaoRendAcm.itens().iterator();
        while (itRend.hasNext()) {
            // Items are typed as RendAcmTitular, so each one is cast; an item of another subtype
            // would throw here.
            RendAcmDependente rendAtual = (RendAcmDependente)itRend.next();
                if ("A".equals(rendAtual.getOpcaoTributacao().naoFormatado())) {
                    totalAjuste.append('+', rendAtual.getImpostoRetidoFonte());
                } else if ("E".equals(rendAtual.getOpcaoTributacao().naoFormatado())){
                    totalExclusiva.append('+', rendAtual.getImpostoRetidoFonte());
                } 
                total.append('+',rendAtual.getImpostoRetidoFonte());

        }  
        this.colecaoRendAcm.getTotaisImpostoRetidoFonte().setConteudo(total);
        this.colecaoRendAcm.getTotaisImpostoRetidoFonteAjuste().setConteudo(totalAjuste);
        this.colecaoRendAcm.getTotaisImpostoRetidoFonteExclusiva().setConteudo(totalExclusiva);
    }

    /**
     * Same split as for withheld tax. The three results are independent, so the order of the
     * writes below does not matter.
     */
    private void calculaTotaisPensaoAlimenticia() {
        Valor total = new Valor();
        Valor totalAjuste = new Valor();
        Valor totalExclusiva = new Valor();
        Iterator<RendAcmTitular> itRend = this.colecaoRendAcm.itens().iterator();
        while (itRend.hasNext()) {
            RendAcmDependente rendAtual = (RendAcmDependente)itRend.next() ;
                if ("A".equals(rendAtual.getOpcaoTributacao().naoFormatado())) {
                    totalAjuste.append('+', rendAtual.getPensaoAlimenticia());
                } else if ("E".equals(rendAtual.getOpcaoTributacao().naoFormatado())){
                    totalExclusiva.append('+', rendAtual.getPensaoAlimenticia());
                } 
                total.append('+',rendAtual.getPensaoAlimenticia());
        }  
        this.colecaoRendAcm.getTotaisPensaoAlimenticiaAjuste().setConteudo(totalAjuste);
        this.colecaoRendAcm.getTotaisPensaoAlimenticiaExclusiva().setConteudo(totalExclusiva);
        this.colecaoRendAcm.getTotaisPensaoAlimenticia().setConteudo(total);
    }

    /**
     * Same split applied to the official social-security contribution.
     */
    private void calculaTotaisContribPrev() {
        Valor total = new Valor();
        Valor totalAjuste = new Valor();
        Valor totalExclusiva = new Valor();
        Iterator<RendAcmTitular> itRend = this.colecaoRendAcm.itens().iterator();
        while (itRend.hasNext()) {
            RendAcmDependente rendAtual = (RendAcmDependente)itRend.next();
                if ("A".equals(rendAtual.getOpcaoTributacao().naoFormatado())) {
                    totalAjuste.append('+', rendAtual.getContribuicaoPrevOficial());
                } else if ("E".equals(rendAtual.getOpcaoTributacao().naoFormatado())){
                    totalExclusiva.append('+', rendAtual.getContribuicaoPrevOficial());
                } 
                total.append('+',rendAtual.getContribuicaoPrevOficial());
        }  
        this.colecaoRendAcm.getTotaisContribuicaoPrevOficial().setConteudo(total);
        this.colecaoRendAcm.getTotaisContribuicaoPrevOficialAjuste().setConteudo(totalAjuste);
        this.colecaoRendAcm.getTotaisContribuicaoPrevOficialExclusiva().setConteudo(totalExclusiva);
    }

    /**
     * Unlike the other sums, this one needs only RendAcmTitular getters, so it does not cast.
     */
    private void calculaTotaisRendRecebidos() {
        Valor total = new Valor();
        Valor totalAjuste = new Valor();
        Valor totalExclusiva = new Valor();
        Valor totalDependentes = new Valor();
        Iterator<RendAcmTitular> itRend = this.colecaoRendAcm.itens().iterator();
        while (itRend.hasNext()) {
            RendAcmTitular rendAtual = itRend.next();
                if ("A".equals(rendAtual.getOpcaoTributacao().naoFormatado())) {
                    totalAjuste.append('+', rendAtual.getRendRecebidos());
                } else if ("E".equals(rendAtual.getOpcaoTributacao().naoFormatado())){
                    totalExclusiva.append('+', rendAtual.getRendRecebidos());
                    
                    // A fresh Valor per entry keeps one entry's negative net from offsetting
                    // another's positive net.
                    Valor totalRraDependentesAux = new Valor();
                    totalRraDependentesAux.append('+', rendAtual.getRendRecebidos());
                    totalRraDependentesAux.append('-', rendAtual.getContribuicaoPrevOficial());
                    totalRraDependentesAux.append('-', rendAtual.getPensaoAlimenticia());
                    totalRraDependentesAux.append('-', rendAtual.getImpostoRetidoFonte());
                    
                    // Only a strictly positive net is added. For example, received 1000,
                    // contribution 100, alimony 50 and withheld 30 give 820, which is added; a net
                    // of 0 or less adds nothing.
                    if (totalRraDependentesAux.comparacao(">", "0,00")) {
                        totalDependentes.append('+', totalRraDependentesAux);
                    }
                    
                } 
                total.append('+',rendAtual.getRendRecebidos());
        }  
        this.colecaoRendAcm.getTotaisRendRecebidos().setConteudo(total);
        this.colecaoRendAcm.getTotaisRendRecebidosAjuste().setConteudo(totalAjuste);
        this.colecaoRendAcm.getTotaisRendRecebidosExclusiva().setConteudo(totalExclusiva);
        
        // Written even when the collection is empty, which leaves it at zero.
        this.declaracaoIRPF.getRendTributacaoExclusiva().getRraDependentes().setConteudo(totalDependentes);
    }
    
    /**
     * There is no option filter here; CalculosRendAcmImpostoDevido stores zero for entries whose
     * option is not "E".
     */
    private void calculaTotaisImpostoDevidoRRA() {
        Valor total = new Valor();
        Iterator<RendAcmTitular> itRend = this.colecaoRendAcm.itens().iterator();
        while (itRend.hasNext()) {
            RendAcmDependente rendAtual = (RendAcmDependente)itRend.next();
            total.append('+', rendAtual.getImpostoDevidoRRA());
        }
            
        this.colecaoRendAcm.getTotaisImpostoDevidoRRA().setConteudo(total);
    }
    
    /**
     * Summed over every entry regardless of option; no Ajuste or Exclusiva split is kept.
     */
    private void calculaTotaisJuros() {
        Valor total = new Valor();
        Iterator<RendAcmTitular> itRend = this.colecaoRendAcm.itens().iterator();
        while (itRend.hasNext()) {
            RendAcmDependente rendAtual = (RendAcmDependente)itRend.next();
            total.append('+', rendAtual.getValorJuros());
        }
            
        this.colecaoRendAcm.getTotaisJuros().setConteudo(total);
    }
}
