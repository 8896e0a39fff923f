package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/** Shows the address form (Brasil or exterior) that the answer chosen in the group asks for. */
final class ExteriorGroupListener implements GroupPanelListener {

	private final PainelContribuinteEspolio2010 painel;

	ExteriorGroupListener(PainelContribuinteEspolio2010 painel) {
		this.painel = painel;
	}

	public void atualizaPainel(GroupPanelEvent evento) {
		painel.exteriorAlterado(evento);
	}
}
