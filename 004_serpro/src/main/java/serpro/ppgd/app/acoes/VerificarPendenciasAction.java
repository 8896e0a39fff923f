/*
 * Collects the declaration's pendencies and keeps only those of severity 2, 3 or 5. If none remain
 * it shows a message; otherwise it shows them in a panel and records this action with navigation.
 */
package serpro.ppgd.app.acoes;

import classes.UtilitariosGUI;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import serpro.ppgd.irpf.gui.AppController;
import serpro.ppgd.irpf.gui.dialogs.PainelVerificarPendencias;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Verifica as pendências que ainda faltam ser resolvidas na declaração
 */
public class VerificarPendenciasAction extends ActionAb {
	private static final long serialVersionUID = 1L;

	public void executarAcao(ActionEvent event) {
		List<Pendencia> pendencias = FabricaUtilitarios.verificarPendencias(AppController.getDeclaracao());
		Iterator<Pendencia> it = pendencias.iterator();
		// mantém somente as pendências de severidade 2, 3 ou 5
		while (it.hasNext()) {
			Pendencia p = it.next();
			if (p.getSeveridade() != 2 && p.getSeveridade() != 3 && p.getSeveridade() != 5) {
				it.remove();
			}
		}
		if (pendencias.isEmpty()) {
			UtilitariosGUI.exibirMensagem("msg_nao_pendencias");
		} else {
			PainelVerificarPendencias painel = new PainelVerificarPendencias(pendencias);
			AppController.exibirPainel(painel);
			// Registration happens only after the panel is shown.
			AppController.getNavegacao().registrar(this.getClass());
		}
	}
}
