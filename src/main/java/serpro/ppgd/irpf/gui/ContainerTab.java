package serpro.ppgd.irpf.gui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * A screen shown in the main window's PainelContainer: its title, icon, guidance message, which of
 * the OK and Cancel buttons it has and what they do, its help topic and its tabs.
 * PainelDemonstrativoAb gives the defaults.
 */
public interface ContainerTab {

	/** True when the screen offers help (the container's help button shows). */
	boolean hasChanges();

	boolean possuiBotaoOk();

	boolean possuiBotaoCancelar();

	/** The guidance text shown above the screen. */
	String getMensagem();

	boolean possuiMensagem();

	/** What the OK button does. */
	void onPrimaryAction();

	/** What the Cancel button does. */
	void onSecondaryAction();

	/** False when the screen cannot be left now (for instance, an item being edited is invalid). */
	boolean canClose();

	/** Puts the screen back in its initial state. */
	void reset();

	/** Shows the current data of the declaration again. */
	void refresh();

	String getTitulo();

	/** The component that gets the focus when the screen is shown. */
	JComponent getComponent();

	ImageIcon getIcon();

	/** The screen's tab pane, or null. */
	JTabbedPane getTabbedPane();

	/** The screen's tabs, or null. */
	AbaPainel[] getAbas();

	/** Selects the named tab when it is enabled. */
	void setTabEnabled(String nome, boolean habilitar);

	/** The help topic of the screen. */
	String getHelpText();
}
