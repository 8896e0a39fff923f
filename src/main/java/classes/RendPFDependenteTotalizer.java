/*
 * Keeps yearly totals of a collection of monthly income rows up to date by reacting to change
 * events. Each row holds a RendPF with twelve monthly entries that carry seven columns. For one
 * column, a totalize method sums the twelve months into that row's own total field and adds the
 * row sum into the matching collection-wide total. notifica picks which columns to recompute from
 * the event name: inserting or removing a row redoes all seven, while an event named after one
 * column redoes only that one. On insert, the totalizer registers itself on the new row's RendPF
 * so later edits to that row reach it.
 */
package classes;

import java.util.Iterator;
import java.util.List;

import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class RendPFDependenteTotalizer extends Observador {
	/**
	 * Collection whose rows are summed and whose total fields receive the results; every totalize
	 * method reads its list again, so totals reflect the list as it is when the event arrives.
	 */
	private ColecaoRendPFDependente colecao = null;

	public RendPFDependenteTotalizer(ColecaoRendPFDependente colecao) {
		this.colecao = colecao;
	}

	/**
	 * Dispatches on the event name only, and origem and obj are never read. A null name, or a name
	 * that matches no branch, leaves every total unchanged.
	 */
	public final void notifica(Object origem, String evento, Object obj, Object arg) {
		if (evento == null)
			return;

		else if (evento.equals("ObjetoInserido")) {
			// arg must be the inserted row, or this cast throws ClassCastException. Registering on
			// the row's RendPF lets its later column edits come back here as named events. All
			// seven totals are redone because the new row adds to every column.
			ItemRendPFDependente item = (ItemRendPFDependente) arg;
			item.getRendimentos().addObservador(this);
			totalizePessoaFisica();
			totalizeDarfPago();
			totalizeDependentes();
			totalizeExterior();
			totalizeLivroCaixa();
			totalizePensao();
			totalizePrevidencia();
		}

		else if (evento.equals("ObjetoRemovido")) {
			// Unregistering keeps edits on a row that has left the collection from triggering
			// recomputation; the full recompute then drops that row's amounts from every
			// collection total.
			ItemRendPFDependente item = (ItemRendPFDependente) arg;
			item.getRendimentos().removeObservador(this);
			totalizePessoaFisica();
			totalizeDarfPago();
			totalizeDependentes();
			totalizeExterior();
			totalizeLivroCaixa();
			totalizePensao();
			totalizePrevidencia();
		}

		else if (evento.equals("Pessoa Física")) {
			// Only this column is redone because each totalize method reads nothing but its own
			// column, so recomputing the others would give the same values.
			totalizePessoaFisica();
		}

		else if (evento.equals("Darf Pago cód. 0190")) {
			totalizeDarfPago();
		}

		else if (evento.equals("Dependentes")) {
			totalizeDependentes();
		}

		else if (evento.equals("Exterior")) {
			totalizeExterior();
		}

		else if (evento.equals("Livro Caixa")) {
			totalizeLivroCaixa();
		}

		else if (evento.equals("Pensão Alimentícia")) {
			totalizePensao();
		}

		else if (evento.equals("Previdência oficial")) {
			totalizePrevidencia();
		}
	}

	/**
	 * Sums the Pessoa Física column over the twelve months of each row, writes that sum to the
	 * row's total and adds it to the collection total. For example, a row with 100 in January, 50
	 * in March and 0 in every other month gets 150; two such rows give a collection total of 300.
	 */
	private void totalizePessoaFisica() {
		ItemRendPFDependente item;
		Valor total = new Valor();
		Valor valor = new Valor();

		// The raw List cast only retypes what recuperarLista returns; an element of another type
		// fails with ClassCastException when next() is assigned to item.
		for (Iterator<ItemRendPFDependente> i = ((List<ItemRendPFDependente>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			item = i.next();
			RendPF rendimento = item.getRendimentos();

			// Resets the accumulator reused across rows so one row's months do not carry into the
			// next row's sum.
			valor.clear();
			valor.append('+', rendimento.getJaneiro().getPessoaFisica());
			valor.append('+', rendimento.getFevereiro().getPessoaFisica());
			valor.append('+', rendimento.getMarco().getPessoaFisica());
			valor.append('+', rendimento.getAbril().getPessoaFisica());
			valor.append('+', rendimento.getMaio().getPessoaFisica());
			valor.append('+', rendimento.getJunho().getPessoaFisica());
			valor.append('+', rendimento.getJulho().getPessoaFisica());
			valor.append('+', rendimento.getAgosto().getPessoaFisica());
			valor.append('+', rendimento.getSetembro().getPessoaFisica());
			valor.append('+', rendimento.getOutubro().getPessoaFisica());
			valor.append('+', rendimento.getNovembro().getPessoaFisica());
			valor.append('+', rendimento.getDezembro().getPessoaFisica());

			// The row total and the collection accumulator both take this row's full twelve-month
			// sum, because valor is cleared only at the start of the next iteration.
			rendimento.getTotalPessoaFisica().setConteudo(valor);
			total.append('+', valor);
		}
		// Written once after the loop, so the collection field changes a single time per
		// recompute; an empty list stores the freshly built total.
		colecao.getTotalPessoaFisica().setConteudo(total);
	}

	/**
	 * Same month-by-month pattern as the Pessoa Física sum, applied to the Exterior column and its
	 * row and collection totals.
	 */
	private void totalizeExterior() {
		ItemRendPFDependente item;
		Valor total = new Valor();
		Valor valor = new Valor();

		for (Iterator<ItemRendPFDependente> i = ((List<ItemRendPFDependente>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			item = i.next();
			RendPF rendimento = item.getRendimentos();

			valor.clear();
			valor.append('+', rendimento.getJaneiro().getExterior());
			valor.append('+', rendimento.getFevereiro().getExterior());
			valor.append('+', rendimento.getMarco().getExterior());
			valor.append('+', rendimento.getAbril().getExterior());
			valor.append('+', rendimento.getMaio().getExterior());
			valor.append('+', rendimento.getJunho().getExterior());
			valor.append('+', rendimento.getJulho().getExterior());
			valor.append('+', rendimento.getAgosto().getExterior());
			valor.append('+', rendimento.getSetembro().getExterior());
			valor.append('+', rendimento.getOutubro().getExterior());
			valor.append('+', rendimento.getNovembro().getExterior());
			valor.append('+', rendimento.getDezembro().getExterior());

			rendimento.getTotalExterior().setConteudo(valor);
			total.append('+', valor);
		}
		colecao.getTotalExterior().setConteudo(total);
	}

	/**
	 * Same pattern as the other column sums, for the Previdência column.
	 */
	private void totalizePrevidencia() {
		ItemRendPFDependente item;
		Valor total = new Valor();
		Valor valor = new Valor();

		for (Iterator<ItemRendPFDependente> i = ((List<ItemRendPFDependente>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			item = i.next();
			RendPF rendimento = item.getRendimentos();

			valor.clear();
			valor.append('+', rendimento.getJaneiro().getPrevidencia());
			valor.append('+', rendimento.getFevereiro().getPrevidencia());
			valor.append('+', rendimento.getMarco().getPrevidencia());
			valor.append('+', rendimento.getAbril().getPrevidencia());
			valor.append('+', rendimento.getMaio().getPrevidencia());
			valor.append('+', rendimento.getJunho().getPrevidencia());
			valor.append('+', rendimento.getJulho().getPrevidencia());
			valor.append('+', rendimento.getAgosto().getPrevidencia());
			valor.append('+', rendimento.getSetembro().getPrevidencia());
			valor.append('+', rendimento.getOutubro().getPrevidencia());
			valor.append('+', rendimento.getNovembro().getPrevidencia());
			valor.append('+', rendimento.getDezembro().getPrevidencia());

			rendimento.getTotalPrevidencia().setConteudo(valor);
			total.append('+', valor);
		}
		colecao.getTotalPrevidencia().setConteudo(total);
	}

	/**
	 * Same pattern as the other column sums, for the Dependentes column.
	 */
	private void totalizeDependentes() {
		ItemRendPFDependente item;
		Valor total = new Valor();
		Valor valor = new Valor();

		for (Iterator<ItemRendPFDependente> i = ((List<ItemRendPFDependente>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			item = i.next();
			RendPF rendimento = item.getRendimentos();

			valor.clear();
			valor.append('+', rendimento.getJaneiro().getDependentes());
			valor.append('+', rendimento.getFevereiro().getDependentes());
			valor.append('+', rendimento.getMarco().getDependentes());
			valor.append('+', rendimento.getAbril().getDependentes());
			valor.append('+', rendimento.getMaio().getDependentes());
			valor.append('+', rendimento.getJunho().getDependentes());
			valor.append('+', rendimento.getJulho().getDependentes());
			valor.append('+', rendimento.getAgosto().getDependentes());
			valor.append('+', rendimento.getSetembro().getDependentes());
			valor.append('+', rendimento.getOutubro().getDependentes());
			valor.append('+', rendimento.getNovembro().getDependentes());
			valor.append('+', rendimento.getDezembro().getDependentes());

			rendimento.getTotalDependentes().setConteudo(valor);
			total.append('+', valor);
		}
		colecao.getTotalDependentes().setConteudo(total);
	}

	/**
	 * Same pattern as the other column sums, for the Pensão column.
	 */
	private void totalizePensao() {
		ItemRendPFDependente item;
		Valor total = new Valor();
		Valor valor = new Valor();

		for (Iterator<ItemRendPFDependente> i = ((List<ItemRendPFDependente>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			item = i.next();
			RendPF rendimento = item.getRendimentos();

			valor.clear();
			valor.append('+', rendimento.getJaneiro().getPensao());
			valor.append('+', rendimento.getFevereiro().getPensao());
			valor.append('+', rendimento.getMarco().getPensao());
			valor.append('+', rendimento.getAbril().getPensao());
			valor.append('+', rendimento.getMaio().getPensao());
			valor.append('+', rendimento.getJunho().getPensao());
			valor.append('+', rendimento.getJulho().getPensao());
			valor.append('+', rendimento.getAgosto().getPensao());
			valor.append('+', rendimento.getSetembro().getPensao());
			valor.append('+', rendimento.getOutubro().getPensao());
			valor.append('+', rendimento.getNovembro().getPensao());
			valor.append('+', rendimento.getDezembro().getPensao());

			rendimento.getTotalPensao().setConteudo(valor);
			total.append('+', valor);
		}
		colecao.getTotalPensao().setConteudo(total);
	}

	/**
	 * Same pattern as the other column sums, for the Livro Caixa column.
	 */
	private void totalizeLivroCaixa() {
		ItemRendPFDependente item;
		Valor total = new Valor();
		Valor valor = new Valor();

		for (Iterator<ItemRendPFDependente> i = ((List<ItemRendPFDependente>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			item = i.next();
			RendPF rendimento = item.getRendimentos();

			valor.clear();
			valor.append('+', rendimento.getJaneiro().getLivroCaixa());
			valor.append('+', rendimento.getFevereiro().getLivroCaixa());
			valor.append('+', rendimento.getMarco().getLivroCaixa());
			valor.append('+', rendimento.getAbril().getLivroCaixa());
			valor.append('+', rendimento.getMaio().getLivroCaixa());
			valor.append('+', rendimento.getJunho().getLivroCaixa());
			valor.append('+', rendimento.getJulho().getLivroCaixa());
			valor.append('+', rendimento.getAgosto().getLivroCaixa());
			valor.append('+', rendimento.getSetembro().getLivroCaixa());
			valor.append('+', rendimento.getOutubro().getLivroCaixa());
			valor.append('+', rendimento.getNovembro().getLivroCaixa());
			valor.append('+', rendimento.getDezembro().getLivroCaixa());

			rendimento.getTotalLivroCaixa().setConteudo(valor);
			total.append('+', valor);
		}
		colecao.getTotalLivroCaixa().setConteudo(total);
	}

	/**
	 * Same pattern as the other column sums, for the Darf Pago column.
	 */
	private void totalizeDarfPago() {
		ItemRendPFDependente item;
		Valor total = new Valor();
		Valor valor = new Valor();

		for (Iterator<ItemRendPFDependente> i = ((List<ItemRendPFDependente>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			item = i.next();
			RendPF rendimento = item.getRendimentos();

			valor.clear();
			valor.append('+', rendimento.getJaneiro().getDarfPago());
			valor.append('+', rendimento.getFevereiro().getDarfPago());
			valor.append('+', rendimento.getMarco().getDarfPago());
			valor.append('+', rendimento.getAbril().getDarfPago());
			valor.append('+', rendimento.getMaio().getDarfPago());
			valor.append('+', rendimento.getJunho().getDarfPago());
			valor.append('+', rendimento.getJulho().getDarfPago());
			valor.append('+', rendimento.getAgosto().getDarfPago());
			valor.append('+', rendimento.getSetembro().getDarfPago());
			valor.append('+', rendimento.getOutubro().getDarfPago());
			valor.append('+', rendimento.getNovembro().getDarfPago());
			valor.append('+', rendimento.getDezembro().getDarfPago());

			rendimento.getTotalDarfPago().setConteudo(valor);
			total.append('+', valor);
		}
		colecao.getTotalDarfPago().setConteudo(total);
	}

}
