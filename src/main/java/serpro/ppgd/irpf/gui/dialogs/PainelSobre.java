/*
 * Builds one shared About panel. A fixed-size background panel uses GroupLayout to hold a logo
 * label, the Receita site label, a version label and an OK button. getInstance creates the panel
 * on its first call. The constructor runs initComponents to create and place the components, then
 * adds mouse listeners to the logo and site labels and sets the version text from
 * EnderecosReceita. jButton1ActionPerformed hides the JDialog that holds the panel, so the panel
 * must already be inside a dialog before that runs.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import classes.EnderecosReceita;

public class PainelSobre extends JPanel
{
	/**
	 * Created lazily by getInstance and then reused, so every caller shares one panel and one set
	 * of listeners.
	 */
	private static PainelSobre painelSobre = null;
    private JButton botaoOk;
    JLabel lblLogotipo;
    JLabel lblSiteReceita;
    private JLabel lblVersao;
    private PainelSobreBackground painelFundo;

    /**
     * Returns the same panel on every call after the first; a Swing component has only one parent,
     * so adding it to a second dialog takes it out of the first.
     */
    public static PainelSobre getInstance()
    {
        if(painelSobre == null)
            painelSobre = new PainelSobre();
        return painelSobre;
    }

    private PainelSobre()
    {
        initComponents();
        lblLogotipo.addMouseListener(new LogotipoMouseListener(this));
        lblSiteReceita.addMouseListener(new SiteMouseListener(this));
        // Runs after initComponents, so this text replaces the placeholder version set there.
        lblVersao.setText("Versão " + EnderecosReceita.getVersao());
    }

    /**
     * Joins the application name and the exercise year into the title; initComponents uses it as
     * the logo tooltip.
     */
    final String getTitulo()
    {
        return "Sobre o " + EnderecosReceita.getNomeAplicacao() + " " + EnderecosReceita.getExercicio();
    }

    private void initComponents()
    {
        painelFundo = new PainelSobreBackground();
        lblSiteReceita = new JLabel();
        lblLogotipo = new JLabel();
        lblVersao = new JLabel();
        botaoOk = new JButton();
        // Font style 1 is Font.BOLD, the same style the version label uses.
        lblSiteReceita.setFont(new Font("Arial", 1, 11));
        lblSiteReceita.setForeground(new Color(90, 150, 180));
        lblSiteReceita.setText("www.receita.fazenda.gov.br");
        lblLogotipo.setToolTipText(getTitulo());
        lblVersao.setFont(new Font("Arial", 1, 11));
        lblVersao.setForeground(new Color(0, 74, 106));
        lblVersao.setText("Versão 1.0");
        botaoOk.setText("OK");
        botaoOk.addActionListener(new OkActionListener(this));
        javax.swing.GroupLayout painelFundoLayout = new javax.swing.GroupLayout(painelFundo);
        painelFundo.setLayout(painelFundoLayout);
        // Horizontally, the logo and site label sit 32 px from the left and OK sits 237 px in. The
        // version label is right-aligned 184 px from the right edge, after a gap of at least 262
        // px.
        painelFundoLayout.setHorizontalGroup(painelFundoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(painelFundoLayout.createSequentialGroup().addGroup(painelFundoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(painelFundoLayout.createSequentialGroup().addGap(32, 32, 32).addGroup(painelFundoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(lblSiteReceita).addComponent(lblLogotipo, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))).addGroup(painelFundoLayout.createSequentialGroup().addGap(237, 237, 237).addComponent(botaoOk))).addContainerGap(240, 32767)).addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelFundoLayout.createSequentialGroup().addContainerGap(262, 32767).addComponent(lblVersao, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE).addGap(184, 184, 184)));
        // Vertically: a 24 px top gap, the logo at 53 px tall, an 87 px gap, the version label, 29
        // px, the site label, then a gap of at least 30 px that can stretch above OK.
        painelFundoLayout.setVerticalGroup(painelFundoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(painelFundoLayout.createSequentialGroup().addGap(24, 24, 24).addComponent(lblLogotipo, javax.swing.GroupLayout.PREFERRED_SIZE, 53, javax.swing.GroupLayout.PREFERRED_SIZE).addGap(87, 87, 87).addComponent(lblVersao).addGap(29, 29, 29).addComponent(lblSiteReceita).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 30, 32767).addComponent(botaoOk).addContainerGap()));
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        setLayout(layout);
        // Size -1 with PREFERRED_SIZE as both minimum and maximum fixes the background panel at
        // its preferred size, so this panel never stretches it.
        layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(painelFundo, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE));
        layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(painelFundo, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE));
    }

    /**
     * Hides the dialog instead of disposing it, so the single instance can be shown again; getRoot
     * must return a JDialog or the cast throws.
     */
    final void jButton1ActionPerformed(ActionEvent evt)
    {
        ((JDialog)SwingUtilities.getRoot(this)).setVisible(false);
    }

}
