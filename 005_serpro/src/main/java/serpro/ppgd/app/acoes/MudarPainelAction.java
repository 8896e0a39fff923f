/*
 * Switches the main window to the panel named by commandAction and, when a tab name is given,
 * selects that tab on the panel just shown. The static block runs once when the class loads. It
 * turns on caching of panels as they are obtained, registers PainelContainer for caching and
 * starts ProcessosAssincronos, so all of this happens before any instance acts. Exceptions go to
 * ComparativoUtil.tratarExcecao.
 */
package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;

import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.ImprimirSelecaoDeferredTask;
import serpro.ppgd.irpf.gui.PainelContainer;
import serpro.ppgd.negocio.util.ProcessosAssincronos;

public class MudarPainelAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the class name of the target panel; it is compared with the current panel's class
	 * name.
	 */
	private String commandAction;
	private String nomeAba;

	static {
		PainelCacher.getInstancia().setFazCacheAoObter(true);
		PainelCacher.getInstancia().fazCacheDe(PainelContainer.class.getName());
		ProcessosAssincronos.getInstancia().inicia();
	}

	public MudarPainelAction() {
	}

	public MudarPainelAction(String commandAction) {
		this.commandAction = commandAction;
	}

	public MudarPainelAction(String commandAction, String nomeAba) {
		this.commandAction = commandAction;
		this.nomeAba = nomeAba;
	}

	public void executarAcao(ActionEvent e) {
		try {
			// The command is skipped only when ComparativoUtil disallows it and the current panel
			// is not already of the named class, so selecting the current panel again still gets
			// through.
			if(!ComparativoUtil.podeExecutarComando(commandAction) && !ComparativoUtil.getPainelAtual().getClass().getName().equals(commandAction)){
				return;
			}

			ComparativoUtil.getGerenciadorPaineis().exibirPainel(commandAction);

			// The tab is selected on the panel just shown, and only when a non blank tab name was
			// given.
			if ((nomeAba != null) && !(nomeAba.trim().isEmpty())) {
				ImprimirSelecaoDeferredTask ps = ComparativoUtil.getPainelAtual();
				if (ps != null) {
					ps.selecionarAba(nomeAba, true);
				}
			}

		} catch (Exception ex) {
			ComparativoUtil.tratarExcecao(ex);
		}
	}

	/**
	 * @return Retorna o commandAction.
	 */
	public String getCommandAction() {
		return commandAction;
	}

	/**
	 * @param commandAction
	 *            O commandAction a ser setado.
	 */
	public void setCommandAction(String commandAction) {
		this.commandAction = commandAction;
	}

}
