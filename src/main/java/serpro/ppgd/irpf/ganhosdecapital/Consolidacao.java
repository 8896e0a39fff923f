package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.irpf.P;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * The consolidation of one GCAP disposal: tax withheld, tax to pay for this exercise and deferred
 * to later years, tax paid, and the exempt and exclusively taxed income it gives.
 */
public class Consolidacao extends ObjetoNegocio {

	private P impRetidoFonte = new P(this, "Imp retido fonte");

	private P impPagarRefExercicio = new P(this, "Imp pagar ref exercicio");

	private P impPagarDevidoRefExercicio = new P(this, "Imp pagar devido ref exercicio");

	private P impPagarDifAnosAnteriores = new P(this, "Imp pagar dif anos anteriores");

	private P impPagarDifAnosPosteriores = new P(this, "Imp pagar dif anos posteriores");

	private P impPagarTotal = new P(this, "Imp pagar total");

	private P impPagoTotal = new P(this, "Imp pago total");

	private P rendIsentosTotal = new P(this, "Rend isentos total");

	private P rendTribExclusivaTotal = new P(this, "Rend trib exclusiva total");

	public P getImpRetidoFonte() {
		return impRetidoFonte;
	}

	public P getImpPagarRefExercicio() {
		return impPagarRefExercicio;
	}

	public P getImpPagarDevidoRefExercicio() {
		return impPagarDevidoRefExercicio;
	}

	public P getImpPagarDifAnosAnteriores() {
		return impPagarDifAnosAnteriores;
	}

	public P getImpPagarDifAnosPosteriores() {
		return impPagarDifAnosPosteriores;
	}

	public P getImpPagarTotal() {
		return impPagarTotal;
	}

	public P getImpPagoTotal() {
		return impPagoTotal;
	}

	public P getRendIsentosTotal() {
		return rendIsentosTotal;
	}

	public P getRendTribExclusivaTotal() {
		return rendTribExclusivaTotal;
	}
}
