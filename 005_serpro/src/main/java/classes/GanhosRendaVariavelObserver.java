/*
 * On every notification, whatever its arguments, recomputes the variable-income gains total and
 * writes it into the exclusive-taxation record. Two partial results are built with Valor
 * arithmetic. The first is the base-calculation total minus the day-trade withholding, the tax
 * paid and the Law 11033 withholding. The second is the fund base total minus the fund tax paid.
 * Each is cleared when it falls below "0,00", and their sum is stored in getGanhosRendaVariavel.
 */
package classes;

import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class GanhosRendaVariavelObserver extends Observador {
	private RendaVariavel rendVariavel = null;
	private RendTributacaoExclusiva rendTribExcl = null;
	
	public GanhosRendaVariavelObserver(RendaVariavel rendVariavel,
			RendTributacaoExclusiva rendTribExcl) {
		this.rendVariavel = rendVariavel;
		this.rendTribExcl = rendTribExcl;
	}
	
	public final void notifica(Object origem, String evento, Object parametro2, Object parametro3) {
		Valor ganhosLiqOuPrejs = rendVariavel.getTotalBaseCalculo();
		Valor ganhosIRFDayTrade = rendVariavel.getTotalIRFonteDayTrade();
		Valor impostoPago = rendVariavel.getTotalImpostoPago();
		Valor impostoRetidoFonte = rendVariavel.getTotalImpostoRetidoFonteLei11033();
		
		Valor ganhosFundosImobiliariosIsentos = rendVariavel.getFundInvest().getTotalBaseCalcImposto();
		Valor impostoPagoFundInvest = rendVariavel.getFundInvest().getTotalImpostoPago();
		
		Valor ganhosVariavel = new Valor();
		Valor ganhosFundImobiliario = new Valor();

		// For example, 1.000,00 − 10,00 − 150,00 − 5,00 = 835,00, which is not negative and so is
		// kept.
		ganhosVariavel.append('+', ganhosLiqOuPrejs);
		ganhosVariavel.append('-', ganhosIRFDayTrade);
		ganhosVariavel.append('-', impostoPago);
		ganhosVariavel.append('-', impostoRetidoFonte);
		
		if (ganhosVariavel.comparacao("<", "0,00"))
			ganhosVariavel.clear();

		ganhosFundImobiliario.append('+', ganhosFundosImobiliariosIsentos);
		ganhosFundImobiliario.append('-', impostoPagoFundInvest);
		if (ganhosFundImobiliario.comparacao("<", "0,00"))
			ganhosFundImobiliario.clear();
		
		// The fund part is added as its string form through operacao, which returns a new Valor.
		Valor totalGanhos = ganhosVariavel.operacao('+', ganhosFundImobiliario.asString());
		
		this.rendTribExcl.getGanhosRendaVariavel().setConteudo(totalGanhos);
	}
}
