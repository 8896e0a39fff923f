/* Stand-in for the platform library: observer of an Informacao, an ObjetoNegocio or a Colecao. */
package serpro.ppgd.negocio;

public abstract class Observador {

	private boolean ativo = true;

	/** Called after a change: origin, name of the field or event, old value, new value. */
	public abstract void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo);

	public void setAtivo(boolean ativo) {
		this.ativo = ativo;
	}

	public boolean isAtivo() {
		return ativo;
	}
}
