/*
 * Keeps two collection totals, judicial deposits and income with suspended tax liability, in step
 * with the rows of a collection. Insert and remove events register or unregister the totalizer on
 * the row and redo both sums. Events named after a single field redo only the affected sum.
 */
package classes;

import java.util.Iterator;
import java.util.List;

import serpro.ppgd.irpf.rendpjexigibilidade.ColecaoRendPJComExigibilidadeTitular;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class RendPJExigibilidadeTotalizer extends Observador {
	private ColecaoRendPJComExigibilidadeTitular colecao = null;

	public RendPJExigibilidadeTotalizer(ColecaoRendPJComExigibilidadeTitular colecao) {
		this.colecao = colecao;
	}

	public final void notifica(Object origem, String evento, Object obj, Object arg) {
		if (evento == null)
			return;

		if (evento.equals("ObjetoInserido")) {
			// arg must be the inserted row, or this cast throws. Both sums are redone because the
			// new row contributes to each.
			RendPJComExigibilidadeTitular rend = (RendPJComExigibilidadeTitular) arg;
			rend.addObservador(this);
			totalizeRendExigSuspensa();
			totalizeDepositoJudicial();
		}

		else if (evento.equals("ObjetoRemovido")) {
			RendPJComExigibilidadeTitular rend = (RendPJComExigibilidadeTitular) arg;
			rend.removeObservador(this);
			totalizeRendExigSuspensa();
			totalizeDepositoJudicial();
		}

		else if (evento.equals("Depósito Judicial")) {
			totalizeDepositoJudicial();
		}

		else if (evento.equals("Rendimentos Tributáveis (Imposto com Exigibilidade Suspensa)")
				|| evento.equals("CPF/CNPJ da Fonte Pagadora")) {
			// A change of the payer's CPF/CNPJ also triggers this recompute, although the sum
			// itself reads only the income field of each row.
			totalizeRendExigSuspensa();
		}

	}

	/**
	 * Adds every row's judicial deposit into a fresh Valor and stores it once in the collection
	 * total; an empty list stores the fresh value unchanged.
	 */
	private void totalizeDepositoJudicial() {
		Valor totalDepositoJudicial = new Valor();

		for (Iterator<RendPJComExigibilidadeTitular> i = ((List<RendPJComExigibilidadeTitular>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			RendPJComExigibilidadeTitular lnhRend = i.next();
			totalDepositoJudicial.append('+', lnhRend.getDepositoJudicial());
		}
		colecao.getTotaisDepositoJudicial().setConteudo(totalDepositoJudicial);
	}

	private void totalizeRendExigSuspensa() {
		Valor totalRendExigSuspensa = new Valor();

		for (Iterator<RendPJComExigibilidadeTitular> i = ((List<RendPJComExigibilidadeTitular>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			RendPJComExigibilidadeTitular lnhRend = i.next();
			totalRendExigSuspensa.append('+', lnhRend.getRendExigSuspensa());
		}
		colecao.getTotaisRendPJExigSuspensa().setConteudo(totalRendExigSuspensa);
	}
}
