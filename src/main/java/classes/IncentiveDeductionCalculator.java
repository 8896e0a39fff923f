/*
 * Applies the donation and ECA deduction caps of a declaration, using the tax computed under the
 * full model as the base. computeIncentiveLimit builds an ItemLimiteDeducaoIncentivo from the
 * donation list and the ECA entries. Donation codes 40 to 44 share a 6% cap, and codes 45 and 46
 * each have their own 1% cap. ECA entries are accepted up to the smallest of the leftover 6% room,
 * their own total and 3%. applyIncentiveLimits runs that computation and writes the results into
 * the Doacoes and ECA collections. Other observers call it statically, and notifica calls it on
 * any event.
 */
package classes;

import java.util.List;

import serpro.ppgd.irpf.CampoValor;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemLimiteDeducaoIncentivo;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.irpf.doacoes.Doacoes;
import serpro.ppgd.irpf.eca.ColecaoEstatutoCriancaAdolescente;
import serpro.ppgd.irpf.eca.EstatutoCriancaAdolescente;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class IncentiveDeductionCalculator extends Observador {

	private DeclaracaoIRPF declaracao;

	public IncentiveDeductionCalculator(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	/**
	 * Ignores the event details and always recomputes from the whole declaration.
	 */
	public final void notifica(Object aOrigem, String aEvento, Object postComando, Object antesComando) {
		applyIncentiveLimits(declaracao);
	}

	public static void applyIncentiveLimits(DeclaracaoIRPF declaracao) {

		ItemLimiteDeducaoIncentivo limite = computeIncentiveLimit(declaracao, declaracao.getModeloCompleta().getImposto());

		Valor vlr = new Valor();

		// The donation deduction total is the three capped amounts; the accepted ECA amount is not
		// included here.
		vlr.append('+', limite.getDeducaoEfetivaSemCod39());
		vlr.append('+', limite.getDeducaoEfetivaCod45());
		vlr.append('+', limite.getDeducaoEfetivaCod46());

		declaracao.getDoacoes().getTotalDeducaoIncentivo().setConteudo(vlr);

		CampoValor cpo = new CampoValor();

		// Room left for ECA entries is the leftover of the 6% cap, limited to 3%, minus the ECA
		// total already entered. For example, tax of 10.000,00 and 400,00 under codes 40 to 44
		// leave 200,00, which is below the 300,00 cap. With 150,00 of ECA entries, 50,00 remains.
		cpo.setConteudo(limite.getSobraDeducaoAnoCalendario());

		if (cpo.comparacao(">", limite.getLimite3porcento()))
			cpo.setConteudo(limite.getLimite3porcento());

		cpo.append('-', limite.getTotalDeducoesCod39());

		declaracao.getColecaoEstatutoCriancaAdolescente().getValorDisponivelDoacao().setConteudo(cpo);

		// Net is the ECA amount actually accepted after capping; gross is the ECA total before any
		// cap.
		declaracao.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoLiquido().setConteudo(limite.getValorAceitoDeducaoExercicioSeguinte());
		declaracao.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoBruto().setConteudo(limite.getTotalDeducoesCod39());

	}

	public static ItemLimiteDeducaoIncentivo computeIncentiveLimit(DeclaracaoIRPF declaracao, Valor impostoApuradoCompleta) {

		ItemLimiteDeducaoIncentivo limite = new ItemLimiteDeducaoIncentivo();

		// Code 40 is kept in its own field and also added to the shared sum for codes 40 to 44.
		// Only code 41 has its non-deductible portion subtracted.
		limite.getTotalDeducoesCod40().setConteudo(sumDonations(declaracao.getDoacoes(), new String[] {"40"}, false));
		limite.getTotalDeducoesSemCod39().append('+', limite.getTotalDeducoesCod40());

		limite.getTotalDeducoesSemCod39().append('+', sumDonations(declaracao.getDoacoes(), new String[] {"41"}, true));
		limite.getTotalDeducoesSemCod39().append('+', sumDonations(declaracao.getDoacoes(), new String[] {"42"}, false));
		limite.getTotalDeducoesSemCod39().append('+', sumDonations(declaracao.getDoacoes(), new String[] {"43"}, false));
		limite.getTotalDeducoesSemCod39().append('+', sumDonations(declaracao.getDoacoes(), new String[] {"44"}, false));

		// Percentages are applied as decimal strings with a comma separator: 6% of the tax here,
		// and 1% further down.
		limite.getLimite6porcento().setConteudo(impostoApuradoCompleta.operacao('*', "0,06"));

		limite.getTotalDeducoesCod45().append('+', sumDonations(declaracao.getDoacoes(), new String[] {"45"}, false));
		limite.getTotalDeducoesCod46().append('+', sumDonations(declaracao.getDoacoes(), new String[] {"46"}, false));

		limite.getLimite1porcento().setConteudo(impostoApuradoCompleta.operacao('*', "0,01"));

		// Codes 40 to 44 are capped at 6%, and the unused part of the cap becomes
		// SobraDeducaoAnoCalendario, which is zero once the cap is reached. For example, a tax of
		// 10.000,00 gives a 600,00 cap, and 450,00 of donations yields 450,00 deducted with 150,00
		// left.
		if (limite.getTotalDeducoesSemCod39().comparacao(">=", limite.getLimite6porcento())) {
			limite.getDeducaoEfetivaSemCod39().setConteudo(limite.getLimite6porcento());
			limite.getSobraDeducaoAnoCalendario().setConteudo(Long.valueOf(0L));
		}
		else {
			limite.getDeducaoEfetivaSemCod39().setConteudo(limite.getTotalDeducoesSemCod39());
			limite.getSobraDeducaoAnoCalendario().setConteudo(limite.getLimite6porcento().operacao('-', limite.getTotalDeducoesSemCod39()));
		}

		// Codes 45 and 46 each take the smaller of their own total and 1% of the tax,
		// independently of the 6% group and of each other.
		if (limite.getTotalDeducoesCod45().comparacao(">=", limite.getLimite1porcento())) {
			limite.getDeducaoEfetivaCod45().setConteudo(limite.getLimite1porcento());
		}
		else {
			limite.getDeducaoEfetivaCod45().setConteudo(limite.getTotalDeducoesCod45());
		}

		if (limite.getTotalDeducoesCod46().comparacao(">=", limite.getLimite1porcento())) {
			limite.getDeducaoEfetivaCod46().setConteudo(limite.getLimite1porcento());
		}
		else {
			limite.getDeducaoEfetivaCod46().setConteudo(limite.getTotalDeducoesCod46());
		}

		Valor totalDeducoesCod39 = limite.getTotalDeducoesCod39();
		ColecaoEstatutoCriancaAdolescente colecaoEca = declaracao.getColecaoEstatutoCriancaAdolescente();

		// ECA entry values are summed and added to TotalDeducoesCod39, which every later step
		// reads as the ECA total.
		Valor estatuto = new Valor();
		List itensEca = colecaoEca.itens();

		for (int i = 0; i <= itensEca.size() - 1; i++) {
			estatuto.append('+', ((EstatutoCriancaAdolescente) itensEca.get(i)).getValor());
		}

		totalDeducoesCod39.append('+', estatuto);
		limite.getLimite3porcento().setConteudo(impostoApuradoCompleta.operacao('*', "0,03"));

		// The accepted ECA amount is the smallest of the leftover room, the ECA total and 3% of
		// the tax. The first branch picks the leftover, the second picks 3%, and otherwise the ECA
		// total is the minimum. For example, a leftover of 150,00, ECA entries of 500,00 and a cap
		// of 300,00 give 150,00.
		if (limite.getSobraDeducaoAnoCalendario().comparacao("<=", limite.getTotalDeducoesCod39()) &&
		limite.getSobraDeducaoAnoCalendario().comparacao("<=", limite.getLimite3porcento())) {
			limite.getValorAceitoDeducaoExercicioSeguinte().setConteudo(limite.getSobraDeducaoAnoCalendario());
		}
		else if (limite.getLimite3porcento().comparacao("<=", limite.getSobraDeducaoAnoCalendario()) &&
		limite.getLimite3porcento().comparacao("<=", limite.getTotalDeducoesCod39())) {
			limite.getValorAceitoDeducaoExercicioSeguinte().setConteudo(limite.getLimite3porcento());
		}
		else {
			limite.getValorAceitoDeducaoExercicioSeguinte().setConteudo(limite.getTotalDeducoesCod39());
		}

		// While codes 40 to 44 stay under 6%, the ECA remainder is the part not accepted.
		// Otherwise the whole ECA total goes into SobraDeducaoAnoSeguinte.
		if (limite.getTotalDeducoesSemCod39().comparacao("<", limite.getLimite6porcento())) {
			limite.getSobraDeducaoAnoSeguinte().setConteudo(limite.getTotalDeducoesCod39().operacao('-', limite.getValorAceitoDeducaoExercicioSeguinte()));
		}
		else {
			limite.getSobraDeducaoAnoSeguinte().setConteudo(limite.getTotalDeducoesCod39());
		}

		// Reset to zero before summing, so the accepted total is the three capped donation amounts
		// plus the accepted ECA amount.
		limite.getValorAceitoDeducaoExercicio().setConteudo(Long.valueOf(0L));
		limite.getValorAceitoDeducaoExercicio().append('+', limite.getDeducaoEfetivaSemCod39());
		limite.getValorAceitoDeducaoExercicio().append('+', limite.getDeducaoEfetivaCod45());
		limite.getValorAceitoDeducaoExercicio().append('+', limite.getDeducaoEfetivaCod46());
		limite.getValorAceitoDeducaoExercicio().append('+', limite.getValorAceitoDeducaoExercicioSeguinte());

		return limite;
	}

	/**
	 * Sums the paid values of donations whose code text equals one of the given codes. A donation
	 * whose paid value is below its non-deductible portion is skipped entirely. With
	 * subtractNonDeductible set, the portion is taken off, so paid 1.000,00 with 200,00
	 * non-deductible adds 800,00. An empty list or no match returns the fresh, empty Valor.
	 */
	private static Valor sumDonations(Doacoes doacoes, String[] codes, boolean subtractNonDeductible) {

		Valor vlr = new Valor();
		Doacao doacao = null;

		List doacoesList = doacoes.itens();

		for (int i = 0; i <= doacoesList.size() - 1; i++) {

			doacao = ((Doacao) doacoesList.get(i));

			for (int code = 0; code < codes.length; code++) {

				if ((doacao.getCodigo().toString()).equals(codes[code]) && doacao.getValorPago().comparacao(">=", doacao.getParcelaNaoDedutivel())) {

					vlr.append('+', doacao.getValorPago());

					if (subtractNonDeductible)
						vlr.append('-', doacao.getParcelaNaoDedutivel());

				}

			}

		}

		return vlr;
	}

	/**
	 * Clears the sum when it comes out below zero, so a caller receives an empty value rather than
	 * a negative one.
	 */
	public static Valor sumDonationsFloorZero(Doacoes doacoes, String[] codes, boolean subtractNonDeductible) {

		Valor vlr = sumDonations(doacoes, codes, true);

		if (vlr.comparacao("<", "0,00"))
			vlr.clear();

		return vlr;
	}

}
