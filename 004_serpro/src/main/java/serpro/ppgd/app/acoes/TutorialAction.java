/*
 * Builds a file URL for the bundled tutorial page and opens it with NavegadorHtml. An IOException
 * from either step goes to AppController.tratarErro.
 */
package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.irpf.gui.AppController;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Ação que apresenta o tutorial
 *
 */
@SuppressWarnings("serial")
public class TutorialAction extends ActionAb {
	
	public TutorialAction() {
		super();
	}
	
	public TutorialAction(String nome) {
		super(nome);
	}

    public void executarAcao(ActionEvent event) {
    	try {
    	    String pathAplicacao = UtilitariosArquivo.getPathAplicacao();
    	    System.out.println(pathAplicacao);
    	    String path;
    	    // On a Mac the page sits one directory above the application path; on other systems it
    	    // lives under tutorial/.
    	    if (FabricaUtilitarios.isMac()) { 
    	        path = pathAplicacao + "../tutorial.html";
    	    } else {
    	        path = pathAplicacao + "tutorial/tutorial.html";
    	    }
	    	if (path.indexOf("file") < 0) {
	    	    if (System.getProperty("os.name").startsWith("Windows")) {
	    	        path = path.substring(1, path.length());
	    	    }
	    		path = "file://" + path;
	    	}
    		NavegadorHtml.executarNavegador(path);
    	} catch (IOException e) {
    	    AppController.tratarErro(e);
    	}
    }
    
	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}    
}
