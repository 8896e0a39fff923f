/*
 * Maintains the judicial deposit total and the suspended-liability income total of a collection of
 * income rows. It reacts to insert and remove events by attaching to or detaching from the row and
 * recomputing both sums. Field-named events recompute only the sum they affect.
 */
package classes;

import java.util.Iterator;
import java.util.List;

import serpro.ppgd.irpf.rendpjexigibilidade.ColecaoRendPJComExigibilidadeTitular;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class RendPJExigibilidadeTotalizerAlt extends Observador {
	private ColecaoRendPJComExigibilidadeTitular colecao = null;

	public RendPJExigibilidadeTotalizerAlt(ColecaoRendPJComExigibilidadeTitular colecao) {
		this.colecao = colecao;
	}

	public final void notifica(Object origem, String evento, Object obj, Object arg) {
		if (evento == null)
			return;

		if (evento.equals("ObjetoInserido")) {
			// The inserted row arrives in arg; a non-matching type makes this cast throw.
			// Attaching here routes the row's later field edits back into notifica.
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
			// Reached for the income field and for a CPF/CNPJ change alike; the recompute reads
			// only each row's income value.
			totalizeRendExigSuspensa();
		}

	}

	private void totalizeDepositoJudicial() {
		Valor totalDepositoJudicial = new Valor();

		for (Iterator<RendPJComExigibilidadeTitular> i = ((List<RendPJComExigibilidadeTitular>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			RendPJComExigibilidadeTitular lnhRend = i.next();
			totalDepositoJudicial.append('+', lnhRend.getDepositoJudicial());
		}
		colecao.getTotaisDepositoJudicial().setConteudo(totalDepositoJudicial);
	}

	/**
	 * Sums the suspended-liability income of every row and writes the result to the collection
	 * once, after the loop.
	 */
	private void totalizeRendExigSuspensa() {
		Valor totalRendExigSuspensa = new Valor();

		for (Iterator<RendPJComExigibilidadeTitular> i = ((List<RendPJComExigibilidadeTitular>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			RendPJComExigibilidadeTitular lnhRend = i.next();
			totalRendExigSuspensa.append('+', lnhRend.getRendExigSuspensa());
		}
		colecao.getTotaisRendPJExigSuspensa().setConteudo(totalRendExigSuspensa);
	}
}
