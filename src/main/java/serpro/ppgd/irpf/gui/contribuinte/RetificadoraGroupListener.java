package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/** Shows the receipt field (declaration rectified or previous one) that the answer asks for. */
final class RetificadoraGroupListener implements GroupPanelListener {

	private final PainelContribuinteEspolio2010 painel;

	RetificadoraGroupListener(PainelContribuinteEspolio2010 painel) {
		this.painel = painel;
	}

	public void atualizaPainel(GroupPanelEvent evento) {
		painel.retificadoraAlterada(evento);
	}
}
