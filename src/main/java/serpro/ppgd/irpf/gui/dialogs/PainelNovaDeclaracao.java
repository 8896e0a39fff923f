/*
 * Builds a screen with three sub-panels of the same shape, one per declaration type (ajuste anual,
 * espólio, saída definitiva). Each sub-panel holds a CPF field, a name field, an Ok button and an
 * Ajuda button. Each field pair is bound to its own IdentificadorDeclaracao, so whatever the user
 * types is stored in that identifier. The static botaoOk...Acionado entry points pass the matching
 * identifier and fields to validarECriarDeclaracao, which checks the input, refuses a CPF that
 * IRPFFacade already knows, creates the declaration and then opens either the tax-regime dialog or
 * the declaration itself. The selecionar methods swap the sub-panel images and leave only one
 * type's buttons enabled, and reset empties the three identifiers while keeping the same objects.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;

import classes.BordasPadrao;
import classes.IconLoader;
import classes.Mensagens;
import classes.TipoDeclaracao;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.componente.JImagemPanel;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Fields declared without private are visible to the whole package. The static methods below read
 * and change them through the panel argument, so renaming or hiding one affects those methods as
 * well as initialize.
 */
public class PainelNovaDeclaracao extends PainelDemonstrativoAb {

    /**
     * The three identifiers are created once in initialize and never replaced. reset only clears
     * them, so the field bindings made in initialize stay valid for the life of the panel.
     */
    IdentificadorDeclaracao identificadorAjuste;
    /**
     * This one receives the espólio CPF and name fields. validarECriarDeclaracao stamps it with
     * TipoDeclaracao.ESPOLIO when its Ok button is handled.
     */
    IdentificadorDeclaracao identificadorEspolio;
    /**
     * This one receives the saída CPF and name fields and is passed with TipoDeclaracao.SAIDA by
     * botaoOkSaidaAcionado.
     */
    IdentificadorDeclaracao identificadorSaida;

    private JLabel rotuloInstrucao;

    /**
     * Image-backed container that holds the ajuste title, fields and buttons under its own
     * GroupLayout. selecionarAjuste, selecionarEspolio and selecionarSaida replace its picture
     * through atualizarImagem, using imagemAjuste1a or imagemAjuste1b.
     */
    PainelImagemNovaDeclaracaoAjuste painelAjuste;

    /**
     * Container for the espólio title, fields and buttons. Its picture switches between
     * imagemEspolio1a and imagemEspolio1b.
     */
    PainelImagemNovaDeclaracaoEspolio painelEspolio;

    /**
     * Container for the saída title, fields and buttons. Its picture switches between
     * imagemSaidaPais1a and imagemSaidaPais1b.
     */
    PainelImagemNovaDeclaracaoSaida painelSaida;

    /**
     * All three Ajuda buttons get a help ID from the platform at the end of initialize. The
     * selecionar methods enable or disable them together with their Ok partner.
     */
    JButton botaoAjudaAjuste;

    JButton botaoAjudaEspolio;

    JButton botaoAjudaSaida;

    /**
     * Each Ok button gets its own listener class, built with this panel. After any selecionar
     * call, only the selected type's Ok button stays enabled.
     */
    JButton botaoOkAjuste;

    JButton botaoOkEspolio;

    JButton botaoOkSaida;

    private JLabel rotuloCpfAjuste;

    /**
     * Bound to the CPF of identificadorAjuste and returned by getComponent.
     * validarECriarDeclaracao sends focus back to it when the ajuste CPF is blank, invalid or
     * already in use.
     */
    JEditCPF campoCpfAjuste;

    /**
     * Bound to the CPF of identificadorEspolio. It gets focus back on an espólio CPF error.
     */
    JEditCPF campoCpfEspolio;

    /**
     * Bound to the CPF of identificadorSaida. It gets focus back on a saída CPF error.
     */
    JEditCPF campoCpfSaida;

    private JLabel rotuloCpfEspolio;

    private JLabel rotuloCpfSaida;

    private JLabel rotuloNomeAjuste;

    private JLabel rotuloNomeEspolio;

    private JLabel rotuloNomeSaida;

    /**
     * Bound to the name of identificadorAjuste. It gets focus back when the ajuste name is blank
     * or fails validation.
     */
    JEditAlfa campoNomeAjuste;

    /**
     * Bound to the name of identificadorEspolio, and used as the focus target for espólio name
     * errors.
     */
    JEditAlfa campoNomeEspolio;

    /**
     * Bound to the name of identificadorSaida, and used as the focus target for saída name errors.
     */
    JEditAlfa campoNomeSaida;

    private JLabel rotuloTituloAjuste;

    private JLabel rotuloTituloEspolio;

    private JLabel rotuloTituloSaida;

