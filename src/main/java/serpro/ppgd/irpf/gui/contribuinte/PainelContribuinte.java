/*
 * Builds the taxpayer identification screen and keeps parts of it in step with the declaration
 * data. The constructor creates the widgets and binds most editors to declaration fields through
 * setInformacaoAssociada paths. It then nests them with GroupLayout into a declaration-type box on
 * top and a data box below, and attaches listener objects that are each given this panel. Two flip
 * components each hold a pair of sub-panels: the address pair is chosen from the contribuinte
 * exterior value, and the receipt pair from the value of the retificadora group. The disability
 * check box has no bound path, so refresh and deficienteAlterado copy its state by hand as S or N.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import classes.IconLoader;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.CampoOcupacaoPrincipal;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.componente.JImagemPanel;
import serpro.ppgd.negocio.Logico;

/**
 * Extends PainelDemonstrativoAb and overrides refresh, getTitulo, getHelpText and getComponent;
 * the rest of the behavior is in the constructor and in the package-level static methods, which
 * can read the private fields because they are members of this class.
 */
public class PainelContribuinte extends PainelDemonstrativoAb
{
  /**
   * Created by field initializers, which run before the constructor body, so both address
   * sub-panels already exist when flipEndereco receives them; the Brazil panel becomes side A and
   * the foreign panel side B.
   */
  private PainelEnderecoBrasil enderecoBrasil = new PainelEnderecoBrasil();
  private PainelEnderecoExterior enderecoExterior = new PainelEnderecoExterior();

  /**
   * Message buttons are handed to the group panels through setButtonMensagem;
   * mensagemEnderecoDiferente is given to two groups, grupoEnderecoDiferente and
   * grupoMudancaEndereco.
   */
  private serpro.ppgd.gui.xbeans.JButtonMensagem mensagemEnderecoDiferente;
  private serpro.ppgd.gui.xbeans.JButtonMensagem mensagemExterior;
  private serpro.ppgd.gui.xbeans.JButtonMensagem mensagemRetificadora;

  /**
   * Package-private and not bound by a path like the other editors; its state is copied into the
   * declaration by deficienteAlterado and read back by refresh.
   */
  javax.swing.JCheckBox deficiente;
  private serpro.ppgd.gui.xbeans.JEditData dataNascimento;

  /**
   * Bound to the same path as grupoMudancaEndereco and given the same message button, but it holds
   * no radio items of its own; its layout only reserves an empty area of 154 by 20 pixels.
   */
  private serpro.ppgd.gui.xbeans.JButtonGroupPanel grupoEnderecoDiferente;
  serpro.ppgd.gui.xbeans.JButtonGroupPanel grupoMudancaEndereco;
  private serpro.ppgd.gui.xbeans.JButtonGroupPanel grupoExterior;
  private JEditCodigo naturezaOcupacao;

  /**
   * Public, unlike most fields here, and it is also the component getComponent hands back.
   */
  public JEditAlfa nomeContribuinte;
  private serpro.ppgd.irpf.gui.CampoOcupacaoPrincipal ocupacaoPrincipal;
  private serpro.ppgd.gui.xbeans.JButtonGroupPanel grupoRetificadora;
  private serpro.ppgd.gui.xbeans.PPGDRadioItem radioRetifNao;
  private serpro.ppgd.gui.xbeans.PPGDRadioItem radioRetifSim;
  private serpro.ppgd.gui.xbeans.JEditMascara tituloEleitoral;
  /**
   * Which side of each flip is visible is set in this class only through exibeComponenteA or
   * exibeComponenteB in atualizarEnderecoExterior and atualizarRetificadora.
   */
  private serpro.ppgd.gui.xbeans.JFlipComponentes flipEndereco;
  private serpro.ppgd.gui.xbeans.JFlipComponentes flipRecibo;
  /**
   * Paints an image loaded by IconLoader as the box background and holds the declaration-type
   * question, the two radio choices and the receipt flip.
   */
  private serpro.ppgd.irpf.gui.componente.JImagemPanel painelRetificadora;
  private JLabel labelNome;
  private JLabel labelNaturezaOcupacao;
  private JLabel labelMudancaEndereco;
  private JLabel labelTipoDeclaracao;
  private JLabel labelDataNascimento;
  private JLabel labelTituloEleitoral;
  private JLabel labelOcupacaoPrincipal;
  private JLabel labelDadosContribuinte;
  private JLabel labelLinhaDivisoria;
  private JPanel painelEndereco;
  private JPanel painelDados;
  private JPanel painelOcupacao;
  private JLabel iconeInfoDeficiente;
  javax.swing.JLabel labelDeclaracaoOriginal;
  javax.swing.JLabel labelDeclaracaoRetificadora;
  /**
   * Package-private radios of the address-change group; the static focus methods compare a focus
   * event's opposite component against them by identity.
   */
  PPGDRadioItem radioMudancaSim;
  PPGDRadioItem radioMudancaNao;
  private PPGDRadioItem radioBrasil;
  private PPGDRadioItem radioExterior;

