package serpro.ppgd.irpf.bens;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** The Bens e Direitos ficha and its totals at the end of both years. */
public class Bens extends Colecao {

	/** Above this total the assets are confirmed before delivery. */
	static final String VALOR_ALTO = "1.000.000,00";

	private transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	private Valor totalExercicioAnterior = new Valor(this, "Total em 31/12 do ano anterior");

	private Valor totalExercicioAtual = new Valor(this, "Total em 31/12 do ano-calend\u00e1rio");

	public Bens(DeclaracaoIRPF declaracao) {
		super(Bem.class.getName());
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
		setFicha("Declara\u00e7\u00e3o de Bens e Direitos");
		totalExercicioAnterior.setReadOnly(true);
		totalExercicioAtual.setReadOnly(true);
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new Bem(declaracaoRef.get());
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
