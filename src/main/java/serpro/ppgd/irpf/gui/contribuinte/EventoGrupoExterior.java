package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/** Brasil or Exterior chosen: shows the address form the answer asks for. */
final class EventoGrupoExterior implements GroupPanelListener {

	private final PainelContribuinte painel;

	EventoGrupoExterior(PainelContribuinte painel) {
		this.painel = painel;
	}

	public void atualizaPainel(GroupPanelEvent evento) {
		PainelContribuinte.grupoExteriorAlterado(painel, evento);
	}
}
