package classes;

import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.MesFundosInvestimentos;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Recalculates one month of real-estate fund operations: the loss carried from the month before
 * (January keeps the loss typed from the previous year), the tax base, the loss left to offset and
 * the tax due at the month's rate; then the year's total tax due.
 */
public final class MesFundosInvestimentosObserver extends Observador {

	private final MesFundosInvestimentos mes;

	private final FundosInvestimentos fundos;

	public MesFundosInvestimentosObserver(MesFundosInvestimentos mes, FundosInvestimentos fundos) {
		this.mes = mes;
		this.fundos = fundos;
	}

	public final void notifica(Object origem, String evento, Object antigo, Object novo) {
		MesFundosInvestimentos[] meses = fundos.getMeses();
		for (int i = 1; i < meses.length; i++) {
			if (meses[i] == mes) {
				mes.getResultNegativoAnterior().setConteudo(meses[i - 1].getPrejuizoCompensar());
			}
		}
		Valor saldo = mes.getResultLiquidoMes().operacao('-', mes.getResultNegativoAnterior());
		if (saldo.comparacao(">", "0,00")) {
			mes.getBaseCalcImposto().setConteudo(saldo);
			mes.getPrejuizoCompensar().clear();
		} else {
			mes.getBaseCalcImposto().clear();
			mes.getPrejuizoCompensar().setConteudo(saldo.getValorAbsoluto());
		}
		mes.getImpostoDevido().setConteudo(mes.getBaseCalcImposto().operacao('*', mes.getAliquotaImposto()).operacao('/', "100"));

		Valor devido = new Valor();
		for (MesFundosInvestimentos m : meses) {
			devido.append('+', m.getImpostoDevido());
		}
		fundos.getTotalImpostoDevido().setConteudo(devido);
	}
}
