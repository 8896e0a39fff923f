package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * A year of operations with real-estate investment fund quotas, month by month, with the yearly
 * tax base, tax due and tax paid.
 */
public class FundosInvestimentos extends ObjetoNegocio {

	private MesFundosInvestimentos jan = new MesFundosInvestimentos();

	private MesFundosInvestimentos fev = new MesFundosInvestimentos();

	private MesFundosInvestimentos mar = new MesFundosInvestimentos();

	private MesFundosInvestimentos abr = new MesFundosInvestimentos();

	private MesFundosInvestimentos mai = new MesFundosInvestimentos();

	private MesFundosInvestimentos jun = new MesFundosInvestimentos();

	private MesFundosInvestimentos jul = new MesFundosInvestimentos();

	private MesFundosInvestimentos ago = new MesFundosInvestimentos();

	private MesFundosInvestimentos set = new MesFundosInvestimentos();

	private MesFundosInvestimentos out = new MesFundosInvestimentos();

	private MesFundosInvestimentos nov = new MesFundosInvestimentos();

	private MesFundosInvestimentos dez = new MesFundosInvestimentos();

	private Valor totalBaseCalcImposto = new Valor(this, "Total Base C\u00e1lculo");

	private Valor totalImpostoDevido = new Valor(this, "Total Imposto Devido");

	private Valor totalImpostoPago = new Valor(this, "Total Imposto Pago");

	public FundosInvestimentos() {
		totalBaseCalcImposto.setReadOnly(true);
		totalImpostoDevido.setReadOnly(true);
		totalImpostoPago.setReadOnly(true);
		for (MesFundosInvestimentos mes : getMeses()) {
			if (mes != jan) {
				mes.getResultNegativoAnterior().setReadOnly(true);
			}
		}
	}

	/** The months, January first. */
	public MesFundosInvestimentos[] getMeses() {
		return new MesFundosInvestimentos[] { jan, fev, mar, abr, mai, jun, jul, ago, set, out, nov, dez };
	}

	/** Makes the yearly totals follow every month's tax base and tax paid. */
	public void adicionarCalculosTotaisFundInvest(Observador calculo) {
		for (MesFundosInvestimentos mes : getMeses()) {
			mes.getBaseCalcImposto().addObservador(calculo);
			mes.getImpostoPago().addObservador(calculo);
		}
	}

	@Override
	public boolean isVazio() {
		for (MesFundosInvestimentos mes : getMeses()) {
			if (!mes.isVazio()) {
				return false;
			}
		}
		return true;
	}

	public MesFundosInvestimentos getJan() {
		return jan;
	}

	public MesFundosInvestimentos getFev() {
		return fev;
	}

	public MesFundosInvestimentos getMar() {
		return mar;
	}

	public MesFundosInvestimentos getAbr() {
		return abr;
	}

	public MesFundosInvestimentos getMai() {
		return mai;
	}

	public MesFundosInvestimentos getJun() {
		return jun;
	}

	public MesFundosInvestimentos getJul() {
		return jul;
	}

	public MesFundosInvestimentos getAgo() {
		return ago;
	}

	public MesFundosInvestimentos getSet() {
		return set;
	}

	public MesFundosInvestimentos getOut() {
		return out;
	}

	public MesFundosInvestimentos getNov() {
		return nov;
	}

	public MesFundosInvestimentos getDez() {
		return dez;
	}

	public Valor getTotalBaseCalcImposto() {
		return totalBaseCalcImposto;
	}

	public Valor getTotalImpostoDevido() {
		return totalImpostoDevido;
	}

	public Valor getTotalImpostoPago() {
		return totalImpostoPago;
	}
}
