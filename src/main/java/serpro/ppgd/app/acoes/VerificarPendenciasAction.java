/*
 * Gathers the pending issues of the current declaration and filters them by severity. If none
 * remain it shows a no-pending message; otherwise it opens the pending panel and records this
 * action in the navigation history.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.dialogs.PainelVerificarPendencias;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Ação para exibição do painel de pendências de uma declaração
 */
public class VerificarPendenciasAction extends ActionAb
{
    private static final long serialVersionUID = 1L;

    public void executarAcao(ActionEvent evento)
    {
	    List pendencies = FabricaUtilitarios.verificarPendencias(DeclarationSaver.getDeclaracao()); 
	    // Removal goes through the iterator so the list is filtered in place while it is walked,
	    // which means the returned list must support removal.
	    Iterator pendenciesIt = pendencies.iterator();
	    // Mantém somente as pendências de severidade 2, 3 ou 5
	    while (pendenciesIt.hasNext())
	    {
	        Pendencia p = (Pendencia)pendenciesIt.next();
	        if (p.getSeveridade() != 2 &&
	        		p.getSeveridade() != 3 &&
	        		p.getSeveridade() != 5)
	            pendenciesIt.remove();
	    }
	    
        // When every item was filtered out, only the message is shown and no history entry is
        // made.
        if (pendencies.isEmpty()) {
        	IconLoader.exibirMensagem("msg_nao_pendencias");
        } else{
            PainelVerificarPendencias dialog = new PainelVerificarPendencias(pendencies);
            DeclarationSaver.exibirPainel(dialog);
            DeclarationSaver.getHistoricoNavegacao().registrar(this.getClass());
        }
    }
}
