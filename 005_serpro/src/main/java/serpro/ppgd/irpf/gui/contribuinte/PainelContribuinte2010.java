/*
 * Builds a Swing form for the taxpayer's identification data: name, birth date, voter title, an
 * address block, and an occupation block that also asks whether the declaration is rectifying.
 * Each input is bound to a model path through setInformacaoAssociada. Apart from the two refresh
 * methods, this class never reads or writes those values itself. Two JFlipComponentes swap
 * alternative sub-panels. One shows the Brazilian or the foreign address panel, driven by the
 * contributor's exterior flag read through IRPFFacade. The other shows one of two receipt panels,
 * driven by the rectifying radio group. The constructor lays out the whole tree, attaches group
 * and focus listeners built with a reference to this panel, and then calls atualizaEnderecoExibido
 * and atualizaRecibo once so each flip starts on the side that matches the data.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import classes.CampoComboBox;
import classes.CampoInformacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.CampoOcupacao;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Logico;

/**
 * Form panel exposed to PainelDemonstrativoAb through its getTitle and getMainComponent overrides.
 * All components and layouts are built once in the constructor. Within this class, only the two
 * refresh methods act after that, switching the sides of the two flip components.
 */
public class PainelContribuinte2010 extends PainelDemonstrativoAb {

    /**
     * Message buttons handed to the group panels that accept one; each one is placed beside its
     * group in the layout.
     */
    private JButtonMensagem msgEnderecoDiferente;
    private JButtonMensagem msgExterior;
    private JButtonMensagem msgRetificadora;
    private JEditData campoDataNascimento;
    private JButtonGroupPanel grupoEnderecoDiferente;
    private JButtonGroupPanel grupoMudancaEndereco;
    private JButtonGroupPanel grupoExterior;
    private CampoInformacao campoNaturezaOcupacao;
    /**
     * Public, unlike every other field here, so code outside the class can reach the name editor
     * directly; it is also the component returned by getMainComponent.
     */
    public JEditAlfa campoNome;
    private CampoOcupacao campoOcupacaoPrincipal;
    private JButtonGroupPanel grupoRetificadora;
    private JEditMascara campoTituloEleitor;
    /**
     * Side A holds painelEnderecoBrasil and side B holds painelEnderecoExterior;
     * atualizaEnderecoExibido decides which one is visible.
     */
    private JFlipComponentes flipEndereco;
    /**
     * Side A is a PainelReciboRetif2010 and side B a PainelReciboAnterior2010; both are created
     * inline in the constructor and not kept in fields, so they can only be reached through this
     * flip.
     */
    private JFlipComponentes flipRecibo;
    private JLabel labelNome;
    private JLabel labelNaturezaOcupacao;
    private JLabel labelMudancaEndereco;
    private JLabel labelRetificadora;
    private JLabel labelDataNascimento;
    private JLabel labelTituloEleitoral;
    private JLabel labelOcupacaoPrincipal;
    private JLabel labelTitulo;
    private JPanel painelEndereco;
    private JPanel painelPrincipal;
    private JPanel painelOcupacao;
    /**
     * Each radio pair lives inside a JButtonGroupPanel, and each radio is tied to Logico.SIM or
     * Logico.NAO through setValorSelecionadoTrue.
     */
    private PPGDRadioItem radioMudancaSim;
    private PPGDRadioItem radioMudancaNao;
    private PPGDRadioItem radioRetifSim;
    private PPGDRadioItem radioRetifNao;
    private PPGDRadioItem radioBrasil;
    private PPGDRadioItem radioExterior;
    /**
     * Created by field initializers, which run before the constructor body, so both address panels
     * already exist when the constructor installs them in flipEndereco.
     */
    private PainelEnderecoBrasil2010 painelEnderecoBrasil = new PainelEnderecoBrasil2010();
    private PainelEnderecoExterior2010 painelEnderecoExterior = new PainelEnderecoExterior2010();

