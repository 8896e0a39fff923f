/*
 * Switches the main window to the panel named by a command string and can also enable one tab in
 * that panel. The static block runs once, when the class loads: it turns on cache-on-read in
 * PainelCacher, caches PainelContainer and starts the asynchronous processes.
 */
package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;

import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.irpf.gui.PainelContainer;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.negocio.util.ProcessosAssincronos;

/**
 * Muda o painel de acordo com a acao desejada
 */
public class MudarPainelAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	static {
		PainelCacher.getInstancia().setFazCacheAoObter(true);
		PainelCacher.getInstancia().fazCacheDe(PainelContainer.class.getName());
		ProcessosAssincronos.getInstancia().inicia();
	}

	/**
	 * Class name of the target panel, compared with getName() of the current panel's class.
	 */
	private String commandAction;
	private String nomeAba;

	public MudarPainelAction() {
		// contrutor neutro
	}

	public MudarPainelAction(String aComando) {
		this.commandAction = aComando;
	}
	
	public MudarPainelAction(String aComando, String aNomeAba) {
		this.commandAction = aComando;
		this.nomeAba = aNomeAba;
	}

	@Override
	public void executarAcao(ActionEvent evt) {
		try {
			// The panel is shown only if DeclarationSaver reports it open or it is already the
			// current one; otherwise the action does nothing.
			if (DeclarationSaver.isPanelOpen(commandAction)
					|| (DeclarationSaver.getCurrentPanel().getClass().getName().equals(commandAction))) {

				ContainerTab currentContainer;

				DeclarationSaver.exibirPainel(commandAction);

				if (nomeAba != null && !nomeAba.trim().isEmpty()){
					// Read after exibirPainel so that it refers to the panel just shown.
					currentContainer = DeclarationSaver.getCurrentPanel();
					if (currentContainer != null){
						currentContainer.setTabEnabled(nomeAba, true);					
					}					
				}
			}

		} catch (Exception ex) {
			DeclarationSaver.handleError(ex);
		}
	}

	public String getCommandAction() {
		return commandAction;
	}

	public void setCommandAction(String aCommandAction) {
		this.commandAction = aCommandAction;
	}
}
