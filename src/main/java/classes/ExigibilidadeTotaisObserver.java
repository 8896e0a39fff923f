/*
 * Keeps two totals of a collection of income entries current: the sum of judicial deposits and the
 * sum of suspended-liability income. It observes the collection for inserts and removals,
 * attaching itself to or detaching itself from each entry. It also hears each entry's field
 * changes and recomputes only the affected total. Every recompute sums the whole list again from
 * scratch.
 */
package classes;

import java.util.List;

import serpro.ppgd.irpf.rendpjexigibilidade.ColecaoRendPJComExigibilidadeTitular;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class ExigibilidadeTotaisObserver extends Observador {
    private ColecaoRendPJComExigibilidadeTitular colecao = null;

    public ExigibilidadeTotaisObserver(ColecaoRendPJComExigibilidadeTitular colecao) {
        this.colecao = colecao;
    }

    @Override
    public final void notifica(Object source, String atributoNome, Object oldValue, Object newValue) {
        if (atributoNome != null) {
            // newValue carries the inserted entry; registering on it routes its later field edits
            // here. Both totals are refreshed.
            if (atributoNome.equals("ObjetoInserido")) {
                ((RendPJComExigibilidadeTitular)newValue).addObservador(this);
                atualizaTotalRendExigSuspensa();
                atualizaTotalDepositoJudicial();
            }

            else if (atributoNome.equals("ObjetoRemovido")) {
                ((RendPJComExigibilidadeTitular)newValue).removeObservador(this);
                atualizaTotalRendExigSuspensa();
                atualizaTotalDepositoJudicial();
            }

            else if (atributoNome.equals("Dep\u00f3sito Judicial")) {
                atualizaTotalDepositoJudicial();
            }

            else if (atributoNome.equals("Rend. Exig. Suspensa") ||
                     atributoNome.equals("CPF/CNPJ da Fonte Pagadora")) {
                atualizaTotalRendExigSuspensa();
            }
        }
    }

    private void atualizaTotalDepositoJudicial() {
        Valor dep = new Valor();

        // Raw-list cast: an element of another type throws ClassCastException in the loop, and an
        // empty list stores the fresh Valor with nothing appended.
        List<RendPJComExigibilidadeTitular> rendimentos = (List<RendPJComExigibilidadeTitular>) (List) colecao.recuperarLista();
        RendPJComExigibilidadeTitular rendimento;
        for (Object rendimento1 : rendimentos) {
            rendimento = (RendPJComExigibilidadeTitular) rendimento1;
            dep.append('+', rendimento.getDepositoJudicial());
        }

        // The stored total is overwritten, not accumulated.
        colecao.getTotaisDepositoJudicial().setConteudo(dep);
    }

    private void atualizaTotalRendExigSuspensa() {
        Valor rendExigSuspensa = new Valor();

        List<RendPJComExigibilidadeTitular> rendimentos = (List<RendPJComExigibilidadeTitular>) (List) colecao.recuperarLista();
        RendPJComExigibilidadeTitular rendimento;
        for (Object rendimento1 : rendimentos) {
            rendimento = (RendPJComExigibilidadeTitular) rendimento1;
            rendExigSuspensa.append('+', rendimento.getRendExigSuspensa());
        }

        colecao.getTotaisRendPJExigSuspensa().setConteudo(rendExigSuspensa);
    }
}