  /**
   * Every widget is created first and configured afterwards, because the layouts below refer to
   * components that must already exist. The constructor reads the facade's open declaration, for
   * the original-declaration label and through the two atualizar calls, so that declaration must
   * be set up before the panel is built.
   */
  public PainelContribuinte()
  {
    painelDados = new JPanel();
    painelEndereco = new JPanel();
    labelMudancaEndereco = new JLabel();
    mensagemEnderecoDiferente = new JButtonMensagem();
    flipEndereco = new JFlipComponentes();
    grupoEnderecoDiferente = new JButtonGroupPanel();
    grupoExterior = new JButtonGroupPanel();
    radioExterior = new PPGDRadioItem();
    radioBrasil = new PPGDRadioItem();
    mensagemExterior = new JButtonMensagem();
    grupoMudancaEndereco = new JButtonGroupPanel();
    radioMudancaSim = new PPGDRadioItem();
    radioMudancaNao = new PPGDRadioItem();
    labelNome = new JLabel();
    nomeContribuinte = new JEditAlfa();
    labelDataNascimento = new JLabel();
    dataNascimento = new JEditData();
    labelTituloEleitoral = new JLabel();
    painelOcupacao = new JPanel();
    labelNaturezaOcupacao = new JLabel();
    naturezaOcupacao = new JEditCodigo();
    labelOcupacaoPrincipal = new JLabel();
    ocupacaoPrincipal = new CampoOcupacaoPrincipal();
    tituloEleitoral = new JEditMascara();
    deficiente = new JCheckBox();
    iconeInfoDeficiente = new JLabel();
    labelDadosContribuinte = new JLabel();
    // The background image is loaded by resource path here, at construction; the children of this
    // box are laid out over it.
    painelRetificadora = new JImagemPanel(IconLoader.carregarIcone("/imagens/IRPF_Box_Retificadora_So_1163px.png").getImage());
    labelTipoDeclaracao = new JLabel();
    grupoRetificadora = new JButtonGroupPanel();
    radioRetifSim = new PPGDRadioItem();
    labelDeclaracaoOriginal = new JLabel();
    labelDeclaracaoRetificadora = new JLabel();
    radioRetifNao = new PPGDRadioItem();
    mensagemRetificadora = new JButtonMensagem();
    flipRecibo = new JFlipComponentes();
    labelLinhaDivisoria = new JLabel();

    // The outer panel is a light grey and painelDados white with a light blue-grey line border, so
    // the data box stands out from the background.
    setBackground(new java.awt.Color(241, 245, 249));
    setForeground(new java.awt.Color(255, 255, 255));
    painelDados.setBackground(new java.awt.Color(255, 255, 255));
    painelDados.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
    // Caps the data box at 759 by 617 pixels however large the surrounding panel grows.
    painelDados.setMaximumSize(new java.awt.Dimension(759, 617));

    painelEndereco.setBackground(new java.awt.Color(255, 255, 255));
    painelEndereco.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Endereço", javax.swing.border.TitledBorder.LEFT, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 11), new java.awt.Color(0, 74, 106)));

    labelMudancaEndereco.setFont(new java.awt.Font("Arial", 0, 11));
    labelMudancaEndereco.setForeground(new java.awt.Color(89, 89, 89));
    labelMudancaEndereco.setText(" Houve mudança de endereço?");

    mensagemEnderecoDiferente.setText("jButtonMensagem1");

    flipEndereco.setBackground(new java.awt.Color(255, 255, 255));
    // Side A is the Brazil address panel and side B the foreign one; atualizarEnderecoExterior
    // depends on this pairing when it shows side A for Logico.NAO.
    flipEndereco.setComponenteA(enderecoBrasil);
    flipEndereco.setComponenteB(enderecoExterior);
    flipEndereco.setFocusable(false);

    grupoEnderecoDiferente.setButtonMensagem(mensagemEnderecoDiferente);
    grupoEnderecoDiferente.setEstiloFonte(java.awt.Font.BOLD);
    // Binds this group to contribuinte.enderecoDiferente, the same path grupoMudancaEndereco is
    // bound to further down, so both groups refer to one declaration field.
    grupoEnderecoDiferente.setInformacaoAssociada("contribuinte.enderecoDiferente");
    grupoEnderecoDiferente.setBorder(null);
    grupoEnderecoDiferente.setFocusable(false);

    // The layout contains no components; it only gives the group a stretchable area with a
    // preferred size of 154 by 20 pixels.
    org.jdesktop.layout.GroupLayout grupoEnderecoDiferenteLayout = new org.jdesktop.layout.GroupLayout(grupoEnderecoDiferente);
    grupoEnderecoDiferente.setLayout(grupoEnderecoDiferenteLayout);
    grupoEnderecoDiferenteLayout.setHorizontalGroup(
        grupoEnderecoDiferenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(0, 154, Short.MAX_VALUE)
    );
    grupoEnderecoDiferenteLayout.setVerticalGroup(
        grupoEnderecoDiferenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(0, 20, Short.MAX_VALUE)
    );

    grupoExterior.setButtonMensagem(mensagemExterior);
    grupoExterior.setInformacaoAssociada("contribuinte.exterior");
    grupoExterior.setBorder(null);
    grupoExterior.setFocusable(false);
    // The listener object is built with this panel, giving it access to the panel's fields and to
    // atualizarEnderecoExterior.
    grupoExterior.addGroupPanelListener(new EventoGrupoExterior(this));

    radioExterior.setBackground(new java.awt.Color(255, 255, 255));
    radioExterior.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioExterior.setText("Exterior");
    radioExterior.setFont(new java.awt.Font("Arial", 0, 11));
    // Exterior is tied to Logico.SIM and Brasil to Logico.NAO; atualizarEnderecoExterior compares
    // the stored value with NAO, so only the Brasil value brings the Brazil address panel forward.
    radioExterior.setValorSelecionadoTrue(Logico.SIM);

    radioBrasil.setBackground(new java.awt.Color(255, 255, 255));
    radioBrasil.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioBrasil.setText("Brasil");
    radioBrasil.setFont(new java.awt.Font("Arial", 0, 11));
    radioBrasil.setValorSelecionadoTrue(Logico.NAO);

    // Brasil sits at a fixed 59-pixel width, then an unrelated-size gap, then Exterior at its
    // preferred width; the stretchable trailing gap absorbs any extra width so the two radios stay
    // on the left.
    org.jdesktop.layout.GroupLayout grupoExteriorLayout = new org.jdesktop.layout.GroupLayout(grupoExterior);
    grupoExterior.setLayout(grupoExteriorLayout);
    grupoExteriorLayout.setHorizontalGroup(
        grupoExteriorLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(grupoExteriorLayout.createSequentialGroup()
            .addContainerGap()
            .add(radioBrasil, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 59, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
            .add(radioExterior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    grupoExteriorLayout.setVerticalGroup(
        grupoExteriorLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(grupoExteriorLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
            .add(radioBrasil, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .add(radioExterior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
    );

    // The accessible names spell out the full choice, since the visible text is only Brasil or
    // Exterior.
    radioExterior.getAccessibleContext().setAccessibleName("Endereço no exterior");
    radioBrasil.getAccessibleContext().setAccessibleName("Endereço no Brasil");

    mensagemExterior.setText("jButtonMensagem1");

    // This group, not grupoEnderecoDiferente, holds the Sim and Não radios; it shares the bound
    // path and the message button with grupoEnderecoDiferente, and its validation is triggered
    // from the radio focus methods.
    grupoMudancaEndereco.setButtonMensagem(mensagemEnderecoDiferente);
    grupoMudancaEndereco.setInformacaoAssociada("contribuinte.enderecoDiferente");
    grupoMudancaEndereco.setBorder(null);
    grupoMudancaEndereco.setFont(new java.awt.Font("Arial", 0, 11));

    radioMudancaSim.setBackground(new java.awt.Color(255, 255, 255));
    radioMudancaSim.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioMudancaSim.setText("Sim");
    radioMudancaSim.setFont(new java.awt.Font("Arial", 0, 11));
    // Sim is tied to Logico.SIM and Não to Logico.NAO, the same pairing used by the other yes/no
    // groups on this panel.
    radioMudancaSim.setValorSelecionadoTrue(Logico.SIM);

    // The focus listeners are built with this panel; focoRadioMudancaSim and focoRadioMudancaNao
    // compare the event's opposite component with these two radios before validating.
    radioMudancaSim.addFocusListener(new FocoMudancaSim(this));

    radioMudancaNao.setBackground(new java.awt.Color(255, 255, 255));
    radioMudancaNao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioMudancaNao.setText("Não");
    radioMudancaNao.setFont(new java.awt.Font("Arial", 0, 11));
    radioMudancaNao.setValorSelecionadoTrue(Logico.NAO);
    radioMudancaNao.addFocusListener(new FocoMudancaNao(this));

    org.jdesktop.layout.GroupLayout grupoMudancaEnderecoLayout = new org.jdesktop.layout.GroupLayout(grupoMudancaEndereco);
    grupoMudancaEndereco.setLayout(grupoMudancaEnderecoLayout);
    // A stretchable leading gap pushes both radios to the right edge of the group; Sim is fixed at
    // 59 pixels and Não at 64 pixels.
    grupoMudancaEnderecoLayout.setHorizontalGroup(
        grupoMudancaEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(org.jdesktop.layout.GroupLayout.TRAILING, grupoMudancaEnderecoLayout.createSequentialGroup()
            .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(radioMudancaSim, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 59, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(radioMudancaNao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 64, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addContainerGap())
    );
    grupoMudancaEnderecoLayout.setVerticalGroup(
        grupoMudancaEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(radioMudancaSim, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .add(radioMudancaNao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
    );

    radioMudancaSim.getAccessibleContext().setAccessibleName("Houve mudança de endereço");
    radioMudancaNao.getAccessibleContext().setAccessibleName("Não houve mudança de endereço");

    // Address box: the Brasil/Exterior row with its message button 18 pixels to the right, then
    // the change-of-address label and group with its message button, with grupoEnderecoDiferente
    // beside that column, and under it all the 648-pixel address flip indented by 12 pixels; a
    // fixed 28-pixel gap closes the right side.
    org.jdesktop.layout.GroupLayout painelEnderecoLayout = new org.jdesktop.layout.GroupLayout(painelEndereco);
    painelEndereco.setLayout(painelEnderecoLayout);
    painelEnderecoLayout.setHorizontalGroup(
        painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(painelEnderecoLayout.createSequentialGroup()
            .add(painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(painelEnderecoLayout.createSequentialGroup()
                    .add(painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(painelEnderecoLayout.createSequentialGroup()
                            .add(grupoExterior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(18, 18, 18)
                            .add(mensagemExterior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 12, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .add(painelEnderecoLayout.createSequentialGroup()
                            .add(grupoMudancaEndereco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 143, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(mensagemEnderecoDiferente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .add(painelEnderecoLayout.createSequentialGroup()
                            .addContainerGap()
                            .add(labelMudancaEndereco)))
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                    .add(grupoEnderecoDiferente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(painelEnderecoLayout.createSequentialGroup()
                    .add(12, 12, 12)
                    .add(flipEndereco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 648, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
            .add(28, 28, 28))
    );
    // Vertically each message button is added with zero minimum and preferred height and an
    // unlimited maximum, so it can stretch to the height of the group beside it; the address flip
    // is fixed at 178 pixels high.
    painelEnderecoLayout.setVerticalGroup(
        painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(painelEnderecoLayout.createSequentialGroup()
            .add(painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                .add(mensagemExterior, 0, 0, Short.MAX_VALUE)
                .add(grupoExterior, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .add(painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(painelEnderecoLayout.createSequentialGroup()
                    .add(14, 14, 14)
                    .add(grupoEnderecoDiferente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(painelEnderecoLayout.createSequentialGroup()
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(labelMudancaEndereco)
                    .add(5, 5, 5)
                    .add(painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(mensagemEnderecoDiferente, 0, 0, Short.MAX_VALUE)
                        .add(grupoMudancaEndereco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(flipEndereco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 178, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addContainerGap())
    );

    labelNome.setFont(new java.awt.Font("Arial", 0, 11));
    labelNome.setForeground(new java.awt.Color(89, 89, 89));
    labelNome.setText("Nome");
    labelNome.setAlignmentY(0.0F);

    // Bound under idDeclaracaoAberto, the identification record of the open declaration, whereas
    // the other personal fields here are bound under contribuinte.
    nomeContribuinte.setInformacaoAssociada("idDeclaracaoAberto.nome");

    labelDataNascimento.setFont(new java.awt.Font("Arial", 0, 11));
    labelDataNascimento.setForeground(new java.awt.Color(89, 89, 89));
    labelDataNascimento.setText("Data de nascimento");

    dataNascimento.setInformacaoAssociada("contribuinte.dataNascimento");
    dataNascimento.setToolTipText("Informe a data de nascimento com dois dígitos para dia , mês e quatro para ano");

    labelTituloEleitoral.setFont(new java.awt.Font("Arial", 0, 11));
    labelTituloEleitoral.setForeground(new java.awt.Color(89, 89, 89));
    labelTituloEleitoral.setText("Título eleitoral");

    painelOcupacao.setBackground(new java.awt.Color(255, 255, 255));
    painelOcupacao.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Ocupação Principal", javax.swing.border.TitledBorder.LEFT, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 11), new java.awt.Color(0, 74, 106)));

    labelNaturezaOcupacao.setFont(new java.awt.Font("Arial", 0, 11));
    labelNaturezaOcupacao.setForeground(new java.awt.Color(89, 89, 89));
    labelNaturezaOcupacao.setText("Natureza da ocupação");

    // Its inner editor component gets a separate focus listener at the end of the constructor.
    naturezaOcupacao.setInformacaoAssociada("contribuinte.naturezaOcupacao");
    naturezaOcupacao.setMaximumSize(new java.awt.Dimension(174, 27));

    labelOcupacaoPrincipal.setFont(new java.awt.Font("Arial", 0, 11));
    labelOcupacaoPrincipal.setForeground(new java.awt.Color(89, 89, 89));
    labelOcupacaoPrincipal.setText("Ocupação principal");

    ocupacaoPrincipal.setInformacaoAssociada("contribuinte.ocupacaoPrincipal");
    ocupacaoPrincipal.setMaximumSize(new java.awt.Dimension(80, 29));

    org.jdesktop.layout.GroupLayout painelOcupacaoLayout = new org.jdesktop.layout.GroupLayout(painelOcupacao);
    painelOcupacao.setLayout(painelOcupacaoLayout);
    // Both labels and both editors share one non-resizable column; the natureza editor is fixed at
    // 638 pixels and the occupation field stretches to the column width, with at least 38 pixels
    // left on the right.
    painelOcupacaoLayout.setHorizontalGroup(
        painelOcupacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(painelOcupacaoLayout.createSequentialGroup()
            .addContainerGap()
            .add(painelOcupacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                .add(labelNaturezaOcupacao)
                .add(labelOcupacaoPrincipal)
                .add(ocupacaoPrincipal, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(naturezaOcupacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 638, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
            .addContainerGap(38, Short.MAX_VALUE))
    );
    // Vertical order is natureza label, its editor, a 3-pixel gap, occupation label and its field;
    // the closing gap takes any spare height.
    painelOcupacaoLayout.setVerticalGroup(
        painelOcupacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(painelOcupacaoLayout.createSequentialGroup()
            .add(labelNaturezaOcupacao)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(naturezaOcupacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .add(3, 3, 3)
            .add(labelOcupacaoPrincipal)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(ocupacaoPrincipal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    naturezaOcupacao.getAccessibleContext().setAccessibleName("Natureza da ocupação do contribuinte");
    ocupacaoPrincipal.getAccessibleContext().setAccessibleName("Ocupação principal do contribuinte");

    // Only digits and the space are listed as valid characters for this editor.
    tituloEleitoral.setInformacaoAssociada("contribuinte.tituloEleitor");
    tituloEleitoral.setCaracteresValidos("0123456789 ");
    tituloEleitoral.setMascara("*************");

    deficiente.setBackground(new java.awt.Color(255, 255, 255));
    deficiente.setFont(new java.awt.Font("Arial", 0, 11));
    deficiente.setForeground(new java.awt.Color(89, 89, 89));
    // The HTML text breaks the question onto two lines, each starting with a non-breaking space;
    // the text is placed at the top of the box.
    deficiente.setText("<html>&nbsp;Um dos declarantes é pessoa com doença grave<br>&nbsp;ou portadora de deficiência física ou mental?</html>");
    deficiente.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
    // The listener is built with this panel; since the box has no bound path, its state reaches
    // the declaration through deficienteAlterado.
    deficiente.addActionListener(new AcaoDeficiente(this));

    iconeInfoDeficiente.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/info.png")));
    // A second mouse listener is added to this same icon at the end of the constructor.
    iconeInfoDeficiente.addMouseListener(new CliqueInfoDeficiente(this));

    org.jdesktop.layout.GroupLayout painelDadosLayout = new org.jdesktop.layout.GroupLayout(painelDados);
    painelDados.setLayout(painelDadosLayout);
    // Inside the data box: the name label and a 649-pixel name editor, then a row with the birth
    // date (158 pixels) and voter title (125 pixels) 18 pixels apart, the check box and its info
    // icon; the labels above use an 81-pixel gap so the title label sits over its editor, and the
    // address and occupation boxes span the width beneath.
    painelDadosLayout.setHorizontalGroup(
        painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(painelDadosLayout.createSequentialGroup()
            .addContainerGap()
            .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(painelEndereco, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
                .add(painelOcupacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(painelDadosLayout.createSequentialGroup()
                    .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(labelNome)
                        .add(nomeContribuinte, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 649, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(painelDadosLayout.createSequentialGroup()
                            .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                .add(painelDadosLayout.createSequentialGroup()
                                    .add(dataNascimento, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 158, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .add(18, 18, 18)
                                    .add(tituloEleitoral, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 125, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(painelDadosLayout.createSequentialGroup()
                                    .add(labelDataNascimento)
                                    .add(81, 81, 81)
                                    .add(labelTituloEleitoral)))
                            .add(18, 18, 18)
                            .add(deficiente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(iconeInfoDeficiente)))
                    .add(0, 51, Short.MAX_VALUE)))
            .addContainerGap())
    );
    // Vertical order: name label fixed at 16 pixels high, name editor, the date and title labels,
    // the editor row where the info icon is 18 pixels high, an 18-pixel gap, then the address box
    // and the occupation box; the closing gap stretches.
    painelDadosLayout.setVerticalGroup(
        painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(painelDadosLayout.createSequentialGroup()
            .addContainerGap()
            .add(labelNome, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 16, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .add(2, 2, 2)
            .add(nomeContribuinte, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(labelTituloEleitoral)
                .add(labelDataNascimento))
            .add(2, 2, 2)
            .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(dataNascimento, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(tituloEleitoral, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(deficiente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(iconeInfoDeficiente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 18, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
            .add(18, 18, 18)
            .add(painelEndereco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(painelOcupacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // GroupLayout.linkSize with VERTICAL gives the three editors one shared height, the largest of
    // their preferred heights, so the name, date and title fields line up.
    painelDadosLayout.linkSize(new java.awt.Component[] {dataNascimento, nomeContribuinte, tituloEleitoral}, org.jdesktop.layout.GroupLayout.VERTICAL);

    nomeContribuinte.getAccessibleContext().setAccessibleName("Nome do contribuinte");
    dataNascimento.getAccessibleContext().setAccessibleName("Data de nascimento do contribuinte");
    tituloEleitoral.getAccessibleContext().setAccessibleName("Título eleitoral do contribuinte");
    deficiente.getAccessibleContext().setAccessibleName("Um dos declarantes é pessoa com doença grave ou portadora de deficiência física ou mental?");

    labelDadosContribuinte.setFont(new java.awt.Font("Arial", 1, 12));
    labelDadosContribuinte.setForeground(new java.awt.Color(0, 74, 106));
    labelDadosContribuinte.setText("Dados do Contribuinte");

    painelRetificadora.setBackground(new java.awt.Color(255, 255, 255));
    painelRetificadora.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

    labelTipoDeclaracao.setFont(new java.awt.Font("Arial", 1, 14));
    labelTipoDeclaracao.setForeground(new java.awt.Color(26, 135, 191));
    labelTipoDeclaracao.setText("Que tipo de declaração você deseja fazer?");

    // Bound to contribuinte.declaracaoRetificadora; atualizarRetificadora reads the value back
    // through this group's getInformacao rather than from the declaration object.
    grupoRetificadora.setInformacaoAssociada("contribuinte.declaracaoRetificadora");
    grupoRetificadora.setBorder(null);
    grupoRetificadora.setFocusable(false);
    grupoRetificadora.setFont(new java.awt.Font("Arial", 0, 11));
    // Like grupoExterior, this group gets a listener constructed with this panel.
    grupoRetificadora.addGroupPanelListener(new EventoGrupoRetificadora(this));

    radioRetifSim.setBackground(new java.awt.Color(255, 255, 255));
    radioRetifSim.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioRetifSim.setName("edtRetifSim");
    // Retificadora is tied to Logico.SIM and Original to Logico.NAO; atualizarRetificadora shows
    // the side-A receipt panel only for SIM.
    radioRetifSim.setValorSelecionadoTrue(Logico.SIM);

    labelDeclaracaoOriginal.setFont(new java.awt.Font("Arial", 1, 12));
    labelDeclaracaoOriginal.setForeground(new java.awt.Color(0, 74, 106));
    labelDeclaracaoOriginal.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/ico_Declaracao_Original.png")));
    // This text is the default; after the layouts it is replaced for saída declarations.
    labelDeclaracaoOriginal.setText("Declaração de Ajuste Anual Original");
    labelDeclaracaoOriginal.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

    labelDeclaracaoRetificadora.setFont(new java.awt.Font("Arial", 1, 12));
    labelDeclaracaoRetificadora.setForeground(new java.awt.Color(0, 74, 106));
    labelDeclaracaoRetificadora.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/ico_Declaracao_Retificadora.png")));
    labelDeclaracaoRetificadora.setText("Declaração Retificadora");
    labelDeclaracaoRetificadora.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

    radioRetifNao.setBackground(new java.awt.Color(255, 255, 255));
    radioRetifNao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioRetifNao.setName("edtRetifNao");
    radioRetifNao.setValorSelecionadoTrue(Logico.NAO);

    mensagemRetificadora.setText("jButtonMensagem1");

    org.jdesktop.layout.GroupLayout grupoRetificadoraLayout = new org.jdesktop.layout.GroupLayout(grupoRetificadora);
    grupoRetificadora.setLayout(grupoRetificadoraLayout);
    // Original comes first after a stretchable gap of at least 64 pixels, then a 58-pixel gap
    // before Retificadora and its message button; the radios are fixed at 18 and 15 pixels wide.
    grupoRetificadoraLayout.setHorizontalGroup(
        grupoRetificadoraLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(grupoRetificadoraLayout.createSequentialGroup()
            .addContainerGap(64, Short.MAX_VALUE)
            .add(radioRetifNao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 18, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(labelDeclaracaoOriginal)
            .add(58, 58, 58)
            .add(radioRetifSim, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 15, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(labelDeclaracaoRetificadora)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(mensagemRetificadora, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
    );
    // All four radio and label parts align on their baseline, with the message button beside them
    // at its preferred height.
    grupoRetificadoraLayout.setVerticalGroup(
        grupoRetificadoraLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(grupoRetificadoraLayout.createSequentialGroup()
            .add(grupoRetificadoraLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(grupoRetificadoraLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(radioRetifNao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(labelDeclaracaoOriginal)
                    .add(radioRetifSim, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(labelDeclaracaoRetificadora))
                .add(mensagemRetificadora, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
            .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    radioRetifSim.getAccessibleContext().setAccessibleName("Esta declaração é retificadora");
    radioRetifNao.getAccessibleContext().setAccessibleName("Esta declaração NÃO é retificadora");

    flipRecibo.setBackground(new java.awt.Color(255, 255, 255));
    // Side A is PainelReciboRetif and side B PainelReciboAnterior; neither is kept in a field, so
    // the flip holds this class's only references to them.
    flipRecibo.setComponenteA(new PainelReciboRetif());
    flipRecibo.setComponenteB(new PainelReciboAnterior());
    flipRecibo.setMaximumSize(new java.awt.Dimension(116, 19));
    flipRecibo.setOpaque(false);

    // The layout below overrides these sizes: it prefers 700 pixels of width and fixes the height
    // at 5 pixels.
    labelLinhaDivisoria.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagens/IRPF_LinhaDiv_Declaracao650px.png")));
    labelLinhaDivisoria.setMaximumSize(new java.awt.Dimension(300, 17));
    labelLinhaDivisoria.setMinimumSize(new java.awt.Dimension(300, 17));
    labelLinhaDivisoria.setPreferredSize(new java.awt.Dimension(300, 17));

    org.jdesktop.layout.GroupLayout painelRetificadoraLayout = new org.jdesktop.layout.GroupLayout(painelRetificadora);
    painelRetificadora.setLayout(painelRetificadoraLayout);
    // One column holds the question, the divider, the radio group and the receipt flip, which is
    // indented 65 pixels and fixed at 580 pixels wide.
    painelRetificadoraLayout.setHorizontalGroup(
        painelRetificadoraLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(painelRetificadoraLayout.createSequentialGroup()
            .addContainerGap()
            .add(painelRetificadoraLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(labelTipoDeclaracao)
                .add(labelLinhaDivisoria, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
                .add(grupoRetificadora, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(painelRetificadoraLayout.createSequentialGroup()
                    .add(65, 65, 65)
                    .add(flipRecibo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 580, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
            .addContainerGap())
    );
    // The radio group is fixed at 32 pixels high and the divider follows it with no gap; the
    // receipt flip is 28 pixels high.
    painelRetificadoraLayout.setVerticalGroup(
        painelRetificadoraLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(painelRetificadoraLayout.createSequentialGroup()
            .addContainerGap()
            .add(labelTipoDeclaracao)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(grupoRetificadora, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 32, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .add(0, 0, 0)
            .add(labelLinhaDivisoria, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 5, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(flipRecibo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 28, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addContainerGap())
    );

    // The panel itself stacks the declaration-type box, the Dados do Contribuinte heading and the
    // data box, the two boxes stretching across the full width.
    org.jdesktop.layout.GroupLayout PainelPrincipalLayout = new org.jdesktop.layout.GroupLayout(this);
    setLayout(PainelPrincipalLayout);
    PainelPrincipalLayout.setHorizontalGroup(
        PainelPrincipalLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(PainelPrincipalLayout.createSequentialGroup()
            .addContainerGap()
            .add(PainelPrincipalLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(2, painelRetificadora, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(labelDadosContribuinte)
                .add(painelDados, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addContainerGap())
    );
    // Both boxes take their preferred height; any extra height goes to the closing gap at the
    // bottom.
    PainelPrincipalLayout.setVerticalGroup(
        PainelPrincipalLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
        .add(PainelPrincipalLayout.createSequentialGroup()
            .addContainerGap()
            .add(painelRetificadora, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(labelDadosContribuinte)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(painelDados, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // isAjuste is checked first, so an ajuste declaration keeps the ajuste text; for saída the
    // text is replaced, and if neither test holds the text set earlier stays.
    if(IRPFFacade.getInstancia().getIdDeclaracaoAberto().isAjuste())
    	labelDeclaracaoOriginal.setText("Declaração de Ajuste Anual Original");
    else if(IRPFFacade.getInstancia().getIdDeclaracaoAberto().isSaida())
    	labelDeclaracaoOriginal.setText("Declaração de Saída Definitiva Original");

    // These focus listeners are built with this panel; focoRadioRetifSim and focoRadioRetifNao
    // skip validation while focus only moves between the two radios.
    radioRetifNao.addFocusListener(new FocoRetifNao(this));
    radioRetifSim.addFocusListener(new FocoRetifSim(this));

    // With opaque off the radios do not paint their white background, so the box image behind them
    // shows through.
    radioRetifNao.setOpaque(false);
    radioRetifSim.setOpaque(false);

    ((JTextField) nomeContribuinte.getComponenteFoco()).addFocusListener(new FocoEditorNome(this));

    // Run after both flips hold their two sides, so the visible address and receipt panels match
    // the loaded data before any user action; within this class they are called again only from
    // grupoExteriorAlterado and grupoRetificadoraAlterado.
    atualizarEnderecoExterior();
    atualizarRetificadora();

    // The listener goes on the inner component returned by getComponenteEditor rather than on the
    // JEditCodigo itself.
    naturezaOcupacao.getComponenteEditor().addFocusListener(new FocoEditorNatureza(this));

    iconeInfoDeficiente.addMouseListener(new CliqueEnderecoDiferente(this));

  }

  @Override
public final void refresh()
  {
    // Only an unformatted value equal to S checks the box; N or any other value clears it. The
    // bound editors are not touched here.
    deficiente.setSelected(IRPFFacade.getInstancia().getDeclaracao().getContribuinte().getDeficiente().naoFormatado().equals("S"));
  }

  /**
   * Reads the exterior value from the declaration object, while atualizarRetificadora reads its
   * value from the group panel.
   */
  final void atualizarEnderecoExterior()
  {
    // Equality with Logico.NAO shows side A, the Brazil address panel; any other value shows side
    // B. Example: selecting Exterior ties the value to SIM, which is not NAO, so exibeComponenteB
    // runs.
    if (IRPFFacade.getInstancia().getDeclaracao().getContribuinte().getExterior().asString().equals(Logico.NAO))
    {
      flipEndereco.exibeComponenteA();
    }
    else
    {
      flipEndereco.exibeComponenteB();
    }
  }

  final void atualizarRetificadora()
  {
    // Tests for SIM, the opposite polarity of atualizarEnderecoExterior: only SIM shows side A,
    // PainelReciboRetif, and NAO or any other value shows PainelReciboAnterior. Example: choosing
    // Declaração Retificadora ties the group to SIM, so side A is shown.
    boolean sim = (grupoRetificadora.getInformacao().asString().equals(Logico.SIM));

    if (sim)
    {
      flipRecibo.exibeComponenteA();
    }
    else
    {
      flipRecibo.exibeComponenteB();
    }
  }

  @Override
public final String getTitulo()
  {
    // A fixed title that does not change with the declaration kind, unlike the
    // original-declaration label.
    return "Identificação do Contribuinte";
  }

  @Override
  public final String getHelpText()
  {
    // An unaccented identifier, separate from the displayed title.
    return "Identificacao";
  }

  @Override
public final JComponent getComponent()
  {
    // Returns the name editor rather than the panel as this screen's component.
    return nomeContribuinte;
  }

  /**
   * Takes the panel explicitly and ignores the event; it only re-reads the exterior value and
   * flips the address panel to match.
   */
  static void grupoExteriorAlterado(PainelContribuinte painel, GroupPanelEvent evento)
  {
    painel.atualizarEnderecoExterior();
  }

  static void focoRadioMudancaSim(PainelContribuinte painel, FocusEvent evento)
  {
    // no validation while focus only moves to the other option of the same group
    if (evento.getOppositeComponent() != painel.radioMudancaNao)
    {
      // A null opposite component, as when focus goes to a window of another application, differs
      // from radioMudancaNao, so validation runs in that case too.
      painel.grupoMudancaEndereco.chamaValidacao();
    }
  }

  /**
   * Same rule as focoRadioMudancaSim with the radios swapped: moving from Não to Sim skips
   * validation, while moving anywhere else calls chamaValidacao on the whole group.
   */
  static void focoRadioMudancaNao(PainelContribuinte painel, FocusEvent evento)
  {
    if (evento.getOppositeComponent() != painel.radioMudancaSim)
    {
      painel.grupoMudancaEndereco.chamaValidacao();
    }
  }

  static void deficienteAlterado(PainelContribuinte painel, ActionEvent evento)
  {
    // Writes S when checked and N otherwise, the encoding refresh tests for, so a value written
    // here and read back gives the same check state; the event is ignored and the box is read at
    // call time.
    IRPFFacade.getInstancia().getDeclaracao().getContribuinte().getDeficiente().setConteudo(painel.deficiente.isSelected() ? "S" : "N");
  }

  static void infoDeficienteClicado(PainelContribuinte painel, MouseEvent evento)
  {
    // Neither argument is used; it shows the message registered as info_deficientes through
    // IconLoader.
    IconLoader.exibirMensagem("info_deficientes");
  }

  static void grupoRetificadoraAlterado(PainelContribuinte painel, GroupPanelEvent evento)
  {
    // Re-runs atualizarRetificadora, which reads the group's current value, so the receipt panel
    // follows the newly chosen declaration type.
    painel.atualizarRetificadora();
  }

  /**
   * Mirror of focoRadioMudancaSim for the declaration type: validation is skipped only when the
   * focus moves to the other radio of the group.
   */
  static void focoRadioRetifSim(PainelContribuinte painel, FocusEvent evento)
  {
    // Example: moving from Retificadora to Original gives radioRetifNao as the opposite and skips
    // chamaValidacao, while moving to any other component, or to a null opposite, validates the
    // group.
    if (evento.getOppositeComponent() != painel.radioRetifNao)
    {
      painel.grupoRetificadora.chamaValidacao();
    }
  }

  /**
   * Validation covers the whole grupoRetificadora, not the radio alone, so leaving either radio
   * checks the group's single value.
   */
  static void focoRadioRetifNao(PainelContribuinte painel, FocusEvent evento)
  {
    if (evento.getOppositeComponent() != painel.radioRetifSim)
    {
      painel.grupoRetificadora.chamaValidacao();
    }
  }

  /** The name is the open declaration's: the window showing it is told of the change. */
  static void nomeEditado(PainelContribuinte painel, FocusEvent evento)
  {
    // Reports a change without comparing old and new text, and reads neither argument.
    IconLoader.notificarAlteracao();
  }

  /** The nature of the occupation is checked when its field loses the cursor. */
  static void naturezaEditada(PainelContribuinte painel, FocusEvent evento)
  {
    // Validation is requested from the whole JEditCodigo, although the focus listener is attached
    // to its inner editor component.
    painel.naturezaOcupacao.chamaValidacao();
  }

  /** The answer on the change of address is checked, showing its message when one is pending. */
  static void enderecoDiferenteClicado(PainelContribuinte painel, MouseEvent evento)
  {
    // Validates grupoEnderecoDiferente, the group without radios that shares path and message
    // button with grupoMudancaEndereco; the mouse event is not read.
    painel.grupoEnderecoDiferente.chamaValidacao();
  }
}
