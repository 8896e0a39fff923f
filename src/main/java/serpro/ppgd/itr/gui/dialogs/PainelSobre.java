/*
 * Builds the "About" credits panel, with a logo, the Receita Federal site link, the version label
 * and an OK button laid out over a custom background. Some gaps in the layout depend on whether
 * the platform is Windows, so they are set before the layout groups are built. Once the layout is
 * built, the constructor wires the mouse handlers for the logo and the link and writes the real
 * version from the program properties. OK closes the enclosing dialog by sending it a
 * window-closing event.
 */
package serpro.ppgd.itr.gui.dialogs;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.negocio.ConstantesGlobais;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class PainelSobre extends javax.swing.JPanel {
    
	/**
	 * Holds the single instance; the constructor is private, so getInstance is the only way to
	 * obtain the panel.
	 */
	private static PainelSobre painelSobre2 = null;

	/**
	 * Right-hand gap after the version label: 157 on Windows, replaced by 147 on other systems in
	 * initComponents.
	 */
	private int horizontaLblVersao =157;
	/**
	 * Vertical gap between the version label and the site link: 31 on Windows, replaced by 24 on
	 * other systems.
	 */
	private int verticaLblVersao = 31;



	public static PainelSobre getInstance() {
		if (painelSobre2 == null) {
			painelSobre2 = new PainelSobre();
		}
		return painelSobre2;
	}

	/** Creates new form PainelSobre */
	private PainelSobre() {
		// initComponents must run before the listeners are attached, because the labels they are
		// added to are created there.
		initComponents();

		// The logo's mouse handling is delegated to SobreMouseListener, which is given this panel.
		lblLogotipo.addMouseListener(new SobreMouseListener(this));

		lblSiteReceita.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				// A click on the site label opens the Receita Federal address through
				// NavegadorHtml.
				NavegadorHtml.executarNavegadorComMsgErro("https://www.gov.br/receitafederal");
			}

			@Override
			public void mouseEntered(MouseEvent evt) {
				// The cursor is set on the label itself, so it reverts when the mouse leaves the
				// label.
				lblSiteReceita.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				lblSiteReceita.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			}
		});
		
		// This overwrites the "Versão 1.0" placeholder set in initComponents. If the "versao"
		// property is missing, getProperty returns null and string concatenation shows "Versão
		// null".
		lblVersao.setText("Versão " + FabricaUtilitarios.getProperties().getProperty("versao"));
	}

	/**
	 * Besides serving as the window title, this text is also used as the logo's tooltip in
	 * initComponents.
	 */
	String getTitulo() {
		return "Sobre o " + ConstantesGlobais.NOME_PROGRAMA + " " + ConstantesGlobais.EXERCICIO + " - Créditos";
	}
	
	// <editor-fold defaultstate="collapsed" desc=" Generated Code ">                          
    private void initComponents() {
    	
    	// The platform gaps must be chosen before the groups are built, since GroupLayout copies
    	// the values when each gap is added; changing the fields later has no effect. The field
    	// initializers have already run at this point, so the Windows values are the defaults.
    	if(!FabricaUtilitarios.isWindows()){
    		horizontaLblVersao = 147;
        	verticaLblVersao = 24;
    	}

        painelSobreBackground1 = new serpro.ppgd.itr.gui.dialogs.PainelSobreBackground();
        lblLogotipo = new javax.swing.JLabel();
        lblSiteReceita = new javax.swing.JLabel();
        lblVersao = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        setLayout(new java.awt.BorderLayout());

        lblLogotipo.setToolTipText(getTitulo());

        lblSiteReceita.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        lblSiteReceita.setForeground(new java.awt.Color(90, 150, 180));
        lblSiteReceita.setText("gov.br/receitafederal");

        lblVersao.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        lblVersao.setForeground(new java.awt.Color(30, 105, 140));
        lblVersao.setText("Versão 1.0");

        jButton1.setText("OK");
        jButton1.addActionListener(new SobreActionListener(this));

        javax.swing.GroupLayout painelSobreBackground1Layout = new javax.swing.GroupLayout(painelSobreBackground1);
        painelSobreBackground1.setLayout(painelSobreBackground1Layout);
        // Horizontally, the OK button sits 233 px in and is 56 wide; the logo and site label are
        // indented 33 px. The version label is 80 wide and pushed right by an elastic gap,
        // followed by the platform-dependent right gap.
        painelSobreBackground1Layout.setHorizontalGroup(
            painelSobreBackground1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelSobreBackground1Layout.createSequentialGroup()
                .addGroup(painelSobreBackground1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(painelSobreBackground1Layout.createSequentialGroup()
                        .addGap(233, 233, 233)
                        .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 56, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(painelSobreBackground1Layout.createSequentialGroup()
                        .addGap(33, 33, 33)
                        .addGroup(painelSobreBackground1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lblSiteReceita)
                            .addComponent(lblLogotipo, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(221, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelSobreBackground1Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(lblVersao, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(horizontaLblVersao, horizontaLblVersao, horizontaLblVersao))
        );
        painelSobreBackground1Layout.setVerticalGroup(
            painelSobreBackground1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelSobreBackground1Layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(lblLogotipo, javax.swing.GroupLayout.PREFERRED_SIZE, 53, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(86, 86, 86)
                .addComponent(lblVersao)
                .addGap(verticaLblVersao, verticaLblVersao, verticaLblVersao)
                .addComponent(lblSiteReceita)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jButton1)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        lblSiteReceita.getAccessibleContext().setAccessibleDescription("");

        add(painelSobreBackground1, java.awt.BorderLayout.CENTER);
    }// </editor-fold>                        

	/**
	 * Sends WINDOW_CLOSING to the root window, so the dialog's default close operation and its
	 * window listeners run just as for the title-bar close button; the root must be a JDialog for
	 * the cast.
	 */
	void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
		((JDialog) SwingUtilities.getRoot(this)).dispatchEvent(new WindowEvent((Window) SwingUtilities.getRoot(this), WindowEvent.WINDOW_CLOSING));
	}                                        


	// Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    javax.swing.JLabel lblLogotipo;
    javax.swing.JLabel lblSiteReceita;
    private javax.swing.JLabel lblVersao;
    private PainelSobreBackground painelSobreBackground1;
    // End of variables declaration                   
	
}
