package serpro.ppgd.irpf.gui.espolio;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.negocio.Alfa;

/**
 * The answer judicial / escritura pública changed: the inventariante title, the question about a
 * joint inventory and, in an espólio declaration, the lower panel follow it.
 */
final class TipoJudicialListener implements GroupPanelListener {

	private final PainelEspolio painel;

	TipoJudicialListener(PainelEspolio painel) {
		this.painel = painel;
	}

	@Override
	public void atualizaPainel(GroupPanelEvent evento) {
		Alfa tipoJudicial = (Alfa) ((JButtonGroupPanel) evento.getSource()).getInformacao();
		painel.atualizarTitulo(tipoJudicial);
		painel.atualizarPergunta(tipoJudicial);
		if (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isEspolio()) {
			painel.exibirPainelInventario(tipoJudicial);
		}
	}
}
