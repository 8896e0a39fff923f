/*
 * Action that filters the given pending-issue list in place, then opens the accessible
 * pending-issues dialog when any remain, or otherwise an information box whose title is IRPF
 * followed by the exercise year.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import classes.IconLoader;
import classes.Mensagens;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Pendencia;

final class VerificarPendenciasAction extends AbstractAction {
    /**
     * This is the caller's list, not a copy; filtering removes through its iterator, so the list
     * must support Iterator.remove.
     */
    private final List pendencias;
    
    
    VerificarPendenciasAction(PainelVerificarPendencias painel, List listaPendencias){
        this.pendencias = listaPendencias;
    }
    

    @Override
    public final void actionPerformed(ActionEvent e) {
        // mantém apenas as severidades 2, 3 e 5
        for( final Iterator iterator = this.pendencias.iterator(); iterator.hasNext(); ){
            final Pendencia p = (Pendencia) iterator.next();
            if( p.getSeveridade() != 2 && p.getSeveridade() != 3 && p.getSeveridade() != 5 ){
                iterator.remove();
            }
        }
        // An empty list, or one holding only other severities, leads to the information box.
        if (this.pendencias.size() > 0) {
            IconLoader.exibirDialogo( new PainelVerificarPendenciasAcessivel( this.pendencias ), true, "Verificação de Pendências", true );
        } else {
            JOptionPane.showMessageDialog( PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                                           Mensagens.getMensagem( "msg_nao_pendencias" ),
                                           "IRPF" + ConstantesGlobais.EXERCICIO, 
                                           JOptionPane.INFORMATION_MESSAGE );
        }
    }
}
