/*
 * Relays each change notification to the owning list panel's atualizarEstado, ignoring the origin,
 * field name and old and new values.
 */
package serpro.ppgd.itr.gui.demaiscondominos;

import serpro.ppgd.negocio.Observador;

class AreaTotalObservador extends Observador{
	private PainelCondominosLista painel;

	public void notifica(Object origem, String campo, Object conteudoOld, Object conteudoNew) {
		this.painel.atualizarEstado();
	}
	
	AreaTotalObservador(PainelCondominosLista painel) {
		this.painel = painel;
	}
}
