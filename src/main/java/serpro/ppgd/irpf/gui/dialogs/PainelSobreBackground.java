package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.GroupLayout;

import classes.IconLoader;
import serpro.ppgd.irpf.gui.componente.JImagemPanel;

/** Background of the About panel: a fixed image, at least 241x193, growing freely. */
final class PainelSobreBackground extends JImagemPanel {

	private static final long serialVersionUID = 1L;

	PainelSobreBackground() {
		super(IconLoader.carregarIcone("/imagens/sobre_IRPF.png").getImage());
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 241, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 193, Short.MAX_VALUE));
	}
}
