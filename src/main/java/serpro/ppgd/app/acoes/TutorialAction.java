/*
 * Builds a file URL to the bundled tutorial page from the application folder and hands it to the
 * HTML browser launcher. Any I/O failure goes to the shared error handler.
 */
package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Ação que abre o tutorial no navegador
 */
public class TutorialAction extends ActionAb
{
    public TutorialAction()
    {
        super();
    }        

    public TutorialAction(String descricaoAcao)
    {
        super(descricaoAcao);
    }        
    
    public void executarAcao(ActionEvent evento)
    {
        try 
        {
        	String caminhoHtml = UtilitariosArquivo.getPathAplicacao();

        	
        	System.out.println(caminhoHtml);
        	
        	// On Mac the page sits one level above the application path. Elsewhere it is in a
        	// tutorial subfolder.
        	if (FabricaUtilitarios.isMac()) {
        	caminhoHtml += "../tutorial.html";
        	} else {        	
        	caminhoHtml += "tutorial/tutorial.html";
        	}
        	
	        if (!(caminhoHtml.indexOf("file") >= 0)) 
	        {
	            if (System.getProperty("os.name").startsWith("Windows"))
	            {
	                caminhoHtml = caminhoHtml.substring(1,caminhoHtml.length());
	            }
	            caminhoHtml = "file://" + caminhoHtml;                
	        }
	        
	        NavegadorHtml.executarNavegador(caminhoHtml);
        }
        catch(IOException ioe)
        {
            DeclarationSaver.handleError(ioe);
        }        
    }

    public boolean isDesabilitadoVersaoBeta() {
    	
    	return true;
    	
    }    
}
