/*
 * Side panel that shows whether the declaration must be filed, shared as one lazily created
 * instance. The constructor builds a header (title plus info icon) above a green content area with
 * three radio items, their explanatory labels and a button bound to EntregarDeclaracaoAction. It
 * then records the header's normal geometry, so setCompact can switch between the full header and
 * a reduced one that hides the content area. updateSelection shows a result by selecting a radio,
 * highlighting one label and locking the radios so they can only be read. infoLabelMouseClicked
 * opens the immunity and exemption criteria in a dialog.
 */
package serpro.ppgd.itr.gui;

import classes.FileFormatter;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowListener;

import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;


import serpro.ppgd.itr.acoes.EntregarDeclaracaoAction;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.gui.componente.PanelDialog;
import serpro.ppgd.negocio.Logico;

public class PainelAuxiliarObrigatoriedade extends PainelDeclaracaoAb {

    /**
     * Shared foreground for the title and explanatory texts.
     */
    private static final Color TEXT_COLOR = new Color(30, 105, 140);
    private static final Color SIM_COLOR = new Color(0, 127, 0);

    /**
     * Layout and size pairs are captured once in the constructor. setCompact swaps the header
     * between the original set and the compact set, so the original values must be recorded before
     * any call to setCompact.
     */
    private LayoutManager originalLayout;
    private LayoutManager compactLayout;

    /**
     * Title text saved so it can be restored after compact mode blanks it.
     */
    private String originalText;

    private Dimension originalMaximumSize;
    private Dimension originalMinimumSize;
    private Dimension originalPreferredSize;
    private Dimension compactMaximumSize;
    private Dimension compactMinimumSize;
    private Dimension compactPreferredSize;

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static PainelAuxiliarObrigatoriedade instance = null;

    private JButtonGroupPanel buttonGroupPanel;
    private JButton entregarButton;
    private JLabel conformeDadosLabel;
    private JLabel infoLabel;
    private JLabel tituloLabel;
    private JPanel headerPanel;
    private JPanel contentPanel;
    private PPGDRadioItem simRadio;
    private PPGDRadioItem dispensadaRadio;
    private PPGDRadioItem obrigatoriaRadio;
    private JLabel dispensadaLabel;
    private JLabel obrigatoriaLabel;

