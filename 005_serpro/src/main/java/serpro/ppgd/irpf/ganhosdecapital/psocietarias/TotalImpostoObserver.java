/*
 * Sums impostoRendaFonte over every item of the collection with '+' into a fresh value and stores
 * it as the declaration's total tax withheld at source on capital gains.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import java.util.Iterator;

import serpro.ppgd.irpf.CampoValorTransporte;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.ComparativoUtil;

final class TotalImpostoObserver extends serpro.ppgd.negocio.Observador {
    private ColecaoPSocietarias colecao;
    
    TotalImpostoObserver(ColecaoPSocietarias colecao) {
        super();
        this.colecao = colecao;
    }
    
    public final void notifica(Object o, String s, Object o1, Object o2) {
        CampoValorTransporte total = new CampoValorTransporte() ;
        Iterator it = colecao.recuperarLista().iterator() ;
        while(it.hasNext()){
            ItemDadosPSocietarias itm = (ItemDadosPSocietarias)it.next() ;
            total.append('+', itm.getImpostoRendaFonte()) ;
        }
        // In comparative mode the declaration comes from the collection's weak reference;
        // otherwise only a DeclaracaoIRPF given as first argument receives the total, so other
        // calls compute but store nothing.
        if(ComparativoUtil.isModoComparativo()){
        	((DeclaracaoIRPF)colecao.declaracaoRef.get()).getGanhosDeCapital().getTotalImpostoRetidoFonteSobreGanhosCapital().setConteudo(total);
        }else{
        	if (o != null && o instanceof DeclaracaoIRPF)
        	    ((DeclaracaoIRPF)o).getGanhosDeCapital().getTotalImpostoRetidoFonteSobreGanhosCapital().setConteudo(total);
        }
    }
}
