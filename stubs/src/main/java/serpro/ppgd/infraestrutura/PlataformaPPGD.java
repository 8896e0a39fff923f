/* Stand-in for the platform library: the running program. One instance (the program's subclass,
 * created first in its main) holds the main window, the help and the program's facade. */
package serpro.ppgd.infraestrutura;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.JFrame;

import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.LogPPGD;
import serpro.ppgd.negocio.util.ProcessosAssincronos;

public class PlataformaPPGD {

	/** Key of aplicacao.properties naming the program's facade class (with a static getInstancia()). */
	public static final String PROPRIEDADE_FACADE = "facade";

	private static PlataformaPPGD plataforma;

	private JanelaPrincipalPPGD aplicativo;

	private boolean emDesign = true;

	private AjudaPPGD help;

	/** The instance created last is the running platform. */
	public PlataformaPPGD() {
		synchronized (PlataformaPPGD.class) {
			plataforma = this;
		}
	}

	public static synchronized PlataformaPPGD getPlataforma() {
		if (plataforma == null) {
			new PlataformaPPGD();
		}
		return plataforma;
	}

	/** Creates the main window of the given class, makes it the program's window and loads the help. */
	public void carrega(Class classe) {
		try {
			setEmDesign(false);
			setAplicativo((JanelaPrincipalPPGD) classe.getDeclaredConstructor().newInstance());
			carregaHelp();
		} catch (ReflectiveOperationException e) {
			LogPPGD.erro("N\u00e3o foi poss\u00edvel criar a janela " + classe.getName() + ": " + e);
			throw new IllegalStateException(e);
		}
	}

	/** True while components are built outside the running program (no facade is asked then). */
	public void setEmDesign(boolean emDesign) {
		this.emDesign = emDesign;
	}

	public void setAplicativo(JanelaPrincipalPPGD aplicativo) {
		this.aplicativo = aplicativo;
	}

	/** The main window, or null before one is loaded. */
	public JFrame getJanelaPrincipal() {
		return aplicativo == null ? null : aplicativo.getJanelaPrincipal();
	}

	/** Loads the help and lets the window associate its topics. */
	public void carregaHelp() {
		help = new AjudaPPGD();
		if (aplicativo != null) {
			aplicativo.configurarHelp();
		}
	}

	public AjudaPPGD getHelp() {
		if (help == null) {
			help = new AjudaPPGD();
		}
		return help;
	}

	/** Associates a help topic with a component: F1 inside it, or a click when it is a button, shows the topic. */
	public void setHelpID(Component componente, String id) {
		getHelp().setHelpID(componente, id);
	}

	/** Shows the panel in the main window's panel area, in place of the one shown before. */
	public void mudaPainelExibido(JComponent painel) {
		if (aplicativo == null || !(aplicativo.getAreaPaineis() instanceof Container)) {
			return;
		}
		Container area = (Container) aplicativo.getAreaPaineis();
		area.removeAll();
		if (area.getLayout() instanceof BorderLayout) {
			area.add(painel, BorderLayout.CENTER);
		} else {
			area.add(painel);
		}
		area.revalidate();
		area.repaint();
	}

	/**
	 * The program's facade, the root from which edit components find the field named by
	 * setInformacaoAssociada ("contribuinte.nome" is getContribuinte().getNome()). It is the
	 * getInstancia() of the class named by the "facade" key of aplicacao.properties; null when
	 * there is none.
	 */
	public Object getFacade() {
		String classe = FabricaUtilitarios.getProperties().getProperty(PROPRIEDADE_FACADE);
		if (classe == null || classe.trim().isEmpty()) {
			return null;
		}
		try {
			Method getInstancia = Class.forName(classe.trim()).getMethod("getInstancia");
			return getInstancia.invoke(null);
		} catch (ReflectiveOperationException | RuntimeException e) {
			LogPPGD.erro("Facade " + classe + " indispon\u00edvel: " + e);
			return null;
		}
	}

	/** Ends the program: the window's hook runs, background work stops and the window closes. */
	public void exitPgd() {
		if (aplicativo != null) {
			aplicativo.aoFinalizar();
		}
		PainelCacher.getInstancia().encerra();
		ProcessosAssincronos.getInstancia().encerra();
		JFrame janela = getJanelaPrincipal();
		if (janela != null) {
			janela.dispose();
		}
		System.exit(0);
	}
}
