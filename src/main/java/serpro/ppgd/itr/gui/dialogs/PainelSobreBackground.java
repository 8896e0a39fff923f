/*
 * A background panel that paints a fixed image from the resources and prefers a size of 241 by 193
 * pixels.
 */
package serpro.ppgd.itr.gui.dialogs;

import javax.swing.GroupLayout;

import classes.IconLoader;
import serpro.ppgd.itr.gui.componente.JImagemPanel;

public class PainelSobreBackground extends JImagemPanel {

	public PainelSobreBackground(){
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Each single gap has minimum 0, preferred 241 or 193, and no maximum, so the panel can
		// shrink or stretch freely around the image.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGap(0, 241, Short.MAX_VALUE)
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGap(0, 193, Short.MAX_VALUE)
				);
		
		setImage(IconLoader.carregarIcone("/imagens/sobre_ITR.png").getImage());
	}

}