    /**
     * This is the default constructor
     */
    public PainelNovaDeclaracao() {
        super();
        // All components, listeners and the three identifiers are created here. reset,
        // getComponent and the static helpers depend on these fields, so they only work on a panel
        // whose constructor has completed.
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {

        // Every component is created before any layout code runs, because the GroupLayout builders
        // below refer to components from all three sub-panels by field.
        rotuloInstrucao = new JLabel();
        painelAjuste = new PainelImagemNovaDeclaracaoAjuste();
        rotuloTituloAjuste = new JLabel();
        rotuloCpfAjuste = new JLabel();
        campoCpfAjuste = new JEditCPF();
        rotuloNomeAjuste = new JLabel();
        campoNomeAjuste = new JEditAlfa();
        botaoOkAjuste = new JButton();
        botaoAjudaAjuste = new JButton();
        painelEspolio = new PainelImagemNovaDeclaracaoEspolio();
        rotuloTituloEspolio = new JLabel();
        campoCpfEspolio = new JEditCPF();
        rotuloCpfEspolio = new JLabel();
        botaoAjudaEspolio = new JButton();
        campoNomeEspolio = new JEditAlfa();
        botaoOkEspolio = new JButton();
        rotuloNomeEspolio = new JLabel();
        painelSaida = new PainelImagemNovaDeclaracaoSaida();
        campoNomeSaida = new JEditAlfa();
        rotuloTituloSaida = new JLabel();
        botaoAjudaSaida = new JButton();
        rotuloCpfSaida = new JLabel();
        botaoOkSaida = new JButton();
        rotuloNomeSaida = new JLabel();
        campoCpfSaida = new JEditCPF();

        // The outer panel uses a GridBagLayout with a single column of four rows: the instruction
        // in row 0, then the ajuste, espólio and saída sub-panels in rows 1, 2 and 3.
        setBackground(new Color(241, 245, 249));
        setLayout(new GridBagLayout());
        // Row 0 is anchored NORTHWEST with a left inset of 31. Each sub-panel below uses the same
        // left inset of 31, so all left edges line up.
        rotuloInstrucao.setFont(new Font("Arial", Font.PLAIN, 12));
        rotuloInstrucao.setForeground(new Color(0, 74, 106));
        rotuloInstrucao.setText("Escolha aqui o tipo de declara\u00e7\u00e3o que deseja fazer:");
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(13, 31, 0, 0);
        add(rotuloInstrucao, gridBagConstraints);
        // The ajuste title uses an 18-point bold font, while the espólio and saída titles use 14
        // points. This makes the ajuste option the largest of the three.
        rotuloTituloAjuste.setFont(new Font("Arial", Font.BOLD, 18));
        rotuloTituloAjuste.setForeground(new Color(0, 74, 106));
        // The title icon is loaded from an absolute classpath resource through getResource, unlike
        // the sub-panel pictures, which go through IconLoader.carregarIcone.
        rotuloTituloAjuste.setIcon(new ImageIcon(getClass().getResource("/imagens/icone_DecAjuste.png")));
        rotuloTituloAjuste.setText("Declara\u00e7\u00e3o de Ajuste Anual");
        // The tooltip text comes from Mensagens under the key MensagemAjudaAjuste, with a
        // seven-element argument array that mixes ANO_BASE, two literal amounts and two formatted
        // BordasPadrao values. The array is positional, so changing the order changes which value
        // each slot receives.
        rotuloTituloAjuste.setToolTipText(Mensagens.getMensagem("MensagemAjudaAjuste", new String[] { ConstantesGlobais.ANO_BASE,
                "24.556,65", BordasPadrao.primeiroValorAjudaAjuste.getConteudoFormatado(), "122.783,25", ConstantesGlobais.ANO_BASE,
                ConstantesGlobais.ANO_BASE, BordasPadrao.segundoValorAjudaAjuste.getConteudoFormatado() }));
        rotuloCpfAjuste.setFont(new Font("Arial", Font.PLAIN, 12));
        rotuloCpfAjuste.setForeground(new Color(0, 74, 106));
        rotuloCpfAjuste.setText("CPF");
        rotuloNomeAjuste.setFont(new Font("Arial", Font.PLAIN, 12));
        rotuloNomeAjuste.setForeground(new Color(0, 74, 106));
        rotuloNomeAjuste.setText("Nome");
        // Mnemonics o and a are reused on all three Ok and Ajuda pairs. After a selecionar call,
        // only one pair is enabled.
        botaoOkAjuste.setMnemonic('o');
        botaoOkAjuste.setText("Ok");
        // The listener receives this panel so that it can reach the package-visible fields and the
        // static helpers.
        botaoOkAjuste.addActionListener(new NovaDeclaracaoActionListener(this));
        botaoAjudaAjuste.setMnemonic('a');
        botaoAjudaAjuste.setText("Ajuda");
        // GroupLayout must be built with the same container it lays out, and it must be installed
        // on that container. Here both are painelAjuste; passing a different host makes Swing
        // reject the layout.
        GroupLayout groupLayout = new GroupLayout(painelAjuste);
        painelAjuste.setLayout(groupLayout);
        // Horizontally, the layout is a 61-pixel indent, then a CPF column (the label above a
        // field 147 wide), then a related gap, then a name column. The name column has its label
        // above a row made of a 247-wide name field, the 63-wide Ok and Ajuda. The title sits on
        // its own leading row after a container gap. The trailing container gap prefers 23 pixels
        // but can stretch to Short.MAX_VALUE, so extra width goes to the right and the content
        // stays left. Worked example: 61+147+247+63 = 518 pixels before gaps and the Ajuda width.
        groupLayout.setHorizontalGroup(groupLayout.createParallelGroup(
                GroupLayout.Alignment.LEADING).addGroup(
                groupLayout
                        .createSequentialGroup()
                        .addGroup(
                                groupLayout
                                        .createParallelGroup(
                                                GroupLayout.Alignment.LEADING)
                                        .addGroup(
                                                groupLayout
                                                        .createSequentialGroup()
                                                        .addGap(61, 61, 61)
                                                        .addGroup(
                                                                groupLayout
                                                                        .createParallelGroup(
                                                                                GroupLayout.Alignment.LEADING)
                                                                        .addComponent(rotuloCpfAjuste)
                                                                        .addComponent(campoCpfAjuste,
                                                                                GroupLayout.PREFERRED_SIZE, 147,
                                                                                GroupLayout.PREFERRED_SIZE))
                                                        .addPreferredGap(
                                                                LayoutStyle.ComponentPlacement.RELATED)
                                                        .addGroup(
                                                                groupLayout
                                                                        .createParallelGroup(
                                                                                GroupLayout.Alignment.LEADING)
                                                                        .addComponent(rotuloNomeAjuste)
                                                                        .addGroup(
                                                                                groupLayout
                                                                                        .createSequentialGroup()
                                                                                        .addComponent(
                                                                                                campoNomeAjuste,
                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                247,
                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                        .addPreferredGap(
                                                                                                LayoutStyle.ComponentPlacement.RELATED)
                                                                                        .addComponent(
                                                                                                botaoOkAjuste,
                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                63,
                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                        .addPreferredGap(
                                                                                                LayoutStyle.ComponentPlacement.RELATED)
                                                                                        .addComponent(
                                                                                                botaoAjudaAjuste))))
                                        .addGroup(
                                                groupLayout
                                                        .createSequentialGroup()
                                                        .addContainerGap()
                                                        .addComponent(rotuloTituloAjuste)))
                        .addContainerGap(23, Short.MAX_VALUE)));
        // Linking the two buttons horizontally makes them share one width, the largest of their
        // preferred widths. Ok and Ajuda therefore look identical even though only Ok has an
        // explicit 63.
        groupLayout.linkSize(SwingConstants.HORIZONTAL,
                new Component[] { botaoAjudaAjuste, botaoOkAjuste });
        // Vertically, the layout is a container gap, the title fixed at 55 pixels, then a related
        // gap, then a TRAILING parallel group. One branch of that group is a 44-pixel gap, the CPF
        // and Nome labels on one baseline, a related gap and the two fields. The other branch is
        // Ok and Ajuda on one baseline. Trailing alignment puts the bottom of the buttons level
        // with the bottom of the fields. A fixed 21-pixel gap closes the panel.
        groupLayout.setVerticalGroup(groupLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        groupLayout
                                .createSequentialGroup()
                                .addContainerGap()
                                .addComponent(rotuloTituloAjuste,
                                        GroupLayout.PREFERRED_SIZE, 55,
                                        GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(
                                        LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(
                                        groupLayout
                                                .createParallelGroup(
                                                        GroupLayout.Alignment.TRAILING)
                                                .addGroup(
                                                        groupLayout
                                                                .createSequentialGroup()
                                                                .addGap(44, 44,
                                                                        44)
                                                                .addGroup(
                                                                        groupLayout
                                                                                .createParallelGroup(
                                                                                        GroupLayout.Alignment.BASELINE)
                                                                                .addComponent(
                                                                                        rotuloCpfAjuste)
                                                                                .addComponent(
                                                                                        rotuloNomeAjuste))
                                                                .addPreferredGap(
                                                                        LayoutStyle.ComponentPlacement.RELATED)
                                                                .addGroup(
                                                                        groupLayout
                                                                                .createParallelGroup(
                                                                                        GroupLayout.Alignment.TRAILING)
                                                                                .addComponent(
                                                                                        campoCpfAjuste,
                                                                                        GroupLayout.DEFAULT_SIZE,
                                                                                        GroupLayout.DEFAULT_SIZE,
                                                                                        Short.MAX_VALUE)
                                                                                .addComponent(
                                                                                        campoNomeAjuste,
                                                                                        GroupLayout.PREFERRED_SIZE,
                                                                                        GroupLayout.DEFAULT_SIZE,
                                                                                        GroupLayout.PREFERRED_SIZE)))
                                                .addGroup(
                                                        groupLayout
                                                                .createParallelGroup(
                                                                        GroupLayout.Alignment.BASELINE)
                                                                .addComponent(
                                                                        botaoOkAjuste)
                                                                .addComponent(
                                                                        botaoAjudaAjuste)))
                                .addGap(21, 21, 21)));
        // The CPF and name fields are linked vertically, so both take the taller of their
        // preferred heights and stay level in the row.
        groupLayout.linkSize(SwingConstants.VERTICAL, new Component[] {
                campoCpfAjuste, campoNomeAjuste });
        // Each accessible name carries the declaration title as a prefix. A screen reader can then
        // tell apart the three otherwise identical CPF, Nome, Ok and Ajuda sets.
        campoCpfAjuste.getAccessibleContext().setAccessibleName(
                "Declara\u00e7\u00e3o de Ajuste Anual - CPF");
        campoNomeAjuste.getAccessibleContext().setAccessibleName(
                "Declara\u00e7\u00e3o de Ajuste Anual - Nome");
        botaoOkAjuste.getAccessibleContext().setAccessibleName(
                "Declara\u00e7\u00e3o de Ajuste Anual - Ok");
        botaoAjudaAjuste.getAccessibleContext().setAccessibleName(
                "Declara\u00e7\u00e3o de Ajuste Anual - Ajuda");
        // Row 1 holds the ajuste sub-panel. ipadx 11 and ipady 8 enlarge its size beyond its
        // preferred size. Insets of 7 on top, 31 on the left and 12 on the right space it from the
        // instruction and from the panel edges.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.ipadx = 11;
        gridBagConstraints.ipady = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(7, 31, 0, 12);
        add(painelAjuste, gridBagConstraints);
        // The espólio title is smaller than the ajuste one, and its tooltip passes only ANO_BASE
        // to Mensagens.
        rotuloTituloEspolio.setFont(new Font("Arial", Font.BOLD, 14));
        rotuloTituloEspolio.setForeground(new Color(0, 74, 106));
        rotuloTituloEspolio.setIcon(new ImageIcon(getClass().getResource("/imagens/icone_DecEspolio.png")));
        rotuloTituloEspolio.setText("Declara\u00e7\u00e3o Final de Esp\u00f3lio");
        rotuloTituloEspolio.setToolTipText(Mensagens.getMensagem("MensagemAjudaEspolio", new String[] { ConstantesGlobais.ANO_BASE }));
        rotuloCpfEspolio.setFont(new Font("Arial", Font.PLAIN, 12));
        rotuloCpfEspolio.setForeground(new Color(0, 74, 106));
        rotuloCpfEspolio.setText("CPF");
        botaoAjudaEspolio.setMnemonic('a');
        botaoAjudaEspolio.setText("Ajuda");
        botaoOkEspolio.setMnemonic('o');
        botaoOkEspolio.setText("Ok");
        // Espólio gets a separate listener class, NovaDeclaracaoActionListenerB, built with this
        // panel.
        botaoOkEspolio.addActionListener(new NovaDeclaracaoActionListenerB(this));
        rotuloNomeEspolio.setFont(new Font("Arial", Font.PLAIN, 12));
        rotuloNomeEspolio.setForeground(new Color(0, 74, 106));
        rotuloNomeEspolio.setText("Nome");
        // This espólio layout copies the ajuste horizontal geometry (61 indent, 147 CPF, 247 name,
        // 63 Ok) on its own container, so a width change made to one sub-panel has to be repeated
        // in the other two.
        GroupLayout groupLayout_1 = new GroupLayout(painelEspolio);
        painelEspolio.setLayout(groupLayout_1);
        groupLayout_1
                .setHorizontalGroup(groupLayout_1
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                groupLayout_1
                                        .createSequentialGroup()
                                        .addGroup(
                                                groupLayout_1
                                                        .createParallelGroup(
                                                                GroupLayout.Alignment.LEADING)
                                                        .addGroup(
                                                                groupLayout_1
                                                                        .createSequentialGroup()
                                                                        .addGap(61,
                                                                                61,
                                                                                61)
                                                                        .addGroup(
                                                                                groupLayout_1
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.Alignment.LEADING)
                                                                                        .addComponent(
                                                                                                rotuloCpfEspolio)
                                                                                        .addComponent(
                                                                                                campoCpfEspolio,
                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                147,
                                                                                                GroupLayout.PREFERRED_SIZE))
                                                                        .addPreferredGap(
                                                                                LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addGroup(
                                                                                groupLayout_1
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.Alignment.LEADING)
                                                                                        .addComponent(
                                                                                                rotuloNomeEspolio)
                                                                                        .addGroup(
                                                                                                groupLayout_1
                                                                                                        .createSequentialGroup()
                                                                                                        .addComponent(
                                                                                                                campoNomeEspolio,
                                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                                247,
                                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                                        .addPreferredGap(
                                                                                                                LayoutStyle.ComponentPlacement.RELATED)
                                                                                                        .addComponent(
                                                                                                                botaoOkEspolio,
                                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                                63,
                                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                                        .addPreferredGap(
                                                                                                                LayoutStyle.ComponentPlacement.RELATED)
                                                                                                        .addComponent(
                                                                                                                botaoAjudaEspolio))))
                                                        .addGroup(
                                                                groupLayout_1
                                                                        .createSequentialGroup()
                                                                        .addContainerGap()
                                                                        .addComponent(
                                                                                rotuloTituloEspolio)))
                                        .addContainerGap(23, Short.MAX_VALUE)));
        // As in the ajuste layout, Ok and Ajuda are linked to one shared width.
        groupLayout_1.linkSize(SwingConstants.HORIZONTAL,
                new Component[] { botaoAjudaEspolio, botaoOkEspolio });
        // The vertical layout differs from ajuste. The title is fixed at 43 pixels and followed by
        // a fixed 31-pixel gap, with no 44-pixel gap before the labels. The button branch starts
        // with a related gap whose preferred size is 16 and whose maximum is its preferred size,
        // so it stays at 16. A fixed 22-pixel gap ends the panel.
        groupLayout_1
                .setVerticalGroup(groupLayout_1
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                groupLayout_1
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(rotuloTituloEspolio,
                                                GroupLayout.PREFERRED_SIZE, 43,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addGap(31, 31, 31)
                                        .addGroup(
                                                groupLayout_1
                                                        .createParallelGroup(
                                                                GroupLayout.Alignment.TRAILING)
                                                        .addGroup(
                                                                groupLayout_1
                                                                        .createSequentialGroup()
                                                                        .addGroup(
                                                                                groupLayout_1
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.Alignment.BASELINE)
                                                                                        .addComponent(
                                                                                                rotuloCpfEspolio)
                                                                                        .addComponent(
                                                                                                rotuloNomeEspolio))
                                                                        .addPreferredGap(
                                                                                LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addGroup(
                                                                                groupLayout_1
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.Alignment.TRAILING)
                                                                                        .addComponent(
                                                                                                campoCpfEspolio,
                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                Short.MAX_VALUE)
                                                                                        .addComponent(
                                                                                                campoNomeEspolio,
                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                GroupLayout.PREFERRED_SIZE)))
                                                        .addGroup(
                                                                groupLayout_1
                                                                        .createSequentialGroup()
                                                                        .addPreferredGap(
                                                                                LayoutStyle.ComponentPlacement.RELATED,
                                                                                16,
                                                                                GroupLayout.PREFERRED_SIZE)
                                                                        .addGroup(
                                                                                groupLayout_1
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.Alignment.BASELINE)
                                                                                        .addComponent(
                                                                                                botaoOkEspolio)
                                                                                        .addComponent(
                                                                                                botaoAjudaEspolio))))
                                        .addGap(22, 22, 22)));
        // The espólio CPF and name fields are kept at one common height.
        groupLayout_1.linkSize(SwingConstants.VERTICAL, new Component[] {
                campoCpfEspolio, campoNomeEspolio });
        // The accessible names are prefixed with the espólio title, matching the pattern used for
        // ajuste.
        campoCpfEspolio.getAccessibleContext().setAccessibleName(
                "Declara\u00e7\u00e3o Final de Esp\u00f3lio - CPF");
        botaoAjudaEspolio.getAccessibleContext().setAccessibleName(
                "Declara\u00e7\u00e3o Final de Esp\u00f3lio - Ajuda");
        campoNomeEspolio.getAccessibleContext().setAccessibleName(
                "Declara\u00e7\u00e3o Final de Esp\u00f3lio - Nome");
        botaoOkEspolio.getAccessibleContext().setAccessibleName(
                "Declara\u00e7\u00e3o Final de Esp\u00f3lio - Ok");
        // Row 2 holds the espólio sub-panel. It uses ipady 9 instead of 8, so it is one pixel
        // taller in padding than the other two. Its insets match those of row 1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.ipadx = 11;
        gridBagConstraints.ipady = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(7, 31, 0, 12);
        add(painelEspolio, gridBagConstraints);
        // The saída title is 14-point bold. Its tooltip key is MensagemAjudaSaida, with ANO_BASE
        // as the only argument.
        rotuloTituloSaida.setFont(new Font("Arial", Font.BOLD, 14));
        rotuloTituloSaida.setForeground(new Color(0, 74, 106));
        rotuloTituloSaida.setIcon(new ImageIcon(getClass().getResource("/imagens/icone_DecSaida.png")));
        rotuloTituloSaida.setText("Declara\u00e7\u00e3o de Sa\u00edda Definitiva do Pa\u00eds");
        rotuloTituloSaida.setToolTipText(Mensagens.getMensagem("MensagemAjudaSaida", new String[] { ConstantesGlobais.ANO_BASE }));
        botaoAjudaSaida.setMnemonic('a');
        botaoAjudaSaida.setText("Ajuda");
        rotuloCpfSaida.setFont(new Font("Arial", Font.PLAIN, 12));
        rotuloCpfSaida.setForeground(new Color(0, 74, 106));
        rotuloCpfSaida.setText("CPF");
        botaoOkSaida.setMnemonic('o');
        botaoOkSaida.setText("Ok");
        // Saída gets its own listener class, NovaDeclaracaoActionListenerC, again built with this
        // panel.
        botaoOkSaida
                .addActionListener(new NovaDeclaracaoActionListenerC(this));
        rotuloNomeSaida.setFont(new Font("Arial", Font.PLAIN, 12));
        rotuloNomeSaida.setForeground(new Color(0, 74, 106));
        rotuloNomeSaida.setText("Nome");
        // The saída sub-panel gets a third, separate GroupLayout on its own container.
        GroupLayout groupLayout_2 = new GroupLayout(painelSaida);
        painelSaida.setLayout(groupLayout_2);
        // The geometry is the same as the other two sub-panels: a 61 indent, a 147-wide CPF field,
        // a 247-wide name field, a 63-wide Ok, then Ajuda. Here the field is listed before its
        // label in the CPF column, and the name label follows the field row. Order inside a
        // parallel group does not move anything horizontally, and the vertical group still places
        // the labels above the fields.
        groupLayout_2
                .setHorizontalGroup(groupLayout_2
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                groupLayout_2
                                        .createSequentialGroup()
                                        .addGroup(
                                                groupLayout_2
                                                        .createParallelGroup(
                                                                GroupLayout.Alignment.LEADING)
                                                        .addGroup(
                                                                groupLayout_2
                                                                        .createSequentialGroup()
                                                                        .addGap(61,
                                                                                61,
                                                                                61)
                                                                        .addGroup(
                                                                                groupLayout_2
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.Alignment.LEADING)
                                                                                        .addComponent(
                                                                                                campoCpfSaida,
                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                147,
                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                        .addComponent(
                                                                                                rotuloCpfSaida))
                                                                        .addPreferredGap(
                                                                                LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addGroup(
                                                                                groupLayout_2
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.Alignment.LEADING)
                                                                                        .addGroup(
                                                                                                groupLayout_2
                                                                                                        .createSequentialGroup()
                                                                                                        .addComponent(
                                                                                                                campoNomeSaida,
                                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                                247,
                                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                                        .addPreferredGap(
                                                                                                                LayoutStyle.ComponentPlacement.RELATED)
                                                                                                        .addComponent(
                                                                                                                botaoOkSaida,
                                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                                63,
                                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                                        .addPreferredGap(
                                                                                                                LayoutStyle.ComponentPlacement.RELATED)
                                                                                                        .addComponent(
                                                                                                                botaoAjudaSaida))
                                                                                        .addComponent(
                                                                                                rotuloNomeSaida)))
                                                        .addGroup(
                                                                groupLayout_2
                                                                        .createSequentialGroup()
                                                                        .addContainerGap()
                                                                        .addComponent(
                                                                                rotuloTituloSaida)))
                                        .addContainerGap(23, Short.MAX_VALUE)));
        // Ok and Ajuda share one width, as in the other sub-panels.
        groupLayout_2.linkSize(SwingConstants.HORIZONTAL,
                new Component[] { botaoAjudaSaida, botaoOkSaida });
        // The title keeps its preferred height and is followed by a fixed 19-pixel gap. The fields
        // sit in a parallel group created with resizable set to false, which fixes that group at
        // its preferred size. Even though both fields allow Short.MAX_VALUE, they do not grow
        // taller. A fixed 21-pixel gap ends the panel.
        groupLayout_2
                .setVerticalGroup(groupLayout_2
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                groupLayout_2
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(rotuloTituloSaida)
                                        .addGap(19, 19, 19)
                                        .addGroup(
                                                groupLayout_2
                                                        .createParallelGroup(
                                                                GroupLayout.Alignment.TRAILING)
                                                        .addGroup(
                                                                groupLayout_2
                                                                        .createSequentialGroup()
                                                                        .addGroup(
                                                                                groupLayout_2
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.Alignment.BASELINE)
                                                                                        .addComponent(
                                                                                                rotuloCpfSaida)
                                                                                        .addComponent(
                                                                                                rotuloNomeSaida))
                                                                        .addPreferredGap(
                                                                                LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addGroup(
                                                                                groupLayout_2
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.Alignment.TRAILING,
                                                                                                false)
                                                                                        .addComponent(
                                                                                                campoCpfSaida,
                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                Short.MAX_VALUE)
                                                                                        .addComponent(
                                                                                                campoNomeSaida,
                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                Short.MAX_VALUE)))
                                                        .addGroup(
                                                                groupLayout_2
                                                                        .createParallelGroup(
                                                                                GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(
                                                                                botaoOkSaida)
                                                                        .addComponent(
                                                                                botaoAjudaSaida)))
                                        .addGap(21, 21, 21)));
        // The saída CPF and name fields are linked to one height.
        groupLayout_2.linkSize(SwingConstants.VERTICAL, new Component[] {
                campoCpfSaida, campoNomeSaida });
        // The saída accessible names follow the same prefix pattern as the other two types.
        campoNomeSaida.getAccessibleContext().setAccessibleName(
                "Declara\u00e7\u00e3o de Sa\u00edda Definitiva do Pa\u00eds - Nome");
        botaoAjudaSaida.getAccessibleContext().setAccessibleName(
                "Declara\u00e7\u00e3o de Sa\u00edda Definitiva do Pa\u00eds - Ajuda");
        botaoOkSaida.getAccessibleContext().setAccessibleName(
                "Declara\u00e7\u00e3o de Sa\u00edda Definitiva do Pa\u00eds - Ok");
        campoCpfSaida.getAccessibleContext().setAccessibleName(
                "Declara\u00e7\u00e3o de Sa\u00edda Definitiva do Pa\u00eds - CPF");
        // Row 3 holds the saída sub-panel. It is the only row with a bottom inset of 13, which
        // leaves space under the last sub-panel inside the outer GridBagLayout.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.ipadx = 11;
        gridBagConstraints.ipady = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(7, 31, 13, 12);
        add(painelSaida, gridBagConstraints);
        ToolTipManager.sharedInstance().getDismissDelay();
        // Criar identificadores de declaração vazios
        identificadorAjuste = new IdentificadorDeclaracao();
        identificadorEspolio = new IdentificadorDeclaracao();
        identificadorSaida = new IdentificadorDeclaracao();
        // Vincular os campos às informações de cada identificador
        campoCpfAjuste.setInformacao(identificadorAjuste.getCpf());
        campoNomeAjuste.setInformacao(identificadorAjuste.getNome());
        campoCpfEspolio.setInformacao(identificadorEspolio.getCpf());
        campoNomeEspolio.setInformacao(identificadorEspolio.getNome());
        campoCpfSaida.setInformacao(identificadorSaida.getCpf());
        campoNomeSaida.setInformacao(identificadorSaida.getNome());
        // The focus listeners go on getComponenteFoco, the focusable part of each edit widget,
        // rather than on the widget itself. The Ok buttons take theirs directly. Each listener
        // gets this panel, and nine listener classes are used, one per component.
        campoCpfAjuste.getComponenteFoco().addFocusListener(new NovaDeclaracaoFocusListenerOne(this));
        campoNomeAjuste.getComponenteFoco().addFocusListener(new NovaDeclaracaoFocusListenerTwo(this));
        botaoOkAjuste.addFocusListener(new NovaDeclaracaoFocusListenerThree(this));
        campoCpfEspolio.getComponenteFoco().addFocusListener(new NovaDeclaracaoFocusListenerFour(this));
        campoNomeEspolio.getComponenteFoco().addFocusListener(new NovaDeclaracaoFocusListenerFive(this));
        botaoOkEspolio.addFocusListener(new NovaDeclaracaoFocusListenerSix(this));
        campoCpfSaida.getComponenteFoco().addFocusListener(new NovaDeclaracaoFocusAdapter(this));
        campoNomeSaida.getComponenteFoco().addFocusListener(new NovaDeclaracaoFocusAdapterB(this));
        botaoOkSaida.addFocusListener(new NovaDeclaracaoFocusAdapterC(this));
        // The set holds plain TAB with no modifiers.
        Set conjuntoTeclas = new HashSet();
        conjuntoTeclas.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        // Installing this set as the forward traversal keys replaces Swing's default pair, TAB and
        // Ctrl+TAB, for these six buttons. From them, only plain TAB moves focus forward. Backward
        // traversal keys are left unchanged.
        botaoOkAjuste.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoTeclas);
        botaoAjudaAjuste.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoTeclas);
        botaoOkEspolio.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoTeclas);
        botaoAjudaEspolio.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoTeclas);
        botaoOkSaida.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoTeclas);
        botaoAjudaSaida.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoTeclas);
        // Each Ajuda button is registered with the platform help under its own ID. The ajuste ID
        // is the same one that getHelpText returns.
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjudaAjuste, "Nova_Declaracao_Ajuste");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjudaEspolio, "Declaracao_Final_Espolio");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjudaSaida, "Declaracao_Saida");
    }

    /**
     * Validar e criar declaração.
     * 
     * @param identificador identificador.
     * @param opcao opção.
     * @param campoCpf campo CPF.
     * @param campoNome campo nome.
     */
    static void validarECriarDeclaracao(IdentificadorDeclaracao identificador, TipoDeclaracao opcao, JEditCPF campoCpf,
            JEditAlfa campoNome) {
        // The type code is stored unconditionally, before any check. Even an attempt that is then
        // rejected leaves the identifier tagged with this option's code.
        identificador.getTipoDeclaracaoAES().setConteudo(opcao.getCodigo());
        // The CPF is validated first and the name second, both before the chain below tests
        // isVazio, isValido and the name's validation result.
        identificador.getCpf().validar();
        identificador.getNome().validar();
        // The checks run in a fixed order, and only the first failure is shown: blank CPF, invalid
        // CPF, blank name, invalid name, then an existing CPF. Example: with both fields empty,
        // only cpf_branco appears and focus goes to the CPF field. Once the CPF is fixed, the next
        // Ok reports nome_branco.
        if (identificador.getCpf().isVazio()) {
            // showMessageDialog is modal and owned by the main window. The focus request on the
            // next line runs only after the user closes the message.
            JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(Mensagens
                    .getMensagem("cpf_branco")), "Erro", JOptionPane.ERROR_MESSAGE);
            campoCpf.getComponenteFoco().requestFocusInWindow();
        } else if (!identificador.getCpf().isValido()) {
            JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(Mensagens
                    .getMensagem("cpf_invalido")), "Erro", JOptionPane.ERROR_MESSAGE);
            campoCpf.getComponenteFoco().requestFocusInWindow();
        } else if (identificador.getNome().isVazio()) {
            JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(Mensagens
                    .getMensagem("nome_branco")), "Erro", JOptionPane.ERROR_MESSAGE);
            campoNome.getComponenteFoco().requestFocusInWindow();
        } else if (!identificador.getNome().isValido()) {
            // Unlike the other errors, which use fixed message keys, an invalid name shows the
            // message of the first most severe entry among the name's validation results. The user
            // therefore sees the actual rule that failed.
            JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(identificador
                    .getNome().getRetornoTodasValidacoes().getPrimeiroRetornoValidacaoMaisSevero()
                    .getMensagemValidacao()), "Erro", JOptionPane.ERROR_MESSAGE);
            campoNome.getComponenteFoco().requestFocusInWindow();
        } else {
            // The duplicate check runs only after both fields pass. It looks up the CPF as a
            // string, so a CPF that already has a declaration is refused before anything is
            // created, and focus returns to the CPF field.
            if (IRPFFacade.existeDeclaracao(identificador.getCpf().asString())) {
                JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(Mensagens
                        .getMensagem("existe_cpf")), "Erro", JOptionPane.ERROR_MESSAGE);
                campoCpf.getComponenteFoco().requestFocusInWindow();
            } else {
                // The declaration is created before any dialog opens, so both follow-up paths
                // below work with an identifier that IRPFFacade already holds.
                IRPFFacade.criarDeclaracao(identificador);
                // Only AJUSTE goes through PainelInformaRegimeTributacao, shown as a dialog titled
                // Atenção. ESPOLIO and SAIDA go straight to DeclarationSaver.abrirDeclaracao with
                // true.
                if (opcao.equals(TipoDeclaracao.AJUSTE)) {
                    IconLoader.exibirDialogo(new PainelInformaRegimeTributacao(identificador), true, "Atenção", false);
                } else {
                    DeclarationSaver.abrirDeclaracao(identificador, true);
                }
            }
        }
    }

    /**
     * Atualizar imagem.
     * 
     * @param panel painel.
     * @param imagem imagem.
     */
    private void atualizarImagem(JImagemPanel panel, Image imagem) {
        // só troca a imagem e repinta se ela for diferente da atual
        if (!panel.getImagem().equals(imagem)) {
            panel.setImagem(imagem);
            // The repaint is called on this whole outer panel, not only on the sub-panel whose
            // picture changed.
            repaint();
        }
    }

    /**
     * The six pictures are loaded once, when the class is initialized, and are shared by every
     * panel instance. Because the same objects are passed on every selection, repeating a
     * selection hands atualizarImagem the image it already shows, so equals holds and neither
     * setImagem nor repaint runs.
     */
    static final Image imagemAjuste1a = IconLoader.carregarIcone("/imagens/img_DecAjusteAnual1a.png")
            .getImage();

    static final Image imagemAjuste1b = IconLoader.carregarIcone("/imagens/img_DecAjusteAnual1b.png")
            .getImage();

    static final Image imagemEspolio1b = IconLoader.carregarIcone("/imagens/img_DecEspolio1b.png").getImage();

    static final Image imagemEspolio1a = IconLoader.carregarIcone("/imagens/img_DecEspolio1a.png").getImage();

    static final Image imagemSaidaPais1b = IconLoader.carregarIcone("/imagens/img_DecSaidaPais1b.png")
            .getImage();

    static final Image imagemSaidaPais1a = IconLoader.carregarIcone("/imagens/img_DecSaidaPais1a.png")
            .getImage();

    /**
     * The component handed back to the framework is the ajuste CPF field. The ajuste option is
     * therefore the one exposed first by this screen.
     */
    @Override
    public final JComponent getComponent() {
        return this.campoCpfAjuste;
    }

    @Override
    public final String getTitulo() {
        // This title string is separate from the title labels inside the sub-panels.
        return "Nova Declaração";
    }

    @Override
    public final ImageIcon getIcon() {
        // The icon is reloaded through IconLoader on every call rather than held in a field like
        // the sub-panel pictures.
        return IconLoader.carregarIcone("/icones/png40px/DE_nova.png");
    }

    @Override
    public final String getHelpText() {
        // This is the same help ID given to botaoAjudaAjuste, so this screen's general help and
        // the ajuste Ajuda button point to the same entry.
        return "Nova_Declaracao_Ajuste";
    }

    @Override
    public final void reset() {
        // The screen commands are switched to NOVA_DECLARACAO_PANEL before the identifiers are
        // touched.
        DeclarationSaver.atualizarComandosTelas(ComandosTelas.NOVA_DECLARACAO_PANEL);
        // Only the identifier contents are cleared. The sub-panel pictures and the enabled state
        // of the six buttons stay as the last selecionar call left them.
        identificadorAjuste.clear();
        identificadorEspolio.clear();
        identificadorSaida.clear();
        // sinalizaValidoEdit is applied to all six CPF and name values after clearing. The
        // selecionar methods make the same call, but only on the two types that are not selected.
        identificadorAjuste.getCpf().sinalizaValidoEdit();
        identificadorAjuste.getNome().sinalizaValidoEdit();
        identificadorEspolio.getCpf().sinalizaValidoEdit();
        identificadorEspolio.getNome().sinalizaValidoEdit();
        identificadorSaida.getCpf().sinalizaValidoEdit();
        identificadorSaida.getNome().sinalizaValidoEdit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see serpro.ppgd.irpf.gui.PainelDemonstrativoAb#isPermiteAvancar()
     */
    public final boolean isPermiteAvancar() {
        // Returning true lets the surrounding navigation move forward from this screen.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see serpro.ppgd.irpf.gui.PainelDemonstrativoAb#isPermiteRetornar()
     */
    public final boolean isPermiteRetornar() {
        // Returning false blocks moving back from this screen.
        return false;
    }

    /** Ação do botão Ok da declaração de ajuste anual. */
    static void botaoOkAjusteAcionado(PainelNovaDeclaracao painel, ActionEvent evento) {
        // The action event is not read. This call only selects the ajuste identifier, the AJUSTE
        // type and the ajuste fields as the targets for validation and for focus on error.
        validarECriarDeclaracao(painel.identificadorAjuste, TipoDeclaracao.AJUSTE, painel.campoCpfAjuste,
                painel.campoNomeAjuste);
    }

    /** Ação do botão Ok da declaração final de espólio. */
    static void botaoOkEspolioAcionado(PainelNovaDeclaracao painel, ActionEvent evento) {
        // The espólio call routes espólio data with ESPOLIO, so a successful press opens the
        // declaration directly instead of the regime dialog.
        validarECriarDeclaracao(painel.identificadorEspolio, TipoDeclaracao.ESPOLIO, painel.campoCpfEspolio,
                painel.campoNomeEspolio);
    }

    /** Ação do botão Ok da declaração de saída definitiva. */
    static void botaoOkSaidaAcionado(PainelNovaDeclaracao painel, ActionEvent evento) {
        // The saída call routes saída data with SAIDA, which also leads to
        // DeclarationSaver.abrirDeclaracao after creation.
        validarECriarDeclaracao(painel.identificadorSaida, TipoDeclaracao.SAIDA, painel.campoCpfSaida,
                painel.campoNomeSaida);
    }

    /** Destaca o painel de ajuste anual e desabilita os botões dos outros painéis. */
    static void selecionarAjuste(PainelNovaDeclaracao painel) {
        // With ajuste selected, all three sub-panels get their 1a picture.
        painel.atualizarImagem(painel.painelAjuste, imagemAjuste1a);
        painel.atualizarImagem(painel.painelEspolio, imagemEspolio1a);
        painel.atualizarImagem(painel.painelSaida, imagemSaidaPais1a);
        // Only the espólio and saída values receive sinalizaValidoEdit. The ajuste values, which
        // the user is editing, are left untouched.
        painel.identificadorEspolio.getCpf().sinalizaValidoEdit();
        painel.identificadorEspolio.getNome().sinalizaValidoEdit();
        painel.identificadorSaida.getCpf().sinalizaValidoEdit();
        painel.identificadorSaida.getNome().sinalizaValidoEdit();
        // The other two types' buttons are disabled before the ajuste pair is enabled. Once the
        // calls finish, only the ajuste Ok and Ajuda respond, including to the shared o and a
        // mnemonics.
        painel.botaoOkEspolio.setEnabled(false);
        painel.botaoAjudaEspolio.setEnabled(false);
        painel.botaoOkSaida.setEnabled(false);
        painel.botaoAjudaSaida.setEnabled(false);
        painel.botaoOkAjuste.setEnabled(true);
        painel.botaoAjudaAjuste.setEnabled(true);
    }

    /** Destaca o painel de espólio e desabilita os botões dos outros painéis. */
    static void selecionarEspolio(PainelNovaDeclaracao painel) {
        // With espólio selected, espólio and ajuste show their 1b picture and saída shows 1a.
        painel.atualizarImagem(painel.painelEspolio, imagemEspolio1b);
        painel.atualizarImagem(painel.painelAjuste, imagemAjuste1b);
        painel.atualizarImagem(painel.painelSaida, imagemSaidaPais1a);
        // The ajuste and saída values receive sinalizaValidoEdit, and the espólio values are left
        // as they are.
        painel.identificadorAjuste.getCpf().sinalizaValidoEdit();
        painel.identificadorAjuste.getNome().sinalizaValidoEdit();
        painel.identificadorSaida.getCpf().sinalizaValidoEdit();
        painel.identificadorSaida.getNome().sinalizaValidoEdit();
        // Once this method ends, only the espólio Ok and Ajuda buttons are enabled.
        painel.botaoOkSaida.setEnabled(false);
        painel.botaoAjudaSaida.setEnabled(false);
        painel.botaoOkAjuste.setEnabled(false);
        painel.botaoAjudaAjuste.setEnabled(false);
        painel.botaoOkEspolio.setEnabled(true);
        painel.botaoAjudaEspolio.setEnabled(true);
    }

    /** Destaca o painel de saída definitiva e desabilita os botões dos outros painéis. */
    static void selecionarSaida(PainelNovaDeclaracao painel) {
        // With saída selected, saída and ajuste show their 1b picture and espólio shows 1a.
        painel.atualizarImagem(painel.painelSaida, imagemSaidaPais1b);
        painel.atualizarImagem(painel.painelEspolio, imagemEspolio1a);
        painel.atualizarImagem(painel.painelAjuste, imagemAjuste1b);
        // The ajuste and espólio values receive sinalizaValidoEdit, and the saída values being
        // edited are not touched.
        painel.identificadorAjuste.getCpf().sinalizaValidoEdit();
        painel.identificadorAjuste.getNome().sinalizaValidoEdit();
        painel.identificadorEspolio.getCpf().sinalizaValidoEdit();
        painel.identificadorEspolio.getNome().sinalizaValidoEdit();
        // The ajuste and espólio buttons are disabled, and then the saída pair is enabled, so only
        // saída responds after this call.
        painel.botaoOkAjuste.setEnabled(false);
        painel.botaoAjudaAjuste.setEnabled(false);
        painel.botaoOkEspolio.setEnabled(false);
        painel.botaoAjudaEspolio.setEnabled(false);
        painel.botaoOkSaida.setEnabled(true);
        painel.botaoAjudaSaida.setEnabled(true);
    }

}
