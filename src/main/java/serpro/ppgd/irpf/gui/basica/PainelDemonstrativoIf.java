package serpro.ppgd.irpf.gui.basica;

import javax.swing.JTabbedPane;

/** A screen of the declaration laid out in tabs, which its sub-panels may turn on and off. */
public interface PainelDemonstrativoIf {

	JTabbedPane getTabbedPane();
}
