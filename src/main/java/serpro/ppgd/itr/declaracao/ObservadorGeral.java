package serpro.ppgd.itr.declaracao;

import classes.IconLoader;

import serpro.ppgd.negocio.Observador;

/**
 * Watches every field the obligation rule reads (DeclaracaoITR.obrigadoDeclarar) and keeps the
 * answer up to date; a change of the answer is announced so the screens show whether the
 * declaration must be delivered.
 */
public final class ObservadorGeral extends Observador {

	private final DeclaracaoITR declaracao;

	private Boolean obrigadoDeclarar;

	ObservadorGeral(DeclaracaoITR declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		Boolean anterior = obrigadoDeclarar;
		obrigadoDeclarar = declaracao.obrigadoDeclarar();
		if (!obrigadoDeclarar.equals(anterior)) {
			IconLoader.notificarAlteracao();
		}
	}

	/** The answer of the obligation rule after the last change (null before any change). */
	public Boolean getObrigadoDeclarar() {
		return obrigadoDeclarar;
	}
}
