package serpro.ppgd.itr.gui.areanaoutilizada;

import serpro.ppgd.negocio.Observador;

/** A mudança pode mudar o enquadramento do imóvel, que mostra ou esconde as áreas não aceitas. */
class MunicipioObserver extends Observador {

	private final PainelAreaNaoUtilizada painel;

	MunicipioObserver(PainelAreaNaoUtilizada painel) {
		this.painel = painel;
	}

	public void notifica(Object origem, String campo, Object antes, Object depois) {
		painel.atualizarPainel();
	}
}
