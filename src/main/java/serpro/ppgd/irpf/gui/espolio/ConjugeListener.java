package serpro.ppgd.irpf.gui.espolio;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.negocio.Alfa;

/** The answer about the death of both spouses changed: the spouse's name and CPF show only for Sim. */
final class ConjugeListener implements GroupPanelListener {

	private final PainelEspolio painel;

	ConjugeListener(PainelEspolio painel) {
		this.painel = painel;
	}

	@Override
	public void atualizaPainel(GroupPanelEvent evento) {
		painel.atualizarCamposConjuge((Alfa) ((JButtonGroupPanel) evento.getSource()).getInformacao());
	}
}
