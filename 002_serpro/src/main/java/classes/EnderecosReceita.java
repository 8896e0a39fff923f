package classes;

import serpro.ppgd.negocio.ConstantesGlobais;

/** The income program's exercise year and addresses. */
public final class EnderecosReceita {

	private EnderecosReceita() {
	}

	/** The exercise (the year the declaration is delivered), e.g. 2013 for calendar year 2012. */
	public static int getExercicio() {
		return Integer.parseInt(ConstantesGlobais.EXERCICIO);
	}
}
