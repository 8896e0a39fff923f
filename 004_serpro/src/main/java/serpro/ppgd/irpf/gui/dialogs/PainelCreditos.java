/*
 * Builds a credits screen: bold Arial labels in three colors plus two logos, stacked in one
 * right-hand column of a fixed-size transparent content panel, which scrolls vertically inside a
 * scroll pane placed above an OK button on a background panel. getInstance creates the single
 * instance lazily and scrolls back to the top on every call, so each showing reuses the same
 * components. The private constructor builds everything once, nests three GroupLayouts (content
 * panel, background panel, this panel), attaches the OK button's action and key listeners and
 * starts a ScrollAnimator on the shared scroll pane. okButtonActionPerformed hides the top-level
 * window, which must be a JDialog: another window type makes the cast throw ClassCastException,
 * and with no window ancestor getRoot returns null and setVisible throws NullPointerException.
 * Because the dialog is hidden and not disposed, it can be shown again.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import classes.UtilitariosGUI;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * The constructor is private, so getInstance is the only way to get an instance; every label is a
 * field, but only the constructor reads or writes any of them.
 */
public class PainelCreditos extends JPanel{
    /**
     * Stays null until the first getInstance call; from then on every call returns this same
     * panel, with the same labels and the same started animator.
     */
    private static PainelCreditos instance = null;
    private JButton okButton;
    private JLabel comandoTecnico;
    private JLabel coordenacaoCobranca;
    private JLabel coordenadorGeral;
    private JLabel divisaoCobranca;
    private JLabel equipeDesenvolvimento;
    private JLabel desenvolvimento;
    private JLabel coordenadorNegocios;
    private JLabel designInterface;
    private JLabel designers;
    private JLabel equipeAjuda;
    private JLabel liderDesign;
    private JLabel liderDesenvolvimento;
    private JLabel logoReceita;
    private JLabel secretario;
    private JLabel logoSerpro;
    private JLabel subsecretario;
    private JLabel supervisorNacional;
    private JLabel supervisoras;
    private JLabel testadores;
    private JLabel nomeCoordenacaoCobranca;
    private JLabel nomeCoordenadorGeral;
    private JLabel nomeDivisao;
    private JLabel listaDesenvolvedores;
    private JLabel listaDesigners;
    private JLabel equipeElaboracao;
    private JLabel nomeLiderDesign;
    private JLabel nomeLiderDesenvolvimento;
    private JLabel nomeSecretario;
    private JLabel nomeSubsecretario;
    private JLabel nomeSupervisorNacional;
    private JLabel membrosSarti;
    private JLabel nomesNegocios;
    private JLabel listaTestadores;
    /**
     * Background panel holding the scroll pane and the OK button; this panel's own layout holds
     * only fundo, so its size follows fundo's preferred size.
     */
    private PainelCreditosBackground fundo;
    /**
     * Transparent view of the scroll pane, holding every label and both logos at a fixed preferred
     * size of 465 by 1280.
     */
    private JPanel painelConteudo;
    /**
     * Static so that the static getInstance can reach its scroll bar; the constructor assigns it,
     * so it is null until the first instance exists, and any later construction would replace it.
     */
    private static JScrollPane scrollPane;

    /**
     * Builds the panel on the first call; the constructor has already assigned scrollPane by the
     * time the reset runs, so the reset never sees null. The reset runs on every call, the first
     * included, so if the bar was left at the bottom, the next showing still starts at the top.
     */
    public static PainelCreditos getInstance(){
        if(instance == null){
            instance = new PainelCreditos();
        }
        // volta a rolagem ao topo a cada exibição
        scrollPane.getVerticalScrollBar().setValue(scrollPane.getVerticalScrollBar().getMinimum());
        return instance;
    }

