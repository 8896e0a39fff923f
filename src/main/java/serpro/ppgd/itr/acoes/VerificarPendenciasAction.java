/*
 * Checks the current declaration for pending issues. If any with the kept severities remain, it
 * replaces the current panel with a panel listing them and selects this action's class in the main
 * window; if none remain, it only shows a message.
 */
package serpro.ppgd.itr.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.dialogs.PainelVerificarPendencias;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class VerificarPendenciasAction extends ActionAb {

	@Override
    public void executarAcao(ActionEvent e) {
        // Focus is moved off the main window through ProcessoSwing before the check starts.
        ProcessoSwing.executa(new Tarefa() {
            public Object run() {
                GerenciadorNavegacaoItr.getJanelaPrincipal2().transferFocus();
                return null;
            }
        });

        List<Pendencia> pendencias = FabricaUtilitarios.verificarPendencias(GerenciadorNavegacaoItr.getDeclaracao());
        // mantem apenas as pendencias de severidade 2, 3 ou 5
        Pendencia p;
        // Removal goes through the iterator, which lets the list shrink during the loop without
        // breaking iteration. This changes the list object returned by verificarPendencias itself.
        for (Iterator<Pendencia> iIter = pendencias.iterator(); iIter.hasNext();) {
	            p = iIter.next();
            if (p.getSeveridade() != 2 && p.getSeveridade() != 3 && p.getSeveridade() != 5) {
	                iIter.remove();
	            }
	        }

        if (pendencias.isEmpty()) {
            IconLoader.exibirMensagem("800225");
            return;
        }
        
        PainelVerificarPendencias painelVerificarPendencias = new PainelVerificarPendencias(pendencias);
        GerenciadorNavegacaoItr.trocarPainel(painelVerificarPendencias);
        
        GerenciadorNavegacaoItr.getJanelaPrincipal2().selecionarClasseAcao(this.getClass());
	}

}
