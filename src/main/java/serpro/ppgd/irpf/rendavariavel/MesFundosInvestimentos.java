package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * One month of operations with real-estate investment fund quotas: the net result, the loss of
 * earlier months it offsets, the tax base, the loss left to offset and the tax due and paid.
 */
public class MesFundosInvestimentos extends ObjetoNegocio {

	/** Rate on the monthly gain of real-estate fund quotas. */
	static final String ALIQUOTA = "20,00";

	private Valor resultLiquidoMes = new Valor(this, "Resultado l\u00edquido do m\u00eas");

	private Valor resultNegativoAnterior = new Valor(this, "Resultado negativo at\u00e9 o m\u00eas anterior");

	private Valor baseCalcImposto = new Valor(this, "Base de c\u00e1lculo do imposto");

	private Valor prejuizoCompensar = new Valor(this, "Preju\u00edzo a compensar");

	private Valor aliquotaImposto = new Valor(this, "Al\u00edquota do imposto");

	private Valor impostoDevido = new Valor(this, "Imposto devido");

	private Valor impostoPago = new Valor(this, "Imposto pago");

	public MesFundosInvestimentos() {
		aliquotaImposto.setConteudo(ALIQUOTA);
		for (Valor v : new Valor[] { baseCalcImposto, prejuizoCompensar, aliquotaImposto, impostoDevido }) {
			v.setReadOnly(true);
		}
	}

	/** Empties the values typed; the rate stays. */
	@Override
	public void clear() {
		for (Valor v : new Valor[] { resultLiquidoMes, resultNegativoAnterior, baseCalcImposto, prejuizoCompensar, impostoDevido, impostoPago }) {
			v.clear();
		}
	}

	@Override
	public boolean isVazio() {
		return resultLiquidoMes.isVazio() && resultNegativoAnterior.isVazio() && impostoPago.isVazio();
	}

	public Valor getResultLiquidoMes() {
		return resultLiquidoMes;
	}

	public Valor getResultNegativoAnterior() {
		return resultNegativoAnterior;
	}

	public Valor getBaseCalcImposto() {
		return baseCalcImposto;
	}

	public Valor getPrejuizoCompensar() {
		return prejuizoCompensar;
	}

	public Valor getAliquotaImposto() {
		return aliquotaImposto;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}

	public Valor getImpostoPago() {
		return impostoPago;
	}
}
