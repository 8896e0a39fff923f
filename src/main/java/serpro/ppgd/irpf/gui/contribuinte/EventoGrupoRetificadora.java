package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/** Original or retificadora chosen: shows the receipt field the answer asks for. */
final class EventoGrupoRetificadora implements GroupPanelListener {

	private final PainelContribuinte painel;

	EventoGrupoRetificadora(PainelContribuinte painel) {
		this.painel = painel;
	}

	public void atualizaPainel(GroupPanelEvent evento) {
		PainelContribuinte.grupoRetificadoraAlterado(painel, evento);
	}
}
