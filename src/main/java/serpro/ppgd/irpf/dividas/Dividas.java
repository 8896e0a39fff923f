package serpro.ppgd.irpf.dividas;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/** The Dívidas e Ônus Reais ficha and its totals at the end of both years. */
public class Dividas extends Colecao {

	/** Above this total the debts are confirmed before delivery. */
	static final String VALOR_ALTO = "1.000.000,00";

	private Valor totalExercicioAnterior = new Valor(this, "Total em 31/12 do ano anterior");

	private Valor totalExercicioAtual = new Valor(this, "Total em 31/12 do ano-calend\u00e1rio");

	public Dividas() {
		super(Divida.class.getName());
		setFicha("D\u00edvidas e \u00d4nus Reais");
		totalExercicioAnterior.setReadOnly(true);
		totalExercicioAtual.setReadOnly(true);
	}

	/**
	 * An observer of the list hears its insertions and removals; the totals, which the totals
	 * observer itself writes, are not watched.
	 */
	@Override
	public void addObservador(Observador observador) {
		getObservadoresObjeto().add(observador);
	}

	/** True when the total of either year is above the amount that asks for confirmation. */
	public boolean totalAlto() {
		return totalExercicioAtual.comparacao(">", VALOR_ALTO) || totalExercicioAnterior.comparacao(">", VALOR_ALTO);
	}

	public Valor getTotalExercicioAnterior() {
		return totalExercicioAnterior;
	}

	public Valor getTotalExercicioAtual() {
		return totalExercicioAtual;
	}
}