    /**
     * Works in a fixed order: create all components, style them, lay them out inside
     * painelConteudo, make that panel the scroll pane's view, lay out fundo and then this panel,
     * and only then attach listeners and start the animator. Each layout may only name components
     * that already exist.
     */
    private PainelCreditos() {
        fundo = new PainelCreditosBackground();
        scrollPane = new JScrollPane();
        painelConteudo = new JPanel();
        nomeSecretario = new JLabel();
        secretario = new JLabel();
        nomeSubsecretario = new JLabel();
        subsecretario = new JLabel();
        nomeCoordenadorGeral = new JLabel();
        coordenadorGeral = new JLabel();
        nomeCoordenacaoCobranca = new JLabel();
        coordenacaoCobranca = new JLabel();
        nomeDivisao = new JLabel();
        divisaoCobranca = new JLabel();
        nomeSupervisorNacional = new JLabel();
        supervisorNacional = new JLabel();
        comandoTecnico = new JLabel();
        supervisoras = new JLabel();
        membrosSarti = new JLabel();
        equipeAjuda = new JLabel();
        equipeElaboracao = new JLabel();
        testadores = new JLabel();
        listaTestadores = new JLabel();
        logoSerpro = new JLabel();
        desenvolvimento = new JLabel();
        liderDesenvolvimento = new JLabel();
        nomeLiderDesenvolvimento = new JLabel();
        equipeDesenvolvimento = new JLabel();
        listaDesenvolvedores = new JLabel();
        designInterface = new JLabel();
        liderDesign = new JLabel();
        nomeLiderDesign = new JLabel();
        designers = new JLabel();
        listaDesigners = new JLabel();
        logoReceita = new JLabel();
        coordenadorNegocios = new JLabel();
        nomesNegocios = new JLabel();
        okButton = new JButton();

        // With the viewport, the scroll pane and the content panel all non-opaque, the background
        // panel shows through behind the credits; removing the border keeps a frame from being
        // drawn around them.
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setBorder(null);
        // Only vertical scrolling is offered, so content wider than the viewport is cut off, not
        // scrolled.
        scrollPane.setHorizontalScrollBarPolicy(
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setOpaque(false);

        painelConteudo.setOpaque(false);
        // This fixed preferred size, not the layout's computed height, decides how far the view
        // can scroll: 1280 against the 514-pixel viewport set below gives 766 pixels of travel.
        // Rows added below the designers without raising 1280 fall outside the panel's bounds and
        // are clipped.
        painelConteudo.setPreferredSize(new Dimension(465, 1280));

        // Style 1 is Font.BOLD; every text label here is bold Arial 11, and only the color tells
        // the kinds apart: RGB (0, 74, 106) for names in the upper block, (90, 150, 180) for
        // titles and headings, and (102, 102, 102) for the name lists further down.
        nomeSecretario.setFont(new Font("Arial", 1, 11)); // NOI18N
        nomeSecretario.setForeground(new Color(0, 74, 106));
        nomeSecretario.setText("Pessoa Exemplo 01");

        secretario.setFont(new Font("Arial", 1, 11)); // NOI18N
        secretario.setForeground(new Color(90, 150, 180));
        secretario.setText("Secretário da Receita Federal do Brasil");

        nomeSubsecretario.setFont(new Font("Arial", 1, 11)); // NOI18N
        nomeSubsecretario.setForeground(new Color(0, 74, 106));
        nomeSubsecretario.setText("Pessoa Exemplo 02");

        subsecretario.setFont(new Font("Arial", 1, 11)); // NOI18N
        subsecretario.setForeground(new Color(90, 150, 180));
        // Plain, non-HTML label text stays on one line, so this long title's full width counts
        // toward the column's preferred width.
        subsecretario.setText("Subsecretário de Arrecadação e Atendimento da Receita Federal do Brasil");

        nomeCoordenadorGeral.setFont(new Font("Arial", 1, 11)); // NOI18N
        nomeCoordenadorGeral.setForeground(new Color(0, 74, 106));
        nomeCoordenadorGeral.setText("Pessoa Exemplo 03");

        coordenadorGeral.setFont(new Font("Arial", 1, 11)); // NOI18N
        coordenadorGeral.setForeground(new Color(90, 150, 180));
        coordenadorGeral.setText("Coordenador Geral de Arrecadação e Cobrança");

        nomeCoordenacaoCobranca.setFont(new Font("Arial", 1, 11)); // NOI18N
        nomeCoordenacaoCobranca.setForeground(new Color(0, 74, 106));
        nomeCoordenacaoCobranca.setText("Pessoa Exemplo 04");

        coordenacaoCobranca.setFont(new Font("Arial", 1, 11)); // NOI18N
        coordenacaoCobranca.setForeground(new Color(90, 150, 180));
        coordenacaoCobranca.setText("Coordenação de Cobrança");

        nomeDivisao.setFont(new Font("Arial", 1, 11)); // NOI18N
        nomeDivisao.setForeground(new Color(0, 74, 106));
        nomeDivisao.setText("Pessoa Exemplo 05");

        divisaoCobranca.setFont(new Font("Arial", 1, 11)); // NOI18N
        divisaoCobranca.setForeground(new Color(90, 150, 180));
        // The html tags make the JLabel render its text as HTML; in the horizontal layout this
        // label also gets a preferred width of 439, so the column is at least that wide.
        divisaoCobranca.setText("<html>Divisão de Cobrança da Pessoa Física, do Imóvel Rural e de Obras de Construção Civil</html>");

        nomeSupervisorNacional.setFont(new Font("Arial", 1, 11)); // NOI18N
        nomeSupervisorNacional.setForeground(new Color(0, 74, 106));
        nomeSupervisorNacional.setText("Pessoa Exemplo 06");

        supervisorNacional.setFont(new Font("Arial", 1, 11)); // NOI18N
        supervisorNacional.setForeground(new Color(90, 150, 180));
        supervisorNacional.setText("Supervisor Nacional do Programa Imposto sobre a Renda");

        comandoTecnico.setFont(new Font("Arial", 1, 11)); // NOI18N
        comandoTecnico.setForeground(new Color(90, 150, 180));
        // The heading's suffix is read from ConstantesGlobais.EXERCICIO once, when the single
        // instance is built, and this class never sets the text again.
        comandoTecnico.setText(
            "COMANDO TÉCNICO DOS PROGRAMAS DE IRPF " +
            ConstantesGlobais.EXERCICIO);

        supervisoras.setFont(new Font("Arial", 1, 11)); // NOI18N
        supervisoras.setForeground(new Color(90, 150, 180));
        supervisoras.setText("Supervisoras de Definição e Desenvolvimento");

        membrosSarti.setFont(new Font("Arial", 1, 11)); // NOI18N
        membrosSarti.setForeground(new Color(102, 102, 102));
        // Each br tag starts a new line, so this label is two lines tall; both layouts keep it at
        // its preferred size.
        membrosSarti.setText("<html>Pessoa Exemplo 07 - DRF RJO II/Rio de Janeiro/7ª RF<br>Pessoa Exemplo 08 - SARTI/5ª RF</html>");

        equipeAjuda.setFont(new Font("Arial", 1, 11)); // NOI18N
        equipeAjuda.setForeground(new Color(90, 150, 180));
        equipeAjuda.setText("Equipe de Elaboração do Ajuda - Cosit/Dirpf");

        equipeElaboracao.setFont(new Font("Arial", 1, 11)); // NOI18N
        equipeElaboracao.setForeground(new Color(102, 102, 102));
        // The justify div spreads the names across whatever width the label gets. The horizontal
        // layout gives this label a preferred width of 0, so the column decides its width, not the
        // length of its text.
        equipeElaboracao.setText("<html><div align=\"justify\">" +
                                 "Pessoa Exemplo 09 | Pessoa Exemplo 10 | " +
                                 "Pessoa Exemplo 11 | Pessoa Exemplo 12 | " +
                                 "Pessoa Exemplo 13 | Pessoa Exemplo 14 | " +
                                 "Pessoa Exemplo 15 | Pessoa Exemplo 16 | " +
                                 "Pessoa Exemplo 17" +
                                 "</div></html>");

        testadores.setFont(new Font("Arial", 1, 11)); // NOI18N
        testadores.setForeground(new Color(90, 150, 180));
        testadores.setText("Testadores e Homologadores");

        listaTestadores.setFont(new Font("Arial", 1, 11)); // NOI18N
        listaTestadores.setForeground(new Color(102, 102, 102));
        // Same justified HTML pattern as the help team, a single block of name and unit pairs
        // separated by bars, sized to the column width.
        listaTestadores.setText("<html><div align=\"justify\">Pessoa Exemplo 18 - CODAC | Pessoa Exemplo 19 - SRRF/4ª RF | Pessoa Exemplo 20 - DRF/RIO BRANCO/2ª RF | Pessoa Exemplo 21 - COTEC | Pessoa Exemplo 22 - DRF/VITORIA/7ª RF | Pessoa Exemplo 23 - SRRF/1ª RF | Pessoa Exemplo 24 - CODAC | Pessoa Exemplo 25 - DRF/SALVADOR/5ª RF | Pessoa Exemplo 26 - COFIS | Pessoa Exemplo 27 - SRRF/5ª RF | Pessoa Exemplo 28 - DRF/FORTALEZA/3ª RF | Pessoa Exemplo 29 - SRRF/8ª RF | Pessoa Exemplo 30 - DRF/TERESINA/3ª RF | Pessoa Exemplo 31 - SRRF/3ª RF | Pessoa Exemplo 32 - SRRF/4ª RF | Pessoa Exemplo 33 - DRF/DIVINÓPOLIS/6ª RF | Pessoa Exemplo 34 - CODAC | Pessoa Exemplo 35 - CAC/DRF/Santa Cruz do Sul/10ª RF | Pessoa Exemplo 36 - DRF/RIO DE JANEIRO/7ª RF | Pessoa Exemplo 37 - DRF/BELÉM/2ª RF | Pessoa Exemplo 38 - COTEC | Pessoa Exemplo 39 - SRRF/8ª RF | Pessoa Exemplo 40 - SRRF/8ª RF | Pessoa Exemplo 41 - DRF/BRASÍLIA/1ª RF | Pessoa Exemplo 42 - SRRF/10ª RF | Pessoa Exemplo 43 - DRF/FORTALEZA/3ª RF | Pessoa Exemplo 44 - SRRF/7ª RF | Pessoa Exemplo 45 - DRF/SÃO LUIS/3ª RF | Pessoa Exemplo 46 - DRF/MARINGA/9ª RF | Pessoa Exemplo 47 - DRF/LIMEIRA/8ª RF | Pessoa Exemplo 48 - DRF/SETE LAGOAS/6ª RF</div></html>");

        // If the image is not on the classpath, getResource returns null and the ImageIcon
        // constructor throws, so the panel cannot be built. The icon set on the next line replaces
        // this one.
        logoSerpro.setIcon(new ImageIcon(getClass().getResource("/imagens/marcaSerpro.png"))); // NOI18N
        logoSerpro.setIcon(UtilitariosGUI.carregarIcone("/imagens/marcaSerpro.png"));

        desenvolvimento.setFont(new Font("Arial", 1, 11)); // NOI18N
        desenvolvimento.setForeground(new Color(90, 150, 180));
        desenvolvimento.setText("DESENVOLVIMENTO - DESDR | SUPDE");

        liderDesenvolvimento.setFont(new Font("Arial", 1, 11)); // NOI18N
        liderDesenvolvimento.setForeground(new Color(90, 150, 180));
        // In this lower block the leader heading sits above the name, the reverse of the upper
        // block, where each name sits above its title; only the vertical group decides this order.
        liderDesenvolvimento.setText("Líder de Projeto");

        nomeLiderDesenvolvimento.setFont(new Font("Arial", 1, 11)); // NOI18N
        nomeLiderDesenvolvimento.setForeground(new Color(102, 102, 102));
        nomeLiderDesenvolvimento.setText("Pessoa Exemplo 49");

        equipeDesenvolvimento.setFont(new Font("Arial", 1, 11)); // NOI18N
        equipeDesenvolvimento.setForeground(new Color(90, 150, 180));
        equipeDesenvolvimento.setText("Equipe de Desenvolvimento");

        listaDesenvolvedores.setFont(new Font("Arial", 1, 11)); // NOI18N
        listaDesenvolvedores.setForeground(new Color(102, 102, 102));
        listaDesenvolvedores.setText("<html><div align=\"justify\">Pessoa Exemplo 50 | Pessoa Exemplo 51 | Pessoa Exemplo 52 | Pessoa Exemplo 53 | Pessoa Exemplo 54 | Pessoa Exemplo 55 | Pessoa Exemplo 56 | Pessoa Exemplo 57 | Pessoa Exemplo 58 | Pessoa Exemplo 59</div></html>");

        designInterface.setFont(new Font("Arial", 1, 11)); // NOI18N
        designInterface.setForeground(new Color(90, 150, 180));
        designInterface.setText("DESIGN DE INTERFACE - DEBHE | SUPDE");

        liderDesign.setFont(new Font("Arial", 1, 11)); // NOI18N
        liderDesign.setForeground(new Color(90, 150, 180));
        liderDesign.setText("Líder de Projeto");

        nomeLiderDesign.setFont(new Font("Arial", 1, 11)); // NOI18N
        nomeLiderDesign.setForeground(new Color(102, 102, 102));
        nomeLiderDesign.setText("Pessoa Exemplo 60");

        designers.setFont(new Font("Arial", 1, 11)); // NOI18N
        designers.setForeground(new Color(90, 150, 180));
        designers.setText("Designers");

        listaDesigners.setFont(new Font("Arial", 1, 11)); // NOI18N
        listaDesigners.setForeground(new Color(102, 102, 102));
        listaDesigners.setText("<html><div align=\"justify\">Pessoa Exemplo 61 | Pessoa Exemplo 62 | Pessoa Exemplo 63 | Pessoa Exemplo 64</div></html>");

        // As with the first logo, a missing image makes this call throw, and the next setIcon
        // replaces its icon.
        logoReceita.setIcon(new ImageIcon(getClass().getResource("/imagens/marcaReceita.png"))); // NOI18N
        logoReceita.setIcon(UtilitariosGUI.carregarIcone("/imagens/marcaReceita.png"));

        coordenadorNegocios.setFont(new Font("Arial", 1, 11)); // NOI18N
        coordenadorNegocios.setForeground(new Color(90, 150, 180));
        coordenadorNegocios.setText("COORDENADOR DE NEGÓCIOS");

        nomesNegocios.setFont(new Font("Arial", 1, 11)); // NOI18N
        nomesNegocios.setForeground(new Color(102, 102, 102));
        // Two lines via br; the layouts keep this label at its preferred size instead of
        // stretching it to the column.
        nomesNegocios.setText("<html>Pessoa Exemplo 65<br>Pessoa Exemplo 66</html>");


        // GroupLayout needs every component it lays out to appear in both the horizontal and the
        // vertical group; one added to only one of them makes layout throw IllegalStateException.
        GroupLayout layoutConteudo = new GroupLayout(painelConteudo);
        painelConteudo.setLayout(layoutConteudo);
        // The horizontal axis, aligned to the trailing edge, is a sequence of a stretchable
        // leading gap, one column and a fixed 30-pixel right margin, so the column is pushed to
        // the right. The column is a non-resizable parallel group, so its width is the largest
        // preferred width among its members. The list labels use a minimum tied to a preferred
        // width of 0, so they add nothing to that width and stretch to fill it. Order inside this
        // parallel group has no effect on screen.
        layoutConteudo.setHorizontalGroup(
            layoutConteudo.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layoutConteudo.createSequentialGroup()
                .addContainerGap(
                    GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layoutConteudo.createParallelGroup(
                    GroupLayout.Alignment.LEADING, false)
                    .addComponent(logoReceita)
                    .addComponent(supervisorNacional)
                    .addComponent(nomeSupervisorNacional)
                    .addComponent(secretario)
                    .addComponent(nomeSecretario)
                    .addComponent(subsecretario)
                    .addComponent(nomeSubsecretario)
                    .addComponent(coordenadorGeral)
                    .addComponent(nomeCoordenadorGeral)
                    .addComponent(coordenacaoCobranca)
                    .addComponent(nomeCoordenacaoCobranca)
                    .addComponent(nomeDivisao)
                    .addComponent(comandoTecnico)
                    .addComponent(testadores)
                    .addComponent(membrosSarti,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE)
                    .addComponent(supervisoras)
                    .addComponent(equipeAjuda)
                    .addComponent(equipeDesenvolvimento)
                    .addComponent(logoSerpro)
                    .addComponent(desenvolvimento)
                    .addComponent(nomeLiderDesenvolvimento)
                    .addComponent(liderDesenvolvimento)
                    .addComponent(designers)
                    .addComponent(designInterface)
                    .addComponent(nomeLiderDesign)
                    .addComponent(liderDesign)
                    .addComponent(coordenadorNegocios)
                    .addComponent(nomesNegocios,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE)
                    .addComponent(listaDesenvolvedores,
                        GroupLayout.PREFERRED_SIZE,
                        0, Short.MAX_VALUE)
                    .addComponent(listaTestadores,
                        GroupLayout.PREFERRED_SIZE,
                        0, Short.MAX_VALUE)
                    .addComponent(equipeElaboracao,
                        GroupLayout.Alignment.TRAILING,
                        GroupLayout.PREFERRED_SIZE,
                        0, Short.MAX_VALUE)
                    .addComponent(divisaoCobranca,
                        GroupLayout.Alignment.TRAILING,
                        GroupLayout.DEFAULT_SIZE,
                        439, Short.MAX_VALUE)
                    .addComponent(listaDesigners,
                        GroupLayout.PREFERRED_SIZE,
                        0, Short.MAX_VALUE))
                .addGap(30, 30, 30))
        );
        // The vertical axis fixes the reading order from top to bottom. Each name and title pair
        // is joined by a 1-pixel gap, entries in a block are spaced by RELATED or UNRELATED gaps,
        // and fixed gaps of 18, 27, 30 and 33 pixels separate sections; at the end comes a gap of
        // at least 131 pixels. The top reads: logo, RELATED gap, name, 1 pixel, title, then an
        // UNRELATED gap before the next name.
        layoutConteudo.setVerticalGroup(
            layoutConteudo.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutConteudo.createSequentialGroup()
                .addComponent(logoReceita)
                .addPreferredGap(
                    LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(nomeSecretario)
                .addGap(1, 1, 1)
                .addComponent(secretario)
                .addPreferredGap(
                    LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(nomeSubsecretario)
                .addGap(1, 1, 1)
                .addComponent(subsecretario)
                .addPreferredGap(
                    LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(nomeCoordenadorGeral)
                .addGap(1, 1, 1)
                .addComponent(coordenadorGeral)
                .addPreferredGap(
                    LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(nomeCoordenacaoCobranca)
                .addGap(1, 1, 1)
                .addComponent(coordenacaoCobranca)
                .addPreferredGap(
                    LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(nomeDivisao)
                .addGap(1, 1, 1)
                .addComponent(divisaoCobranca,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(
                    LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(nomeSupervisorNacional)
                .addGap(1, 1, 1)
                .addComponent(supervisorNacional)
                .addGap(30, 30, 30)
                .addComponent(comandoTecnico)
                .addGap(18, 18, 18)
                .addComponent(supervisoras)
                .addGap(1, 1, 1)
                .addComponent(membrosSarti,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(
                    LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(equipeAjuda)
                .addGap(1, 1, 1)
                .addComponent(equipeElaboracao,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(testadores)
                .addGap(1, 1, 1)
                .addComponent(listaTestadores,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)
                .addGap(33, 33, 33)
                .addComponent(logoSerpro)
                .addPreferredGap(
                    LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(coordenadorNegocios)
                .addGap(5, 5, 5)
                .addComponent(nomesNegocios,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(desenvolvimento)
                .addGap(18, 18, 18)
                .addComponent(liderDesenvolvimento)
                .addGap(1, 1, 1)
                .addComponent(nomeLiderDesenvolvimento)
                .addGap(18, 18, 18)
                .addComponent(equipeDesenvolvimento)
                .addGap(1, 1, 1)
                .addComponent(listaDesenvolvedores,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)
                .addGap(27, 27, 27)
                .addComponent(designInterface)
                .addGap(18, 18, 18)
                .addComponent(liderDesign)
                .addGap(1, 1, 1)
                .addComponent(nomeLiderDesign)
                .addPreferredGap(
                    LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(designers)
                .addGap(1, 1, 1)
                .addComponent(listaDesigners,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)
                .addContainerGap(131, Short.MAX_VALUE))
        );

        // The content panel becomes the view only after its layout is complete; the scroll pane is
        // then placed on fundo by the next layout.
        scrollPane.setViewportView(painelConteudo);
        okButton.setText("OK");
        // The listener is given this panel; within this class, the OK button has no other action
        // listener.
        okButton.addActionListener(new OkButtonListener(this));


        // On the horizontal axis the button and the scroll pane are alternatives in one parallel
        // group, each with its own left gap, so they are placed independently. The scroll pane
        // starts 40 pixels in and is exactly 468 wide, spanning 40 to 508; the button starts 239
        // pixels in. A gap of at least 18 pixels follows, so with a button narrower than 269
        // pixels the minimum width is 508 plus 18, or 526.
        GroupLayout layoutFundo = new GroupLayout(fundo);
        fundo.setLayout(layoutFundo);
        layoutFundo.setHorizontalGroup(
            layoutFundo.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(
                layoutFundo.createSequentialGroup().addGroup(
                layoutFundo.createParallelGroup(GroupLayout.Alignment.LEADING).
                addGroup(layoutFundo.createSequentialGroup()
                .addGap(239, 239, 239)
                .addComponent(okButton))
                .addGroup(layoutFundo.createSequentialGroup()
                .addGap(40, 40, 40)
                .addComponent(scrollPane,
                    GroupLayout.PREFERRED_SIZE,
                    468,
                    GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(
                    18, Short.MAX_VALUE)));
        // The vertical sequence is trailing-aligned: a top gap of at least 63 pixels, the scroll
        // pane at exactly 514 pixels, an UNRELATED gap, the button, then a default container gap.
        // Extra height goes into the top gap, which keeps the button near the bottom.
        layoutFundo.setVerticalGroup(
            layoutFundo.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(
                GroupLayout.Alignment.TRAILING, layoutFundo.
                    createSequentialGroup()
                    .addContainerGap(63, Short.MAX_VALUE)
                    .addComponent(scrollPane,
                    GroupLayout.PREFERRED_SIZE, 514, GroupLayout.
                    PREFERRED_SIZE)
                    .addPreferredGap(
                    LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(okButton)
                    .addContainerGap()
            )
        );

        // Minimum, preferred and maximum are all tied to fundo's preferred size on both axes, and
        // no container gaps are added, so this panel's preferred size equals fundo's.
        GroupLayout layoutPainel = new GroupLayout(this);
        this.setLayout(layoutPainel);
        layoutPainel.setHorizontalGroup(
            layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING).
                addComponent(fundo,
                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layoutPainel.setVerticalGroup(
                layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING).
                    addComponent(fundo,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE));

        // The key listener is attached to the OK button, so it only receives key events while that
        // button has focus.
        okButton.addKeyListener(new CreditsKeyListener());
        // The animator is created and started once, over the static scroll pane; since getInstance
        // never rebuilds the panel, every later showing reuses it, while getInstance's reset moves
        // the bar back to the top.
        ScrollAnimator animador = new ScrollAnimator(scrollPane);
        animador.start();
        requestFocus();
    }

    // fecha o diálogo que contém o painel
    void okButtonActionPerformed(ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }

}
