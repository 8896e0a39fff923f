/*
 * Opens the transmission panel in a modal dialog when the static check allows it. Otherwise the
 * panel class shows why transmission is blocked, and no panel instance is created.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;
import classes.Mensagens;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelTransmitirDeclaracao;

/**
 * Ação para exibir o painel de transmissão da declaração
 */
public class TransmitirDeclaracaoAction extends ActionAb
{

    private static final long serialVersionUID = 1L;

    public void executarAcao(ActionEvent evento)
    {
    	// The check runs before the panel is built, so a blocked transmission never constructs the
    	// dialog.
    	if (PainelTransmitirDeclaracao.podeTransmitir()) {
    		PainelTransmitirDeclaracao painelTransmissao = new PainelTransmitirDeclaracao();
    		IconLoader.exibirDialogo(painelTransmissao, true, Mensagens.getMensagem("TransmitirDeclaracao"), false);    		
    	} else {
    		PainelTransmitirDeclaracao.exibirImpedimento();
    	}
    }

    /**
     * Asks for the open statement to be closed first, and gives its own confirmation key below.
     */
    public boolean isFecharDemonstrativoExigido() {
    	return true;
    }
        
    protected String getChaveMensagemConfirmaFecharDemonstrativo()
    {
        return "ConfirmarFecharDemonstrativoTransmitir";
    }
    
    public boolean isDesabilitadoVersaoBeta() {
    	
    	return true;
    	
    }    
}
