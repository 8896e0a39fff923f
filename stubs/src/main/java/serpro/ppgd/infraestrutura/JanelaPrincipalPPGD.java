/* Stand-in for the platform library: what the platform needs from a program's main window. The
 * platform shows screen panels in getAreaPaineis() (see PlataformaPPGD.mudaPainelExibido) and
 * calls the hooks when the program is loaded, cleared and closed. */
package serpro.ppgd.infraestrutura;

import java.awt.Component;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;

public interface JanelaPrincipalPPGD {

	/** The window itself. */
	JFrame getJanelaPrincipal();

	/** The window's main panel. */
	JPanel getPainelPrincipal();

	/** The container in which the platform shows the current screen panel. */
	Component getAreaPaineis();

	/** The scroll pane around getAreaPaineis(). */
	Component getScrollAreaPaineis();

	/** The navigation area (left side). */
	Component getAreaArvore();

	/** The navigation tree, or null. */
	Component getArvore();

	/** The split pane between navigation and panels, or null. */
	Component getPainelSplit();

	/** The tool bar, or null. */
	Component getToolbar();

	/** A component of the window by its id, or null. */
	Component getComponent(String idComponente);

	/** The window's components by id, or null. */
	Map getComponentes();

	/** Associates the help topics with the window's menu items and buttons (called by carregaHelp). */
	void configurarHelp();

	/** Called when the program has finished loading. */
	void aoCarregarFinal();

	/** Called when the program is about to end. */
	void aoFinalizar();

	/** Called when the window is cleared. */
	void aoLimpar();
}
