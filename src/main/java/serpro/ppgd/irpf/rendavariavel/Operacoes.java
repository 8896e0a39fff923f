package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * One month of common or day-trade operations on the stock, futures, options and forward
 * markets: the net result typed, the loss of earlier months it offsets, the tax base, the loss
 * left to offset, the rate and the tax due.
 */
public class Operacoes extends ObjetoNegocio {

	private Valor resultadoLiquidoMes = new Valor(this, "Resultado l\u00edquido do m\u00eas");

	private Valor resultadoNegativoMesAnterior = new Valor(this, "Resultado negativo at\u00e9 o m\u00eas anterior");

	private Valor baseCalculoImposto = new Valor(this, "Base de c\u00e1lculo do imposto");

	private Valor prejuizoCompensar = new Valor(this, "Preju\u00edzo a compensar");

	private Valor aliquotaImposto = new Valor(this, "Al\u00edquota do imposto");

	private Valor impostoDevido = new Valor(this, "Imposto devido");

	public Operacoes(String aliquota) {
		aliquotaImposto.setConteudo(aliquota);
		for (Valor v : new Valor[] { baseCalculoImposto, prejuizoCompensar, aliquotaImposto, impostoDevido }) {
			v.setReadOnly(true);
		}
	}

	/** The base is the result less the loss to offset; what the loss exceeds is carried on. */
	void calcular() {
		Valor saldo = resultadoLiquidoMes.operacao('-', resultadoNegativoMesAnterior);
		if (saldo.comparacao(">", "0,00")) {
			baseCalculoImposto.setConteudo(saldo);
			prejuizoCompensar.clear();
		} else {
			baseCalculoImposto.clear();
			prejuizoCompensar.setConteudo(saldo.getValorAbsoluto());
		}
		Valor imposto = baseCalculoImposto.operacao('*', aliquotaImposto).operacao('/', "100");
		impostoDevido.setConteudo(imposto);
	}

	/** Empties the values of the month; the rate stays. */
	@Override
	public void clear() {
		for (Valor v : new Valor[] { resultadoLiquidoMes, resultadoNegativoMesAnterior, baseCalculoImposto, prejuizoCompensar, impostoDevido }) {
			v.clear();
		}
	}

	@Override
	public boolean isVazio() {
		return resultadoLiquidoMes.isVazio() && resultadoNegativoMesAnterior.isVazio();
	}

	public Valor getResultadoLiquidoMes() {
		return resultadoLiquidoMes;
	}

	public Valor getResultadoNegativoMesAnterior() {
		return resultadoNegativoMesAnterior;
	}

	public Valor getBaseCalculoImposto() {
		return baseCalculoImposto;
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
}
