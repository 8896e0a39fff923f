/*
 * Image panel that sets an empty GroupLayout and then shows the picture loaded through
 * CaixaMensagem.obterIcone from /imagens/sobre_ITR.png as its image.
 */
package serpro.ppgd.itr.gui.dialogs;

import classes.CaixaMensagem;
import serpro.ppgd.itr.gui.componente.JImagemPanel;

public class PainelSobreBackground extends JImagemPanel{

	public PainelSobreBackground() {
		initComponents();
		
        setImagem(CaixaMensagem.obterIcone("/imagens/sobre_ITR.png").getImage());
	}
	
    private void initComponents() {

    	javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The empty gaps give a preferred size of 241 by 193 that can stretch to Short.MAX_VALUE,
        // even though the panel has no child components.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 241, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 193, Short.MAX_VALUE)
        );
    } 
}
