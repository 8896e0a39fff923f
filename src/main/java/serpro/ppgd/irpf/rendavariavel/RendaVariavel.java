package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * A year of variable income (stock exchange operations), month by month. A month's loss is
 * offset in the following months; the yearly totals give the gain taxed exclusively and the tax
 * withheld that the declaration sets against its tax.
 */
public class RendaVariavel extends ObjetoNegocio {

	private MesRendaVariavel janeiro = new MesRendaVariavel();

	private MesRendaVariavel fevereiro = new MesRendaVariavel();

	private MesRendaVariavel marco = new MesRendaVariavel();

	private MesRendaVariavel abril = new MesRendaVariavel();

	private MesRendaVariavel maio = new MesRendaVariavel();

	private MesRendaVariavel junho = new MesRendaVariavel();

	private MesRendaVariavel julho = new MesRendaVariavel();

	private MesRendaVariavel agosto = new MesRendaVariavel();

	private MesRendaVariavel setembro = new MesRendaVariavel();

	private MesRendaVariavel outubro = new MesRendaVariavel();

	private MesRendaVariavel novembro = new MesRendaVariavel();

	private MesRendaVariavel dezembro = new MesRendaVariavel();

	private Valor totalBaseCalculo = new Valor(this, "Total da base de c\u00e1lculo");

	private Valor totalIRFonteDayTrade = new Valor(this, "Total do IR fonte (day-trade)");

	private Valor totalImpostoPago = new Valor(this, "Total do imposto pago");

	private Valor totalImpostoRetidoFonteLei11033 = new Valor(this, "Total do imposto retido na fonte (Lei n\u00ba 11.033/2004)");

	private transient boolean calculando;

	public RendaVariavel() {
		for (Valor v : new Valor[] { totalBaseCalculo, totalIRFonteDayTrade, totalImpostoPago, totalImpostoRetidoFonteLei11033 }) {
			v.setReadOnly(true);
		}
		for (MesRendaVariavel mes : getMeses()) {
			if (mes != janeiro) {
				mes.getOperacoesComuns().getResultadoNegativoMesAnterior().setReadOnly(true);
				mes.getOperacoesDayTrade().getResultadoNegativoMesAnterior().setReadOnly(true);
			}
			for (Informacao campo : new Informacao[] { mes.getOperacoesComuns().getResultadoLiquidoMes(),
					mes.getOperacoesComuns().getResultadoNegativoMesAnterior(), mes.getOperacoesDayTrade().getResultadoLiquidoMes(),
					mes.getOperacoesDayTrade().getResultadoNegativoMesAnterior(), mes.getIrFonteDayTrade(),
					mes.getImpostoRetidoFonteLei11033(), mes.getImpostoPago() }) {
				campo.addObservador(this);
			}
		}
	}

	/**
	 * A value typed changed: each month offsets the loss left by the month before (January the
	 * loss typed from the previous year), then the yearly totals follow.
	 */
	@Override
	public void notifica(Object origem, String campo, Object antigo, Object novo) {
		if (calculando) {
			return;
		}
		calculando = true;
		try {
			MesRendaVariavel[] meses = getMeses();
			Valor base = new Valor();
			Valor irFonte = new Valor();
			Valor pago = new Valor();
			Valor retido = new Valor();
			for (int i = 0; i < meses.length; i++) {
				if (i > 0) {
					meses[i].getOperacoesComuns().getResultadoNegativoMesAnterior().setConteudo(meses[i - 1].getOperacoesComuns().getPrejuizoCompensar());
					meses[i].getOperacoesDayTrade().getResultadoNegativoMesAnterior().setConteudo(meses[i - 1].getOperacoesDayTrade().getPrejuizoCompensar());
				}
				meses[i].calcular();
				base.append('+', meses[i].getOperacoesComuns().getBaseCalculoImposto());
				base.append('+', meses[i].getOperacoesDayTrade().getBaseCalculoImposto());
				irFonte.append('+', meses[i].getIrFonteDayTrade());
				pago.append('+', meses[i].getImpostoPago());
				retido.append('+', meses[i].getImpostoRetidoFonteLei11033());
			}
			totalBaseCalculo.setConteudo(base);
			totalIRFonteDayTrade.setConteudo(irFonte);
			totalImpostoPago.setConteudo(pago);
			totalImpostoRetidoFonteLei11033.setConteudo(retido);
		} finally {
			calculando = false;
		}
	}

	/** The months, January first. */
	private MesRendaVariavel[] getMeses() {
		return new MesRendaVariavel[] { janeiro, fevereiro, marco, abril, maio, junho, julho, agosto, setembro, outubro, novembro, dezembro };
	}

	/** The month of the index, 0 (January) to 11 (December). */
	public MesRendaVariavel getGanhosPorIndice(int indice) {
		return getMeses()[indice];
	}

	/** True when some month has a net result of common or day-trade operations. */
	public boolean temResultadoLiquido() {
		for (MesRendaVariavel mes : getMeses()) {
			if (!mes.getOperacoesComuns().getResultadoLiquidoMes().isVazio() || !mes.getOperacoesDayTrade().getResultadoLiquidoMes().isVazio()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isVazio() {
		for (MesRendaVariavel mes : getMeses()) {
			if (!mes.isVazio()) {
				return false;
			}
		}
		return true;
	}

	public MesRendaVariavel getJaneiro() {
		return janeiro;
	}

	public MesRendaVariavel getFevereiro() {
		return fevereiro;
	}

	public MesRendaVariavel getMarco() {
		return marco;
	}

	public MesRendaVariavel getAbril() {
		return abril;
	}

	public MesRendaVariavel getMaio() {
		return maio;
	}

	public MesRendaVariavel getJunho() {
		return junho;
	}

	public MesRendaVariavel getJulho() {
		return julho;
	}

	public MesRendaVariavel getAgosto() {
		return agosto;
	}

	public MesRendaVariavel getSetembro() {
		return setembro;
	}

	public MesRendaVariavel getOutubro() {
		return outubro;
	}

	public MesRendaVariavel getNovembro() {
		return novembro;
	}

	public MesRendaVariavel getDezembro() {
		return dezembro;
	}

	public Valor getTotalBaseCalculo() {
		return totalBaseCalculo;
	}

	public Valor getTotalIRFonteDayTrade() {
		return totalIRFonteDayTrade;
	}

	public Valor getTotalImpostoPago() {
		return totalImpostoPago;
	}

	public Valor getTotalImpostoRetidoFonteLei11033() {
		return totalImpostoRetidoFonteLei11033;
	}
}
