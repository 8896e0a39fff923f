/*
 * Shows the singleton about panel in a modal dialog whose title is built from the application name
 * and version.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;
import classes.EnderecosReceita;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelSobre;

/**
 * Ação para exibir o painel Sobre
 */
public class SobreAction extends ActionAb
{

    private static final long serialVersionUID = 1L;

    public void executarAcao(ActionEvent evento)
    {
        IconLoader.exibirDialogo(PainelSobre.getInstance(), true, getTitulo(), false);
    }

    private String getTitulo()
    {
        // Name and version are joined by one space, so name "X" and version "1.0" give "Sobre o X
        // 1.0".
        return "Sobre o " + EnderecosReceita.getNomeAplicacao() + " " + EnderecosReceita.getVersao(); 
    }
    
    public boolean isDesabilitadoVersaoBeta() {
    	
    	return true;
    	
    }
}
