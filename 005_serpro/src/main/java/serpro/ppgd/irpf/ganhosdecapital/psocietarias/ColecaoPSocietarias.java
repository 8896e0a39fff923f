/*
 * Collects the participações societárias items of a declaration: one shared TotalImpostoObserver,
 * registered on the collection and on each item's impostoRendaFonte, re-sums the withheld tax, and
 * each inserted item is linked to the declaration for CPF validation.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

public class ColecaoPSocietarias extends Colecao {
    WeakReference declaracaoRef = null;
    private TotalImpostoObserver calculaTotal = new TotalImpostoObserver(this);

    public ColecaoPSocietarias(DeclaracaoIRPF dec) {
        super(ItemDadosPSocietarias.class.getName());
        this.declaracaoRef = new WeakReference(dec);
        addObservador(calculaTotal) ;
    }

    public void objetoInserido(Object o) {
        ItemDadosPSocietarias itm = (ItemDadosPSocietarias) o;
        itm.getImpostoRendaFonte().addObservador(calculaTotal) ;
        itm.addValidador((DeclaracaoIRPF) declaracaoRef.get()) ;
    }

    public void objetoRemovido(Object o) {
        ItemDadosPSocietarias itm = (ItemDadosPSocietarias) o;
        itm.getImpostoRendaFonte().addObservador(calculaTotal) ;
    }
    
    /**
     * Forces a recount with the declaration passed explicitly, as the observer's non-comparative
     * branch requires.
     */
    public void calculaTotal(DeclaracaoIRPF declaracao){
        calculaTotal.notifica(declaracao, null, null, null);
    }
}
