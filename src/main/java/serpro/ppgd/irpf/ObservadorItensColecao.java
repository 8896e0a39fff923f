package serpro.ppgd.irpf;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Put on a list, makes an observer follow the fields of each item inserted and stop following the
 * items removed, so that it also hears the edits of the items.
 */
public final class ObservadorItensColecao extends Observador {

	private final Observador observador;

	public ObservadorItensColecao(Observador observador) {
		this.observador = observador;
	}

	public void notifica(Object origem, String evento, Object antigo, Object novo) {
		if ("ObjetoInserido".equals(evento) && novo instanceof ObjetoNegocio) {
			((ObjetoNegocio) novo).addObservador(observador);
		} else if ("ObjetoRemovido".equals(evento) && novo instanceof ObjetoNegocio) {
			((ObjetoNegocio) novo).removeObservador(observador);
		}
	}
}
