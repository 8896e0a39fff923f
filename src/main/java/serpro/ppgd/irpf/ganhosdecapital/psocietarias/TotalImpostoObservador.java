/*
 * Sums the withheld-at-source tax of every item in a ColecaoPSocietarias and writes the result to
 * the declaration's total on capital gains. It is notified by the collection, by each item's
 * withheld-tax field, and directly through ColecaoPSocietarias.calculaTotal. While a declaration
 * is open, the total goes to the one the collection holds weakly.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.CampoValor;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.negocio.Observador;

final class TotalImpostoObservador extends Observador {
    private ColecaoPSocietarias colecao;

    private TotalImpostoObservador(ColecaoPSocietarias colecao) {
        super();
        this.colecao = colecao;
    }

   public final void notifica(Object modelo, String nomeProp, Object valorAntigo, Object valorAtual) {
        // With no items, the loop appends nothing and the new, untouched CampoValor is what gets
        // written.
        CampoValor v = new CampoValor();
        List lista = colecao.recuperarLista();
        ItemDadosPSocietarias item = null;
        for (Object object : lista) {
            item = (ItemDadosPSocietarias) object;
            v.append('+', item.getImpostoRendaFonte());
        }
        // otherwise the total goes to the declaration passed as the model, if any
        if (IRPFFacade.getInstancia().isDeclaracaoAberta()){
            ((DeclaracaoIRPF) colecao.declaracaoRef.get()).getGanhosDeCapital().getTotalImpostoRetidoFonteSobreGanhosCapital().setConteudo(v);
        }
       else if (modelo != null && modelo instanceof DeclaracaoIRPF) {
            ((DeclaracaoIRPF) modelo).getGanhosDeCapital().getTotalImpostoRetidoFonteSobreGanhosCapital().setConteudo(v);
        }
    }

    /**
     * Package-visible entry point; the byte is unused, and the call only delegates to the private
     * constructor.
     */
    TotalImpostoObservador(ColecaoPSocietarias colecao, byte ignorado) {
        this(colecao);
    }
}
