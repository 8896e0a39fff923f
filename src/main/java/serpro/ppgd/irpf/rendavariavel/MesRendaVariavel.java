package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * One month of variable income: common and day-trade operations, the tax due on both, the tax
 * withheld on day trades and on sales (Lei 11.033/2004) that offsets it, the tax to pay and the
 * tax paid.
 */
public class MesRendaVariavel extends ObjetoNegocio {

	/** Rate on common operations. */
	static final String ALIQUOTA_COMUNS = "15,00";

	/** Rate on day-trade operations. */
	static final String ALIQUOTA_DAY_TRADE = "20,00";

	private Operacoes operacoesComuns = new Operacoes(ALIQUOTA_COMUNS);

	private Operacoes operacoesDayTrade = new Operacoes(ALIQUOTA_DAY_TRADE);

	private Valor totalImpostoDevido = new Valor(this, "Total do imposto devido");

	private Valor irFonteDayTrade = new Valor(this, "IR fonte (day-trade) no m\u00eas");

	private Valor impostoRetidoFonteLei11033 = new Valor(this, "Imposto retido na fonte (Lei n\u00ba 11.033/2004)");

	private Valor impostoPagar = new Valor(this, "Imposto a pagar");

	private Valor impostoPago = new Valor(this, "Imposto pago");

	public MesRendaVariavel() {
		totalImpostoDevido.setReadOnly(true);
		impostoPagar.setReadOnly(true);
	}

	/** Recalculates both kinds of operations and the tax to pay of the month. */
	void calcular() {
		operacoesComuns.calcular();
		operacoesDayTrade.calcular();
		totalImpostoDevido.setConteudo(operacoesComuns.getImpostoDevido().operacao('+', operacoesDayTrade.getImpostoDevido()));
		Valor pagar = totalImpostoDevido.operacao('-', irFonteDayTrade).operacao('-', impostoRetidoFonteLei11033);
		if (pagar.comparacao("<", "0,00")) {
			pagar.clear();
		}
		impostoPagar.setConteudo(pagar);
	}

	/** Empties the month. */
	@Override
	public void clear() {
		operacoesComuns.clear();
		operacoesDayTrade.clear();
		for (Valor v : new Valor[] { totalImpostoDevido, irFonteDayTrade, impostoRetidoFonteLei11033, impostoPagar, impostoPago }) {
			v.clear();
		}
	}

	@Override
	public boolean isVazio() {
		return operacoesComuns.isVazio() && operacoesDayTrade.isVazio() && irFonteDayTrade.isVazio() && impostoRetidoFonteLei11033.isVazio()
				&& impostoPago.isVazio();
	}

	public Operacoes getOperacoesComuns() {
		return operacoesComuns;
	}

	public Operacoes getOperacoesDayTrade() {
		return operacoesDayTrade;
	}

	public Valor getTotalImpostoDevido() {
		return totalImpostoDevido;
	}

	public Valor getIrFonteDayTrade() {
		return irFonteDayTrade;
	}

	public Valor getImpostoRetidoFonteLei11033() {
		return impostoRetidoFonteLei11033;
	}

	public Valor getImpostoPagar() {
		return impostoPagar;
	}

	public Valor getImpostoPago() {
		return impostoPago;
	}
}
