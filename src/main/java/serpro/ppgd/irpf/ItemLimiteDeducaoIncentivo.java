package serpro.ppgd.irpf;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * The limits of the incentive deductions of one declaration as IncentiveDeductionCalculator
 * works them out: the donations by code, the caps of 6%, 3% and 1% of the tax, the deduction
 * accepted of each group and what is left over.
 */
public class ItemLimiteDeducaoIncentivo extends ObjetoNegocio {

	private Valor totalDoacoes = new Valor(this, "Total das doa\u00e7\u00f5es");

	private Valor totalDeducoesCod39 = new Valor(this, "Total das doa\u00e7\u00f5es ao ECA na declara\u00e7\u00e3o");

	private Valor totalDeducoesCod40 = new Valor(this, "Total das doa\u00e7\u00f5es de c\u00f3digo 40");

	private Valor totalDeducoesSemCod39 = new Valor(this, "Total das doa\u00e7\u00f5es de c\u00f3digos 40 a 44");

	private Valor totalDeducoesCod45 = new Valor(this, "Total das doa\u00e7\u00f5es de c\u00f3digo 45");

	private Valor totalDeducoesCod46 = new Valor(this, "Total das doa\u00e7\u00f5es de c\u00f3digo 46");

	private Valor subtotalMenosCod39AnoCalendario = new Valor(this, "Doa\u00e7\u00f5es no ano-calend\u00e1rio");

	private Valor limite6porcento = new Valor(this, "Limite de 6% do imposto");

	private Valor limite3porcento = new Valor(this, "Limite de 3% do imposto");

	private Valor limite1porcento = new Valor(this, "Limite de 1% do imposto");

	private Valor deducaoEfetivaSemCod39 = new Valor(this, "Dedu\u00e7\u00e3o efetiva dos c\u00f3digos 40 a 44");

	private Valor deducaoEfetivaCod45 = new Valor(this, "Dedu\u00e7\u00e3o efetiva do c\u00f3digo 45");

	private Valor deducaoEfetivaCod46 = new Valor(this, "Dedu\u00e7\u00e3o efetiva do c\u00f3digo 46");

	private Valor sobraDeducaoAnoCalendario = new Valor(this, "Sobra do limite de 6%");

	private Valor sobraDeducaoAnoSeguinte = new Valor(this, "Excesso dedut\u00edvel no exerc\u00edcio seguinte");

	private Valor valorAceitoDeducaoExercicio = new Valor(this, "Valor aceito como dedu\u00e7\u00e3o");

	private Valor valorAceitoDeducaoExercicioSeguinte = new Valor(this, "Valor aceito das doa\u00e7\u00f5es ao ECA");

	public Valor getTotalDoacoes() {
		return totalDoacoes;
	}

	public Valor getTotalDeducoesCod39() {
		return totalDeducoesCod39;
	}

	public Valor getTotalDeducoesCod40() {
		return totalDeducoesCod40;
	}

	public Valor getTotalDeducoesSemCod39() {
		return totalDeducoesSemCod39;
	}

	public Valor getTotalDeducoesCod45() {
		return totalDeducoesCod45;
	}

	public Valor getTotalDeducoesCod46() {
		return totalDeducoesCod46;
	}

	public Valor getSubtotalMenosCod39AnoCalendario() {
		return subtotalMenosCod39AnoCalendario;
	}

	public Valor getLimite6porcento() {
		return limite6porcento;
	}

	public Valor getLimite3porcento() {
		return limite3porcento;
	}

	public Valor getLimite1porcento() {
		return limite1porcento;
	}

	public Valor getDeducaoEfetivaSemCod39() {
		return deducaoEfetivaSemCod39;
	}

	public Valor getDeducaoEfetivaCod45() {
		return deducaoEfetivaCod45;
	}

	public Valor getDeducaoEfetivaCod46() {
		return deducaoEfetivaCod46;
	}

	public Valor getSobraDeducaoAnoCalendario() {
		return sobraDeducaoAnoCalendario;
	}

	public Valor getSobraDeducaoAnoSeguinte() {
		return sobraDeducaoAnoSeguinte;
	}

	public Valor getValorAceitoDeducaoExercicio() {
		return valorAceitoDeducaoExercicio;
	}

	public Valor getValorAceitoDeducaoExercicioSeguinte() {
		return valorAceitoDeducaoExercicioSeguinte;
	}
}
