/*
 * Shows an informational panel on choosing the tax regime, with a title, an HTML text and OK and
 * Ajuda buttons. The constructor builds the widgets, binds the help topic "modelos" to the panel
 * and its help button, keeps the declaration identifier, and limits forward focus moves on both
 * buttons to plain TAB. The OK action disposes the enclosing JanelaDialogo. If the panel is
 * registered as that window's listener, windowClosed then saves the declaration through
 * DeclarationSaver and unregisters the panel. Of the listener methods, only windowClosed does any
 * work.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.componente.JanelaDialogo;

/**
 * The constructor does not register this panel as a WindowListener, so the save on close happens
 * only once it has been added to the JanelaDialogo that hosts it.
 */
public class PainelInformaRegimeTributacao extends JPanel implements WindowListener {

    /**
     * Set once by the constructor and read only by windowClosed, so a null passed in reaches
     * DeclarationSaver.salvar unchanged.
     */
    private IdentificadorDeclaracao identificador = null;

    private JButton botaoAjuda;
    private JButton botaoOk;
    private JLabel textoDescricao;
    private JLabel labelCabecalho;
    private JLabel labelTituloOpcao;
    private JPanel painelBotoes;
    private JPanel painelConteudo;
    
    public PainelInformaRegimeTributacao(IdentificadorDeclaracao dec) {
        initComponents();

        // The help topic is bound to both the panel and the Ajuda button, so either one reaches
        // the same help entry.
        PlataformaPPGD.getPlataforma().setHelpID(this, "modelos");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "modelos");

        this.identificador = dec;
        
        // Raw HashSet holding a single KeyStroke: TAB with no modifiers.
        HashSet conj = new HashSet(); // conjunto de teclas de transferencia de foco
        conj.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,0));
        
        // Replacing the forward traversal keys with this set means only plain TAB moves focus
        // forward from these buttons, and default extras such as Ctrl+TAB stop doing so; backward
        // keys are left unchanged.
        botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);
        botaoAjuda.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);
    }

    /**
     * Uses the org.jdesktop.layout GroupLayout rather than javax.swing.GroupLayout, so constants
     * such as GroupLayout.LEADING and LayoutStyle.RELATED must come from that library. Inner
     * panels get their layouts before the outer layout refers to them.
     */
    private void initComponents() {
        labelCabecalho = new JLabel();
        labelTituloOpcao = new JLabel();
        painelConteudo = new JPanel();
        textoDescricao = new JLabel();
        painelBotoes = new JPanel();
        botaoOk = new JButton();
        botaoAjuda = new JButton();

        setBackground(new Color(241, 245, 249));

        labelCabecalho.setForeground(new Color(0, 0, 128));
        labelCabecalho.setText("<html><b></b></html>");

        labelTituloOpcao.setFont(new Font("Arial", 1, 12));
        labelTituloOpcao.setForeground(new Color(0, 74, 106));
        labelTituloOpcao.setText("OPÇÃO PELA TRIBUTAÇÃO");

        painelConteudo.setBackground(new Color(255, 255, 255));
        painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        textoDescricao.setFont(new Font("Arial", 0, 12));
        // The visible HTML text has a plain-text copy set as the accessible name further down, and
        // the two must be edited together, including the R$ limit.
        textoDescricao.setText("<html><p>Preencha todas as fichas da declaração e, ao final, o programa apresentará, <br> na <b>ficha Comparativo</b>, o cálculo do Imposto para os dois tipos <br> de tributação, utilizando: <br><br>- as deduções legais cabíveis; e<br> - o desconto simplificado de 20% dos rendimentos tributáveis, limitado a R$ 14.542,60.</p></html>");

        painelBotoes.setBackground(new Color(255, 255, 255));

        // setMnemonic(char) upper-cases 'o', so Alt+O activates OK and Alt+A activates Ajuda.
        botaoOk.setMnemonic('o');
        botaoOk.setText("OK");
        // The action goes through RegimeTributacaoActionListener, which receives this panel, not
        // straight to botaoOkActionPerformed.
        botaoOk.addActionListener(new RegimeTributacaoActionListener(this));

        botaoAjuda.setMnemonic('A');
        botaoAjuda.setText("Ajuda");

        GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
        painelBotoes.setLayout(painelBotoesLayout);
        // Buttons row: a fixed 46px left inset, OK at a preferred 72px, a related gap, Ajuda, then
        // a right gap of at least 54px that takes any extra width.
        painelBotoesLayout.setHorizontalGroup(
            painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelBotoesLayout.createSequentialGroup()
                .add(46, 46, 46)
                .add(botaoOk, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(botaoAjuda)
                .addContainerGap(54, Short.MAX_VALUE))
        );
        
        // Linking horizontally gives both buttons the width of the wider one.
        painelBotoesLayout.linkSize(new Component[] {botaoAjuda, botaoOk}, GroupLayout.HORIZONTAL);

        painelBotoesLayout.setVerticalGroup(
            painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelBotoesLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(botaoAjuda)
                    .add(botaoOk))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        painelBotoesLayout.linkSize(new Component[] {botaoAjuda, botaoOk}, GroupLayout.VERTICAL);

        botaoOk.getAccessibleContext().setAccessibleName("Sim");
        
        GroupLayout painelConteudoLayout = new GroupLayout(painelConteudo);
        painelConteudo.setLayout(painelConteudoLayout);
        // The buttons row sits 122px from the left at its preferred size, while the description
        // starts at the container gap with a preferred 483px width that can grow.
        painelConteudoLayout.setHorizontalGroup(
            painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelConteudoLayout.createSequentialGroup()
                .add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelConteudoLayout.createSequentialGroup()
                        .add(122, 122, 122)
                        .add(painelBotoes, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                    .add(painelConteudoLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(textoDescricao, GroupLayout.DEFAULT_SIZE, 483, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // The description keeps a fixed 101px height, and the buttons row below takes any extra
        // vertical space.
        painelConteudoLayout.setVerticalGroup(
            painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelConteudoLayout.createSequentialGroup()
                .addContainerGap()
                .add(textoDescricao, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The same wording with no HTML tags, for assistive technologies.
        textoDescricao.getAccessibleContext().setAccessibleName("Preencha todas as fichas da declaração e, ao final, o programa apresentará,\n na ficha Comparativo, o cálculo do Imposto para os dois tipos \n de tributação, utilizando: \n- as deduções legais cabíveis; e\n - o desconto simplificado de 20% dos rendimentos tributáveis, limitado a R$ 14.542,60.");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);

        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(labelCabecalho, GroupLayout.PREFERRED_SIZE, 371, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .add(layout.createSequentialGroup()
                        .add(183, 183, 183)
                        .add(labelTituloOpcao)))
                .addContainerGap())
        );
        // From top to bottom: the header at its preferred height, a 13px gap, the title at 23px,
        // then the content panel filling the remaining height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(labelCabecalho, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(13, 13, 13)
                .add(labelTituloOpcao, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    // Acionado pelo botão OK: fecha a janela que contém o painel
    void botaoOkActionPerformed(ActionEvent evt) {
        ((JanelaDialogo) SwingUtilities.getRoot(this)).dispose();
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
    }

    /**
     * Runs once the window has been disposed, for example by OK. It saves with flag true and then
     * removes this listener, so a later close of the same window does not save again. The root
     * must still be a JanelaDialogo, or the cast throws ClassCastException.
     */
    public void windowClosed(WindowEvent e) {
        DeclarationSaver.salvar(identificador, true);
        ((JanelaDialogo) SwingUtilities.getRoot(this)).removeWindowListener(this);
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }
}