    /**
     * Private, so instances come only from getInstance.
     */
    private PainelAuxiliarObrigatoriedade() {
        headerPanel = new JPanel();
        tituloLabel = new JLabel();
        infoLabel = new JLabel();
        contentPanel = new JPanel();
        buttonGroupPanel = new JButtonGroupPanel();
        obrigatoriaRadio = new PPGDRadioItem();
        dispensadaRadio = new PPGDRadioItem();
        conformeDadosLabel = new JLabel();
        obrigatoriaLabel = new JLabel();
        dispensadaLabel = new JLabel();
        entregarButton = new JButton();
        simRadio = new PPGDRadioItem();

        // Vertical box, with the header on top and the content area below.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // The header is a horizontal row capped at 28 pixels tall so the outer box layout does not
        // stretch it. These values later become the original sizes that setCompact(false)
        // restores.
        headerPanel.setMaximumSize(new Dimension(1000, 28));
        headerPanel.setMinimumSize(new Dimension(80, 25));
        headerPanel.setPreferredSize(new Dimension(100, 25));
        headerPanel.setLayout(new BoxLayout(headerPanel, BoxLayout.LINE_AXIS));

        tituloLabel.setFont(new Font("Arial", Font.BOLD, 11)); 
        tituloLabel.setForeground(TEXT_COLOR);
        tituloLabel.setText("Obrigatoriedade de Apresentação ");
        tituloLabel.setAlignmentX(0.5F);
        headerPanel.add(tituloLabel);

        infoLabel.setIcon(new ImageIcon(getClass().getResource("/icones/info-reduzido.png"))); 
        infoLabel.setToolTipText("Obrigatoriedade de Apresentação");

        infoLabel.addMouseListener(new InfoIconListener(this));

        headerPanel.add(infoLabel);

        add(headerPanel);

        // The same light green (233, 248, 233) goes on the content panel, the button group panel
        // and each radio so the radios blend into the area.
        contentPanel.setBackground(new Color(233, 248, 233));

        buttonGroupPanel.setBorder(null);
        buttonGroupPanel.setCorBackgroundComponenteNormal(new Color(233, 248, 233));
        buttonGroupPanel.setForeground(TEXT_COLOR);

        obrigatoriaRadio.setBackground(new Color(233, 248, 233));
        obrigatoriaRadio.setForeground(TEXT_COLOR);
        obrigatoriaRadio.setFont(new Font("Arial", Font.PLAIN, 11)); 

        dispensadaRadio.setBackground(new Color(233, 248, 233));
        dispensadaRadio.setFont(new Font("Arial", Font.PLAIN, 11)); 

        conformeDadosLabel.setFont(new Font("Arial", Font.PLAIN, 11)); 
        conformeDadosLabel.setForeground(TEXT_COLOR);
        conformeDadosLabel.setText("<html>Conforme os dados digitados:</html>");

        obrigatoriaLabel.setFont(new Font("Arial", Font.PLAIN, 11)); 
        obrigatoriaLabel.setForeground(TEXT_COLOR);
        obrigatoriaLabel.setText("<html>A apresentação desta DITR é obrigatória.</html>");

        dispensadaLabel.setFont(new Font("Arial", Font.PLAIN, 11)); 
        dispensadaLabel.setForeground(TEXT_COLOR);
        dispensadaLabel.setText("<html>A apresentação desta DITR está dispensada.</html>");

        // setText after setAction replaces the text taken from the action, so the button reads
        // "Entregar Declaração" whatever name the action had when it was set.
        entregarButton.setAction(new EntregarDeclaracaoAction());
        entregarButton.setFont(new Font("Arial", Font.PLAIN, 11)); 
        entregarButton.setText("Entregar Declaração");

        simRadio.setBackground(new Color(233, 248, 233));
        // simRadio starts selected, the same state updateSelection sets when the logical value is
        // SIM.
        simRadio.setSelected(true);
        simRadio.setFont(new Font("Arial", Font.PLAIN, 11)); 

        GroupLayout gl_buttonGroupPanel = new GroupLayout(buttonGroupPanel);
        buttonGroupPanel.setLayout(gl_buttonGroupPanel);
        // Horizontally, a column of radios sits 3 pixels left of a column of labels. The intro
        // label has a fixed 162-pixel width, and the button stretches to the full width between
        // the container gaps.
        gl_buttonGroupPanel.setHorizontalGroup(
            gl_buttonGroupPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(gl_buttonGroupPanel.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(gl_buttonGroupPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(gl_buttonGroupPanel.createSequentialGroup()
                            .addGroup(gl_buttonGroupPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(obrigatoriaRadio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(dispensadaRadio, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                                .addComponent(simRadio, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE))
                            .addGap(3, 3, 3)
                            .addGroup(gl_buttonGroupPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(dispensadaLabel, GroupLayout.DEFAULT_SIZE, 152, Short.MAX_VALUE)
                                .addComponent(obrigatoriaLabel, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)))
                        .addGroup(gl_buttonGroupPanel.createSequentialGroup()
                            .addComponent(conformeDadosLabel, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 13, Short.MAX_VALUE))
                        .addComponent(entregarButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Vertically, the order is the intro label, the mandatory row, then the exempt row, where
        // dispensadaRadio and simRadio are stacked beside one label. A gap of at least 8 pixels
        // takes any extra height, so the button stays at the bottom. The false flag stops each row
        // from resizing its members.
        gl_buttonGroupPanel.setVerticalGroup(
            gl_buttonGroupPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(gl_buttonGroupPanel.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(conformeDadosLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(gl_buttonGroupPanel.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(obrigatoriaLabel)
                        .addComponent(obrigatoriaRadio, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(gl_buttonGroupPanel.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(dispensadaLabel)
                        .addGroup(gl_buttonGroupPanel.createSequentialGroup()
                            .addComponent(dispensadaRadio, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(simRadio, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                    .addComponent(entregarButton)
                    .addContainerGap())
        );

        // buttonGroupPanel fills the content panel in both directions.
        GroupLayout gl_contentPanel = new GroupLayout(contentPanel);
        contentPanel.setLayout(gl_contentPanel);
        gl_contentPanel.setHorizontalGroup(
            gl_contentPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(buttonGroupPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        gl_contentPanel.setVerticalGroup(
            gl_contentPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(buttonGroupPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        add(contentPanel);

        // The snapshot is taken after the header is fully set up: its text, its horizontal
        // BoxLayout and the 1000x28 / 80x25 / 100x25 sizes. The compact BoxLayout is built for
        // headerPanel because a BoxLayout only lays out the container it was created with. The
        // compact sizes raise the header to about 50 pixels and stack its children vertically.
        originalText = tituloLabel.getText();
        originalLayout = headerPanel.getLayout();
        compactLayout = new BoxLayout(headerPanel, BoxLayout.Y_AXIS);
        originalMaximumSize = headerPanel.getMaximumSize();
        originalMinimumSize = headerPanel.getMinimumSize();
        originalPreferredSize = headerPanel.getPreferredSize();
        compactMaximumSize = new Dimension(1000, 53);
        compactMinimumSize = new Dimension(30, 50);
        compactPreferredSize = new Dimension(50, 50);

        infoLabel.addMouseListener(new ObrigatoriedadeMouseListener(this));
    }

    /**
     * Creates the panel on the first call and returns that same object afterwards, so every caller
     * shares its state; as a Swing component it can have only one parent at a time.
     */
    public static PainelAuxiliarObrigatoriedade getInstance() {
        if (instance == null) {
            instance = new PainelAuxiliarObrigatoriedade();
        }
        return instance;
    }

    /**
     * With compact true the title goes blank, the header stacks vertically with a preferred size
     * of 50x50 and the content area is hidden. With false the saved values come back, for example
     * a preferred size of 100x25 and the original title.
     */
    public final void setCompact(boolean compact) {
        if (compact) {
            tituloLabel.setText("");
            headerPanel.setLayout(compactLayout);
            headerPanel.setMaximumSize(compactMaximumSize);
            headerPanel.setMinimumSize(compactMinimumSize);
            headerPanel.setPreferredSize(compactPreferredSize);
        } else {
            tituloLabel.setText(originalText);
            headerPanel.setLayout(originalLayout);
            headerPanel.setMaximumSize(originalMaximumSize);
            headerPanel.setMinimumSize(originalMinimumSize);
            headerPanel.setPreferredSize(originalPreferredSize);
        }
        // Hiding the content area leaves only the header in the vertical box.
        contentPanel.setVisible(!compact);
    }

    /**
     * The logical value is checked first, so SIM wins over obrigatoria: both labels turn grey
     * (130,130,130) and simRadio is selected. Otherwise, obrigatoria true with a non-SIM value
     * selects obrigatoriaRadio, colours obrigatoriaLabel (0,74,106) and greys dispensadaLabel;
     * false does the reverse. logico must be non-null.
     */
    public final void updateSelection(boolean obrigatoria, Logico logico) {
        if (logico.getConteudoFormatado().equals(Logico.SIM)) {
            simRadio.setSelected(true);
            obrigatoriaLabel.setForeground(new Color(130, 130, 130));
            dispensadaLabel.setForeground(new Color(130, 130, 130));
        } else if (obrigatoria) {
            obrigatoriaRadio.setSelected(true);
            obrigatoriaLabel.setForeground(new Color(0, 74, 106));
            dispensadaLabel.setForeground(new Color(130, 130, 130));
        } else {
            dispensadaRadio.setSelected(true);
            obrigatoriaLabel.setForeground(new Color(130, 130, 130));
            dispensadaLabel.setForeground(new Color(0, 74, 106));
        }
        // Runs for every outcome: both visible radios become read-only and simRadio is never
        // shown.
        obrigatoriaRadio.setEnabled(false);
        dispensadaRadio.setEnabled(false);
        simRadio.setVisible(false);
    }

    // Abre, em janela modal, o painel com os critérios de imunidade e isenção.
    void infoLabelMouseClicked(MouseEvent evt) {
        // The owner comes from the type of the platform's main window. A null or unrecognised
        // window gives an ownerless dialog, and a Dialog or Frame becomes the owner.
        Component painel = new PainelCriteriosImunidadeIsencao();
        System.out.println("chamando PainelCriteriosImunidadeIsencao");
        Window janelaPrincipal = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
        // Both dimensions are set here, so the dialog gets a fixed 540 by 575 size through setSize
        // rather than pack.
        Integer largura = 540;
        Integer altura = 575;
        String titulo = "Obrigatoriedade de Apresentação";
        PanelDialog dialogo;
        if (janelaPrincipal == null) {
            dialogo = new PanelDialog((Frame) null, titulo, true, false);
        } else if (janelaPrincipal instanceof Dialog) {
            dialogo = new PanelDialog((Dialog) janelaPrincipal, titulo, true, false);
            dialogo.setLocationRelativeTo(janelaPrincipal);
        } else if (janelaPrincipal instanceof Frame) {
            dialogo = new PanelDialog((Frame) janelaPrincipal, titulo, true, false);
        } else {
            dialogo = new PanelDialog((Frame) null, titulo, true, false);
        }
        dialogo.getContentPane().add(painel);
        // The panel receives the dialog's window events only if it implements WindowListener.
        if (painel instanceof WindowListener) {
            dialogo.addWindowListener((WindowListener) painel);
        }
        if (largura != null && altura != null) {
            dialogo.setSize(largura.intValue(), altura.intValue());
        } else {
            dialogo.pack();
        }
        // Centres the dialog on the screen. Because this runs after any placement relative to a
        // Dialog owner, it replaces that placement.
        dialogo.setLocationRelativeTo(null);
        dialogo.setResizable(false);
        JComponent conteudo;
        // Focus is requested before showing, and only for a PainelDeclaracaoAb that names a focus
        // component while FileFormatter.getModo() is not 1.
        if (painel instanceof PainelDeclaracaoAb
                && (conteudo = ((PainelDeclaracaoAb) painel).getComponenteFoco()) != null && FileFormatter.getModo() != 1) {
            conteudo.requestFocusInWindow();
        }
        // If the dialog is modal, this call returns only after it closes, so the main window is
        // repainted and revalidated once the dialog is gone.
        dialogo.setVisible(true);
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().repaint();
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().validate();
    }
}