    /**
     * Allocates every component first and then configures each one together with its GroupLayout,
     * working from the innermost group panels outwards to this panel itself. Only after the whole
     * tree is laid out does it attach focus listeners and refresh both flips, so those calls run
     * against flips that already hold both of their sides.
     */
    public PainelContribuinte2010() {

        this.painelPrincipal = new JPanel();
        this.painelEndereco = new JPanel();
        this.labelMudancaEndereco = new JLabel();
        this.msgEnderecoDiferente = new JButtonMensagem();
        this.flipEndereco = new JFlipComponentes();
        this.grupoEnderecoDiferente = new JButtonGroupPanel();
        this.grupoExterior = new JButtonGroupPanel();
        this.radioExterior = new PPGDRadioItem();
        this.radioBrasil = new PPGDRadioItem();
        this.msgExterior = new JButtonMensagem();
        this.grupoMudancaEndereco = new JButtonGroupPanel();
        this.radioMudancaSim = new PPGDRadioItem();
        this.radioMudancaNao = new PPGDRadioItem();
        this.labelNome = new JLabel();
        this.campoNome = new JEditAlfa();
        this.labelDataNascimento = new JLabel();
        this.campoDataNascimento = new JEditData();
        this.labelTituloEleitoral = new JLabel();
        this.painelOcupacao = new JPanel();
        this.labelNaturezaOcupacao = new JLabel();
        this.campoNaturezaOcupacao = new classes.CampoInformacao();
        this.labelOcupacaoPrincipal = new JLabel();
        this.labelRetificadora = new JLabel();
        this.grupoRetificadora = new JButtonGroupPanel();
        this.radioRetifSim = new PPGDRadioItem();
        this.radioRetifNao = new PPGDRadioItem();
        this.msgRetificadora = new JButtonMensagem();
        this.flipRecibo = new JFlipComponentes();
        this.campoOcupacaoPrincipal = new CampoOcupacao();
        this.campoTituloEleitor = new JEditMascara();
        this.labelTitulo = new JLabel();

        // The outer panel gets a light grey-blue background while the inner panels below get
        // white; the colours are plain RGB triples.
        this.setBackground(new Color(241, 245, 249));
        this.setForeground(new Color(255, 255, 255));
        this.painelPrincipal.setBackground(new Color(255, 255, 255));
        this.painelPrincipal.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        this.painelPrincipal.setMaximumSize(new Dimension(697, 658));
        this.painelEndereco.setBackground(new Color(255, 255, 255));
        // A null border argument makes the titled border fall back to the look-and-feel's default
        // border. Font style 1 is Font.BOLD and 0 is Font.PLAIN, the same convention used by every
        // label in this constructor.
        this.painelEndereco.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Endereço", javax.swing.border.TitledBorder.LEFT,
            javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 11), new Color(0, 74, 106)));
        this.painelEndereco.setMaximumSize(new Dimension(973, 317));
        this.labelMudancaEndereco.setFont(new Font("Arial", 0, 11));
        this.labelMudancaEndereco.setForeground(new Color(89, 89, 89));
        this.labelMudancaEndereco.setText(" Houve mudança de endereço?");
        this.msgEnderecoDiferente.setText("jButtonMensagem1");
        this.flipEndereco.setBackground(new Color(255, 255, 255));
        this.flipEndereco.setComponenteA(painelEnderecoBrasil);
        this.flipEndereco.setComponenteB(painelEnderecoExterior);
        this.flipEndereco.setFocusable(false);
        this.grupoEnderecoDiferente.setButtonMensagem(msgEnderecoDiferente);
        this.grupoEnderecoDiferente.setEstiloFonte(1);
        // Bound to the same model path as grupoMudancaEndereco further down. This group carries
        // the msgEnderecoDiferente button but holds no radios, and its layout only reserves space.
        this.grupoEnderecoDiferente.setInformacaoAssociada("contribuinte.enderecoDiferente");
        this.grupoEnderecoDiferente.setBorder(null);
        this.grupoEnderecoDiferente.setFocusable(false);
        GroupLayout grupoEnderecoDiferenteLayout = new GroupLayout(this.grupoEnderecoDiferente);
        this.grupoEnderecoDiferente.setLayout(grupoEnderecoDiferenteLayout);
        // The layout is empty: one gap with minimum 0, preferred 154 and unbounded maximum, so the
        // panel asks for 154 pixels of width and may grow.
        grupoEnderecoDiferenteLayout.setHorizontalGroup(
            grupoEnderecoDiferenteLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(0, 154, Short.MAX_VALUE)
        );
        // Same pattern vertically: 0 minimum, 20 preferred and unbounded maximum, giving a
        // requested size of 154 by 20 pixels.
        grupoEnderecoDiferenteLayout.setVerticalGroup(
            grupoEnderecoDiferenteLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(0, 20, Short.MAX_VALUE)
        );
        // Bound to the contributor's exterior flag, the same value atualizaEnderecoExibido later
        // reads through IRPFFacade. Because that method is package-private, a listener in this
        // package that is given this panel can call it.
        this.grupoExterior.setButtonMensagem(msgExterior);
        this.grupoExterior.setInformacaoAssociada("contribuinte.exterior");
        this.grupoExterior.setBorder(null);
        this.grupoExterior.setFocusable(false);
        this.grupoExterior.addGroupPanelListener(new ExteriorGroupListener(this));
        this.radioExterior.setBackground(new Color(255, 255, 255));
        this.radioExterior.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioExterior.setText("Exterior");
        this.radioExterior.setFont(new Font("Arial", 0, 11));
        // Exterior stands for Logico.SIM and Brasil for Logico.NAO. This matches
        // atualizaEnderecoExibido, where NAO shows the Brazilian panel and any other value shows
        // the foreign one.
        this.radioExterior.setValorSelecionadoTrue(Logico.SIM);
        this.radioBrasil.setBackground(new Color(255, 255, 255));
        this.radioBrasil.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioBrasil.setText("Brasil");
        this.radioBrasil.setFont(new Font("Arial", 0, 11));
        this.radioBrasil.setValorSelecionadoTrue(Logico.NAO);

        GroupLayout grupoExteriorLayout = new GroupLayout(this.grupoExterior);
        this.grupoExterior.setLayout(grupoExteriorLayout);
        // The radios hug the left edge: container gap, Brasil fixed at 59 pixels, an
        // unrelated-size gap, Exterior at its preferred width, then a trailing gap that can
        // stretch without limit and absorbs any extra width.
        grupoExteriorLayout.setHorizontalGroup(
            grupoExteriorLayout.createParallelGroup(GroupLayout.LEADING).
                add(grupoExteriorLayout.createSequentialGroup().addContainerGap().
                    add(radioBrasil, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE).
                    addPreferredGap(LayoutStyle.UNRELATED).
                    add(radioExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).
                    addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // Both radios share one baseline-aligned group so their text lines up on the same row.
        grupoExteriorLayout.setVerticalGroup(grupoExteriorLayout.createParallelGroup(GroupLayout.LEADING).add(grupoExteriorLayout.createParallelGroup(GroupLayout.BASELINE).add(radioBrasil, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(radioExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
        // Accessible names give screen readers a full phrase, where the visible text is only
        // Brasil or Exterior.
        this.radioExterior.getAccessibleContext().setAccessibleName("Endereço no exterior");
        this.radioBrasil.getAccessibleContext().setAccessibleName("Endereço no Brasil");
        this.msgExterior.setText("jButtonMensagem1");
        // Shares the contribuinte.enderecoDiferente path with grupoEnderecoDiferente. Unlike that
        // group, this one holds the Sim and Não radios but has no message button set.
        this.grupoMudancaEndereco.setInformacaoAssociada("contribuinte.enderecoDiferente");
        this.grupoMudancaEndereco.setBorder(null);
        this.grupoMudancaEndereco.setFocusable(false);
        this.grupoMudancaEndereco.setFont(new Font("Arial", 0, 11));
        this.radioMudancaSim.setBackground(new Color(255, 255, 255));
        this.radioMudancaSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioMudancaSim.setText("Sim");
        this.radioMudancaSim.setFont(new Font("Arial", 0, 11));
        // Sim is tied to Logico.SIM and Não to Logico.NAO, the same pairing used by the exterior
        // and rectifying groups.
        this.radioMudancaSim.setValorSelecionadoTrue(Logico.SIM);
        this.radioMudancaNao.setBackground(new Color(255, 255, 255));
        this.radioMudancaNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioMudancaNao.setText("Não");
        this.radioMudancaNao.setFont(new Font("Arial", 0, 11));
        this.radioMudancaNao.setValorSelecionadoTrue(Logico.NAO);

        GroupLayout grupoMudancaEnderecoLayout = new GroupLayout(this.grupoMudancaEndereco);
        this.grupoMudancaEndereco.setLayout(grupoMudancaEnderecoLayout);
        // TRAILING alignment plus a stretchable leading container gap pushes Sim (59 px) and Não
        // (64 px) against the right edge of the group.
        grupoMudancaEnderecoLayout.setHorizontalGroup(
            grupoMudancaEnderecoLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, grupoMudancaEnderecoLayout
                 .createSequentialGroup()
                 .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                 .add(this.radioMudancaSim, GroupLayout.PREFERRED_SIZE, 59,
                      GroupLayout.PREFERRED_SIZE)
                 .addPreferredGap(LayoutStyle.RELATED)
                 .add(this.radioMudancaNao, GroupLayout.PREFERRED_SIZE, 64,
                      GroupLayout.PREFERRED_SIZE).addContainerGap()));
        // No sequential group vertically: both radios share one parallel group, each at its
        // preferred height.
        grupoMudancaEnderecoLayout.setVerticalGroup(
            grupoMudancaEnderecoLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(this.radioMudancaSim, GroupLayout.PREFERRED_SIZE,
                 GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(this.radioMudancaNao,
                         GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
        this.radioMudancaSim.getAccessibleContext()
        .setAccessibleName("Houve mudança de endereço");
        this.radioMudancaNao.getAccessibleContext()
        .setAccessibleName("Não houve mudança de endereço");

        GroupLayout painelEnderecoLayout = new GroupLayout(this.painelEndereco);
        this.painelEndereco.setLayout(painelEnderecoLayout);
        // Three rows share one leading column. The first is the exterior radios followed by
        // msgExterior after a fixed 18-pixel gap. The second is the change-of-address question
        // with its radios and message button. The third is flipEndereco, fixed at 698 pixels wide.
        // The fixed 634-pixel gap places grupoEnderecoDiferente far to the right of the question
        // row. msgEnderecoDiferente has zero minimum and preferred width and takes whatever width
        // remains in its row.
        painelEnderecoLayout.setHorizontalGroup(
            painelEnderecoLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(painelEnderecoLayout
                 .createSequentialGroup()
                 .add(painelEnderecoLayout
                      .createParallelGroup(GroupLayout.LEADING)
                      .add(painelEnderecoLayout
                           .createSequentialGroup()
                           .add(this.grupoExterior, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                           add(18, 18, 18)
                           .add(this.msgExterior, GroupLayout.PREFERRED_SIZE, 12,
                                GroupLayout.PREFERRED_SIZE))
                      .add(painelEnderecoLayout.createSequentialGroup()
                           .add(painelEnderecoLayout
                                .createParallelGroup(GroupLayout.TRAILING)
                                .add(GroupLayout.LEADING,
                                     painelEnderecoLayout
                                     .createSequentialGroup()
                                     .add(this.grupoMudancaEndereco,
                                          GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE)
                                     .addPreferredGap(LayoutStyle.RELATED).add(this.msgEnderecoDiferente,
                                             0,
                                             0,
                                             Short.MAX_VALUE))
                                .add(GroupLayout.LEADING,
                                     painelEnderecoLayout
                                     .createSequentialGroup()
                                     .addContainerGap()
                                     .add(this.labelMudancaEndereco)))
                           .add(634, 634, 634)
                           .add(this.grupoEnderecoDiferente, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                      .add(this.flipEndereco, GroupLayout.PREFERRED_SIZE, 698,
                           GroupLayout.PREFERRED_SIZE)).addContainerGap()));
        // The first parallel group is non-resizable, so msgExterior, declared 0/0/unbounded,
        // stretches to exactly the height of grupoExterior; the same arrangement sizes
        // msgEnderecoDiferente to grupoMudancaEndereco. grupoEnderecoDiferente starts 14 pixels
        // down in its own column. flipEndereco is fixed at 178 pixels high, so either address
        // panel is shown within that height.
        painelEnderecoLayout.setVerticalGroup(
            painelEnderecoLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(painelEnderecoLayout
                 .createSequentialGroup()
                 .add(painelEnderecoLayout
                      .createParallelGroup(GroupLayout.LEADING, false)
                      .add(this.msgExterior, 0,
                           0, Short.MAX_VALUE)
                      .add(this.grupoExterior, GroupLayout.DEFAULT_SIZE,
                           GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                 .add(painelEnderecoLayout
                      .createParallelGroup(GroupLayout.LEADING)
                      .add(painelEnderecoLayout.createSequentialGroup()
                           .add(14, 14, 14).add(this.grupoEnderecoDiferente,
                                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                      .add(painelEnderecoLayout.createSequentialGroup()
                           .addPreferredGap(LayoutStyle.RELATED).
                           add(this.labelMudancaEndereco)
                           .add(5, 5, 5).add(painelEnderecoLayout
                                             .createParallelGroup(GroupLayout.LEADING, false)
                                             .add(this.msgEnderecoDiferente, 0, 
                                                 0, Short.MAX_VALUE)
                                             .add(this.grupoMudancaEndereco, GroupLayout.PREFERRED_SIZE,
                                                  GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                 .addPreferredGap(LayoutStyle.RELATED)
                 .add(this.flipEndereco, GroupLayout.PREFERRED_SIZE, 178,
                      GroupLayout.PREFERRED_SIZE)));
        this.labelNome.setFont(new Font("Arial", 0, 11));
        this.labelNome.setForeground(new Color(89, 89, 89));
        this.labelNome.setText("Nome");
        this.labelNome.setAlignmentY(0.0F);
        // Unlike every other input here, the name is bound to a path under idDeclaracaoAberto
        // rather than under contribuinte.
        this.campoNome.setInformacaoAssociada("idDeclaracaoAberto.nome");
        this.labelDataNascimento.setFont(new Font("Arial", 0, 11));
        this.labelDataNascimento.setForeground(new Color(89, 89, 89));
        this.labelDataNascimento.setText("Data de nascimento");
        this.campoDataNascimento.setInformacaoAssociada("contribuinte.dataNascimento");
        this.campoDataNascimento.setToolTipText(
            "Informe a data de nascimento com dois dígitos para dia , mês e quatro para ano");
        this.labelTituloEleitoral.setFont(new Font("Arial", 0, 11));
        this.labelTituloEleitoral.setForeground(new Color(89, 89, 89));
        this.labelTituloEleitoral.setText("Título eleitoral");
        this.painelOcupacao.setBackground(new Color(255, 255, 255));
        this.painelOcupacao.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Ocupação Principal",
                                      javax.swing.border.TitledBorder.LEFT,
                                      javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1,
                                              11), new Color(0, 74, 106)));
        this.painelOcupacao.setMaximumSize(new Dimension(671, 201));
        this.labelNaturezaOcupacao.setFont(new Font("Arial", 0, 11));
        this.labelNaturezaOcupacao.setForeground(new Color(89, 89, 89));
        this.labelNaturezaOcupacao.setText("Natureza da ocupação");
        // Its tooltip says the field cannot be typed into and is filled only by choosing from the
        // arrow. The constructor's last statement hooks a focus listener onto this component's
        // combo editor.
        this.campoNaturezaOcupacao.setInformacaoAssociada("contribuinte.naturezaOcupacao");
        this.campoNaturezaOcupacao.setMaximumSize(new Dimension(174, 27));
        this.campoNaturezaOcupacao.setToolTipText(
            "Esse campo não é editável. Só pode ser preenchido por meio de seleção na seta à direita.");
        this.labelOcupacaoPrincipal.setFont(new Font("Arial", 0, 11));
        this.labelOcupacaoPrincipal.setForeground(new Color(89, 89, 89));
        this.labelOcupacaoPrincipal.setText("Ocupação principal");
        this.labelRetificadora.setFont(new Font("Arial", 0, 11));
        this.labelRetificadora.setForeground(new Color(89, 89, 89));
        this.labelRetificadora.setText("Esta declaração é retificadora?");
        this.grupoRetificadora.setButtonMensagem(msgRetificadora);
        // The answer here decides which receipt panel flipRecibo shows. atualizaRecibo reads this
        // group's own information value, and the listener added next is constructed with this
        // panel.
        this.grupoRetificadora.setInformacaoAssociada("contribuinte.declaracaoRetificadora");
        this.grupoRetificadora.setBorder(null);
        this.grupoRetificadora.setFocusable(false);
        this.grupoRetificadora.setFont(new Font("Arial", 0, 11));
        this.grupoRetificadora.addGroupPanelListener(new RetificadoraGroupListener(this));
        this.radioRetifSim.setBackground(new Color(255, 255, 255));
        this.radioRetifSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioRetifSim.setText("Sim");
        this.radioRetifSim.setFont(new Font("Arial", 0, 11));
        // Sim is tied to Logico.SIM, the exact value atualizaRecibo tests before showing side A.
        this.radioRetifSim.setValorSelecionadoTrue(Logico.SIM);
        this.radioRetifNao.setBackground(new Color(255, 255, 255));
        this.radioRetifNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioRetifNao.setText("Não");
        this.radioRetifNao.setFont(new Font("Arial", 0, 11));
        this.radioRetifNao.setValorSelecionadoTrue(Logico.NAO);

        GroupLayout grupoRetificadoraLayout = new GroupLayout(this.grupoRetificadora);
        this.grupoRetificadora.setLayout(grupoRetificadoraLayout);
        // Same right-aligned arrangement as the change-of-address radios, with Sim at 60 and Não
        // at 65 pixels.
        grupoRetificadoraLayout.setHorizontalGroup(
            grupoRetificadoraLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, grupoRetificadoraLayout
                 .createSequentialGroup()
                 .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                 .add(this.radioRetifSim, GroupLayout.PREFERRED_SIZE, 60,
                      GroupLayout.PREFERRED_SIZE)
                 .addPreferredGap(LayoutStyle.RELATED)
                 .add(this.radioRetifNao, GroupLayout.PREFERRED_SIZE, 65,
                      GroupLayout.PREFERRED_SIZE).addContainerGap()));
        // A stretchable gap below the radios lets the group grow taller while the radios stay at
        // its top.
        grupoRetificadoraLayout.setVerticalGroup(
            grupoRetificadoraLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(grupoRetificadoraLayout
                 .createSequentialGroup()
                 .add(grupoRetificadoraLayout
                      .createParallelGroup(GroupLayout.LEADING)
                      .add(this.radioRetifSim, GroupLayout.PREFERRED_SIZE,
                           GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                      .add(this.radioRetifNao, GroupLayout.PREFERRED_SIZE,
                           GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                 .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        this.radioRetifSim.getAccessibleContext().setAccessibleName("Esta declaração é retificadora");
        this.radioRetifNao.getAccessibleContext().setAccessibleName("Esta declaração NÃO é retificadora");

        this.msgRetificadora.setText("jButtonMensagem1");
        this.flipRecibo.setBackground(new Color(255, 255, 255));
        // Side A is shown only when the declaration is marked rectifying, and side B otherwise, as
        // decided in atualizaRecibo.
        this.flipRecibo.setComponenteA(new PainelReciboRetif2010());
        this.flipRecibo.setComponenteB(new PainelReciboAnterior2010());
        this.flipRecibo.setMaximumSize(new Dimension(116, 19));
        this.campoOcupacaoPrincipal.setInformacaoAssociada("contribuinte.ocupacaoPrincipal");
        this.campoOcupacaoPrincipal.setMaximumSize(new Dimension(80, 29));

        GroupLayout painelOcupacaoLayout = new GroupLayout(this.painelOcupacao);
        this.painelOcupacao.setLayout(painelOcupacaoLayout);
        // The inner parallel group is non-resizable, so its width comes from its widest member,
        // such as campoNaturezaOcupacao fixed at 615 pixels or the rectifying-question row.
        // Members declared with an unbounded maximum, campoOcupacaoPrincipal and flipRecibo,
        // stretch to that same width. The trailing container gap is at least 76 pixels and takes
        // any extra width.
        painelOcupacaoLayout.setHorizontalGroup(
            painelOcupacaoLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(painelOcupacaoLayout
                 .createSequentialGroup()
                 .addContainerGap()
                 .add(painelOcupacaoLayout
                      .createParallelGroup(GroupLayout.LEADING, false)
                      .add(this.labelNaturezaOcupacao)
                      .add(this.labelOcupacaoPrincipal)
                      .add
                      (painelOcupacaoLayout.createSequentialGroup().add(this.labelRetificadora)
                       .addPreferredGap(LayoutStyle.RELATED)
                       .add(this.grupoRetificadora, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                       .addPreferredGap(LayoutStyle.RELATED)
                       .add(this.msgRetificadora, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                      .add(this.campoOcupacaoPrincipal, GroupLayout.DEFAULT_SIZE,
                           GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                      .add(this.flipRecibo, GroupLayout.DEFAULT_SIZE,
                           GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                      .add(this.campoNaturezaOcupacao, GroupLayout.PREFERRED_SIZE, 615,
                           GroupLayout.PREFERRED_SIZE))
                 .addContainerGap(76, Short.MAX_VALUE)));
        // Top to bottom: the nature label and field, a fixed 3-pixel gap, the occupation label and
        // field, a fixed 10-pixel gap, then the rectifying row with the radio group held at 20
        // pixels high. Last comes flipRecibo, held at 28 pixels high, with a stretchable gap under
        // it.
        painelOcupacaoLayout.setVerticalGroup(
            painelOcupacaoLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(painelOcupacaoLayout
                 .createSequentialGroup()
                 .add(this.labelNaturezaOcupacao)
                 .addPreferredGap(LayoutStyle.RELATED)
                 .add(this.campoNaturezaOcupacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                 .add(3, 3, 3)
                 .add(this.labelOcupacaoPrincipal)
                 .addPreferredGap(LayoutStyle.RELATED)
                 .add(this.campoOcupacaoPrincipal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                 .add(10, 10, 10)
                 .add(painelOcupacaoLayout
                      .createParallelGroup(GroupLayout.LEADING)
                      .add(painelOcupacaoLayout
                           .createParallelGroup(GroupLayout.LEADING)
                           .add(GroupLayout.TRAILING, painelOcupacaoLayout
                                .createSequentialGroup()
                                .add(this.labelRetificadora)
                                .add(3, 3, 3))
                           .add(this.grupoRetificadora, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                      .add(this.msgRetificadora, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                 .addPreferredGap(LayoutStyle.RELATED)
                 .add(this.flipRecibo, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                 .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        this.campoNaturezaOcupacao.getAccessibleContext().setAccessibleName("Natureza da ocupação do contribuinte");
        this.campoOcupacaoPrincipal.getAccessibleContext().setAccessibleName("Ocupação principal do contribuinte");
        this.campoTituloEleitor.setInformacaoAssociada("contribuinte.tituloEleitor");
        // Only the listed characters, the ten digits and a space, are accepted by the voter-title
        // field.
        this.campoTituloEleitor.setCaracteresValidos("0123456789 ");
        this.campoTituloEleitor.setMascara("*************");

        GroupLayout painelPrincipalLayout = new GroupLayout(this.painelPrincipal);
        this.painelPrincipal.setLayout(painelPrincipalLayout);
        // Single column. The address panel and the name field prefer 713 pixels and may grow. The
        // date and title fields are fixed at 158 and 125 pixels with 18 pixels between them. The
        // label row uses fixed 81- and 60-pixel gaps around the title label so it sits over the
        // title field.
        painelPrincipalLayout.setHorizontalGroup(
            painelPrincipalLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(painelPrincipalLayout
                 .createSequentialGroup()
                 .addContainerGap()
                 .add(painelPrincipalLayout
                      .createParallelGroup(GroupLayout.LEADING)
                      .add(this.painelEndereco, 0, 713, Short.MAX_VALUE)
                      .add(painelPrincipalLayout.createSequentialGroup().add(this.labelDataNascimento)
                           .add(81, 81, 81).add(this.labelTituloEleitoral).add(60, 60, 60))
                      .add(this.labelNome)
                      .add(this.campoNome, GroupLayout.DEFAULT_SIZE, 713, Short.MAX_VALUE)
                      .add(painelPrincipalLayout.createSequentialGroup().add(this.campoDataNascimento,
                              GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)
                           .add(18, 18, 18)
                           .add(this.campoTituloEleitor, GroupLayout.PREFERRED_SIZE, 125,
                                GroupLayout.PREFERRED_SIZE))
                      .add(this.painelOcupacao, GroupLayout.DEFAULT_SIZE,
                           GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                 .addContainerGap()));
        // The name label is held at 16 pixels high, with fixed 2-pixel gaps between labels and
        // their fields. An unrelated-size gap separates the inputs from the address panel, and a
        // stretchable bottom gap keeps everything pinned to the top.
        painelPrincipalLayout.setVerticalGroup(
            painelPrincipalLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(painelPrincipalLayout.createSequentialGroup().addContainerGap()
                 .add(this.labelNome, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                 .add(2, 2, 2)
                 .add(this.campoNome, GroupLayout.PREFERRED_SIZE,
                      GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addPreferredGap(LayoutStyle.RELATED)
                 .add(painelPrincipalLayout
                      .createParallelGroup(GroupLayout.LEADING)
                      .add(this.labelTituloEleitoral)
                      .add(this.labelDataNascimento)).add(2, 2, 2)
                 .add(painelPrincipalLayout.createParallelGroup(GroupLayout.LEADING)
                      .add(this.campoDataNascimento, GroupLayout.PREFERRED_SIZE,
                           GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                      .add(this.campoTituloEleitor, GroupLayout.PREFERRED_SIZE,
                           GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                 .addPreferredGap(LayoutStyle.UNRELATED)
                 .add(this.painelEndereco, GroupLayout.PREFERRED_SIZE,
                      GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addPreferredGap(LayoutStyle.RELATED)
                 .add(this.painelOcupacao, GroupLayout.PREFERRED_SIZE,
                      GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // Forces the three single-line inputs to one shared height, the largest of their preferred
        // heights, even though they are different field classes.
        painelPrincipalLayout.linkSize(new Component[] {
            this.campoDataNascimento, this.campoNome, this.campoTituloEleitor }, GroupLayout.VERTICAL);
        this.campoNome.getAccessibleContext().setAccessibleName("Nome do contribuinte");
        this.campoDataNascimento.getAccessibleContext().setAccessibleName("Data de nascimento do contribuinte");
        this.campoTituloEleitor.getAccessibleContext().setAccessibleName("Título eleitoral do contribuinte");
        // Bold 12-point title in the same dark blue used for the titled borders of the address and
        // occupation panels.
        this.labelTitulo.setFont(new Font("Arial", 1, 12));
        this.labelTitulo.setForeground(new Color(0, 74, 106));
        this.labelTitulo.setText("Dados do Contribuinte");

        GroupLayout contribuinteLayout = new GroupLayout(this);
        this.setLayout(contribuinteLayout);
        // Outermost layout of this panel: the title label and painelPrincipal share one leading
        // column, and painelPrincipal stretches to the full width between the container gaps.
        contribuinteLayout.setHorizontalGroup(
            contribuinteLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(contribuinteLayout
                 .createSequentialGroup()
                 .addContainerGap()
                 .add(contribuinteLayout
                      .createParallelGroup(GroupLayout.LEADING)
                      .add(this.painelPrincipal,
                           GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                      .add(this.labelTitulo)).addContainerGap()));
        // The title sits above painelPrincipal, which keeps its preferred height; extra vertical
        // space goes to the bottom gap.
        contribuinteLayout.setVerticalGroup(
            contribuinteLayout
            .createParallelGroup(GroupLayout.LEADING)
            .add(contribuinteLayout
                 .createSequentialGroup()
                 .addContainerGap()
                 .add(this.labelTitulo)
                 .addPreferredGap(LayoutStyle.RELATED)
                 .add(this.painelPrincipal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // Fim da definicao dos componentes da interface grafica.

        ((JTextField)campoNome.getComponenteFoco()).addFocusListener(new NomeFocusListener(this));

        // Runs after every component and layout is in place, so the initial side of each flip
        // matches the data present at construction instead of depending on the flip's own starting
        // state. The name editor's focus listener just above is attached by casting
        // getComponenteFoco to JTextField, which throws ClassCastException if that component is of
        // another type.
        atualizaEnderecoExibido();
        // The statement after this call casts the combo editor through Object to CampoComboBox.
        // Going through Object lets the cast compile even when the declared return type of
        // getComponenteEditor is unrelated to CampoComboBox, leaving the check to run time, where
        // a mismatch throws ClassCastException.
        atualizaRecibo();
        ((CampoComboBox) (Object) campoNaturezaOcupacao.getComponenteEditor()).getEditor().addFocusListener(
            new NaturezaOcupacaoFocusListener(this));
    }

    /**
     * Reads the exterior flag from the contributor held by the IRPFFacade singleton, not from
     * grupoExterior, so it reflects whatever the model holds at call time. It is final, so the
     * constructor's call cannot dispatch to a subclass override. It is package-private, so other
     * classes in this package can call it.
     */
    final void atualizaEnderecoExibido() {
        // Only a string equal to Logico.NAO selects the Brazilian panel; Logico.SIM or any other
        // text shows the foreign one. For example, a flag reading Logico.SIM fails this test, and
        // exibeComponenteB brings up painelEnderecoExterior. If any link of this call chain
        // returns null, a NullPointerException follows.
        if (IRPFFacade.getInstancia().getContribuinte().getExterior().asString().equals(Logico.NAO)) {
            flipEndereco.exibeComponenteA();
        } else {
            flipEndereco.exibeComponenteB();
        }
    }

    /**
     * Reads the rectifying answer from grupoRetificadora's own information object, so it reflects
     * the value bound to contribuinte.declaracaoRetificadora at call time. Like
     * atualizaEnderecoExibido, it is final and package-private.
     */
    final void atualizaRecibo() {
        boolean retificadora;

        // Only a string equal to Logico.SIM shows side A, the PainelReciboRetif2010; Logico.NAO or
        // any other string shows side B, the PainelReciboAnterior2010. The assignment inside the
        // condition stores the same boolean result in the local variable.
        if (retificadora = grupoRetificadora.getInformacao().asString().equals(Logico.SIM)) {
            flipRecibo.exibeComponenteA();
        } else {
            flipRecibo.exibeComponenteB();
        }
    }

    @Override
    public final String getTitle() {
        // Fixed title reported to the base class; it differs from the text shown in labelTitulo.
        return "Identificação do Contribuinte";
    }

    @Override
    public final JComponent getMainComponent() {
        // Returns the name editor as the panel's main component; the same object is also reachable
        // through the public campoNome field.
        return campoNome;
    }
}
