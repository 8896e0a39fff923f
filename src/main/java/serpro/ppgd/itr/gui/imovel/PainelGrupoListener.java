/*
 * Forwards each group-panel update event, together with the panel it was built for, to the static
 * PainelImovel.grupoRetificadoraAlterado.
 */
package serpro.ppgd.itr.gui.imovel;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class PainelGrupoListener implements GroupPanelListener {

	private PainelImovel painel;
	
	PainelGrupoListener(PainelImovel painel) {
		this.painel = painel;
	}
	
	public final void atualizaPainel(GroupPanelEvent event) {
        PainelImovel.grupoRetificadoraAlterado(painel, event);        
	}

}
