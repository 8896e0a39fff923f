/*
 * Moves the main window to the panel named by commandAction and can also apply the tab state named
 * by nomeAba. A static initializer runs once when the class loads: it turns on caching of panels
 * as they are obtained, caches PainelContainer and starts the asynchronous process runner.
 * executarAcao opens the panel, applies the tab and then marks the command as selected. Any
 * exception goes to the navigation error handler.
 */
package serpro.ppgd.itr.acoes;

import java.awt.event.ActionEvent;

import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.Painel;
import serpro.ppgd.itr.gui.PainelContainer;
import serpro.ppgd.negocio.util.ProcessosAssincronos;

public class MudarPainelAction extends ActionAb {

	static{
        PainelCacher.getInstancia().setFazCacheAoObter(true);
        PainelCacher.getInstancia().fazCacheDe(PainelContainer.class.getName());
        ProcessosAssincronos.getInstancia().inicia();
	}

    private static final long serialVersionUID = 1L;
    
    private String commandAction;

    private String nomeAba;


    public MudarPainelAction() {
        super();
    }


    public MudarPainelAction(String commandAction) {
        super();
        this.commandAction = commandAction;
    }


    public MudarPainelAction(String commandAction, String nomeAba) {
        super();
        this.commandAction = commandAction;
        this.nomeAba = nomeAba;
    }

    @Override
    public void executarAcao(ActionEvent ae) {
        try {
            // When abrirPainel returns false, the action still goes on if the class name of the
            // panel now shown equals commandAction; otherwise it stops before the tab and
            // selection steps.
            if (!GerenciadorNavegacaoItr.abrirPainel(commandAction)) {
                if (!GerenciadorNavegacaoItr.getPainelAtual().getClass().getName().equals(commandAction)) {
                    return;
                }
            }
         
            if (nomeAba != null && !nomeAba.trim().isEmpty()) {
                Painel v = GerenciadorNavegacaoItr.getPainelAtual();
                if (v != null) {
                    v.aplicarEstado(nomeAba, true);
                }
            }

            GerenciadorNavegacaoItr.getJanelaPrincipal2().selecionarComando(commandAction);

        } catch (Exception e) {
            GerenciadorNavegacaoItr.tratarErro(e);
        }
    }


    /**
     * @return the commandAction
     */
    public String getCommandAction() {
        return commandAction;
    }


    /**
     * @param commandAction the commandAction to set
     */
    public void setCommandAction(String commandAction) {
        this.commandAction = commandAction;
    }

}
