/*
 * Builds the Swing form that identifies the taxpayer: name, birth date, year of death, CPF of the
 * meeiro, address and main occupation, with each editor bound to an information key such as
 * "contribuinte.anoObito". The constructor creates and styles the components, then lays them out
 * with GroupLayout from the innermost radio groups outwards: first the group panels, then the
 * address and occupation panels, then the data panel and finally this panel. Only after that does
 * it call atualizarExterior and atualizarRetificadora, so the two flip panels start on the right
 * side. Listeners on the Brasil/Exterior and retificadora groups later call exteriorAlterado and
 * retificadoraAlterada, which rerun those same updates. The address flip reads its answer from the
 * facade's contribuinte, while the receipt flip reads the retificadora group's own information.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Logico;

/**
 * Form panel shown with the title from getTitulo. All of its state lives in the component fields
 * below; the two flip panels are the only parts whose visible content changes after construction.
 */
public class PainelContribuinteEspolio2010 extends PainelDemonstrativoAb
{

  /**
   * Message button tied to grupoEnderecoDiferente through setButtonMensagem; botaoExterior and
   * botaoRetificadora play the same role for their own groups.
   */
  private JButtonMensagem botaoEnderecoDiferente;
  private JButtonMensagem botaoExterior;
  private JButtonMensagem botaoRetificadora;
  /**
   * Bound to "contribuinte.naturezaOcupacao". Its tooltip states that the value is chosen through
   * the arrow selector rather than typed.
   */
  private JEditCodigo campoNaturezaOcupacao;
  private JEditCPF campoCpfMeeiro;
  private JEditData campoDataNascimento;
  /**
   * Bound to the same key, "contribuinte.enderecoDiferente", as grupoMudancaEndereco. It holds no
   * radios and only reserves an area of 154 by 20 in the address panel.
   */
  private JButtonGroupPanel grupoEnderecoDiferente;
  private JButtonGroupPanel grupoMudancaEndereco;
  private JButtonGroupPanel grupoExterior;
  /**
   * Public, unlike the other editors. It is also the component that getComponent returns.
   */
  public JEditAlfa campoNome;
  private JButtonGroupPanel grupoRetificadora;
  /**
   * Flips between painelEnderecoBrasil (side A) and painelEnderecoExterior (side B).
   * atualizarExterior picks the side.
   */
  private JFlipComponentes painelFlipEndereco;
  /**
   * Flips between the two receipt panels. atualizarRetificadora picks the side.
   */
  private JFlipComponentes painelFlipRecibo;
  private JEditMascara campoAnoObito;
  private JLabel rotuloNome;
  private JLabel rotuloNatureza;
  private JLabel rotuloMudancaEndereco;
  private JLabel rotuloRetificadora;
  private JLabel rotuloDataNascimento;
  private JLabel rotuloAnoObito;
  private JLabel rotuloTituloDados;
  private JLabel rotuloCpfMeeiro;
  private JPanel painelEndereco;
  private JPanel painelDadosContribuinte;
  private JPanel painelOcupacao;
  private PPGDRadioItem radioMudancaSim;
  private PPGDRadioItem radioMudancaNao;
  private PPGDRadioItem radioRetificadoraSim;
  private PPGDRadioItem radioRetificadoraNao;
  private PPGDRadioItem radioBrasil;
  private PPGDRadioItem radioExterior;
  /**
   * Field initializers run before the constructor body, so this panel already exists when
   * setComponenteA receives it.
   */
  private PainelEnderecoBrasil painelEnderecoBrasil = 
      new PainelEnderecoBrasil();
  /**
   * Created here for the same reason and handed to setComponenteB. It is the side shown for any
   * exterior value other than Logico.NAO.
   */
  private PainelEnderecoExterior painelEnderecoExterior = 
      new PainelEnderecoExterior();

  /**
   * The order matters: components are created first, then configured, then nested by layout. The
   * flip updates at the end need both sides of each flip already set.
   */
  public PainelContribuinteEspolio2010()
  {
    // Every field except the two address panels is instantiated here, before any setter runs. This
    // lets later layout code refer to any component regardless of where it is configured.
    painelDadosContribuinte = new JPanel();
    painelEndereco = new JPanel();
    rotuloMudancaEndereco = new JLabel();
    botaoEnderecoDiferente = new JButtonMensagem();
    painelFlipEndereco = new JFlipComponentes();
    grupoEnderecoDiferente = new JButtonGroupPanel();
    grupoExterior = new JButtonGroupPanel();
    radioExterior = new PPGDRadioItem();
    radioBrasil = new PPGDRadioItem();
    botaoExterior = new JButtonMensagem();
    grupoMudancaEndereco = new JButtonGroupPanel();
    radioMudancaSim = new PPGDRadioItem();
    radioMudancaNao = new PPGDRadioItem();
    rotuloNome = new JLabel();
    campoNome = new JEditAlfa();
    rotuloDataNascimento = new JLabel();
    campoDataNascimento = new JEditData();
    painelOcupacao = new JPanel();
    rotuloNatureza = new JLabel();
    botaoRetificadora = new JButtonMensagem();
    rotuloRetificadora = new JLabel();
    grupoRetificadora = new JButtonGroupPanel();
    radioRetificadoraSim = new PPGDRadioItem();
    radioRetificadoraNao = new PPGDRadioItem();
    painelFlipRecibo = new JFlipComponentes();
    campoNaturezaOcupacao = new JEditCodigo();
    rotuloAnoObito = new JLabel();
    campoAnoObito = new JEditMascara();
    rotuloCpfMeeiro = new JLabel();
    campoCpfMeeiro = new JEditCPF();
    rotuloTituloDados = new JLabel();

    // Light grey background behind the white bordered data panel, which gives the card look.
    setBackground(new Color(241, 245, 249));
    setForeground(new Color(255, 255, 255));

    painelDadosContribuinte.setBackground(new Color(255, 255, 255));
    painelDadosContribuinte.setBorder(
        BorderFactory.createLineBorder(new Color(211, 222, 232)));

    painelEndereco.setBackground(new Color(255, 255, 255));
    // In the Font constructor the style argument 1 is Font.BOLD and 0 is Font.PLAIN, in this call
    // and in the later ones.
    painelEndereco.setBorder(BorderFactory.createTitledBorder(null,   "Endereço",
        TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION,
        new Font("Arial", 1, 11), new Color(0, 74, 106)));
    rotuloMudancaEndereco.setFont(new Font("Arial", 0, 11));
    rotuloMudancaEndereco.setForeground(new Color(89, 89, 89));
    rotuloMudancaEndereco.setText(" Houve mudança de endereço?");

    // Placeholder text; what the button actually shows is left to JButtonMensagem and its group.
    botaoEnderecoDiferente.setText("jButtonMensagem1");

    painelFlipEndereco.setBackground(new Color(255, 255, 255));
    // Side A is the Brazilian address panel. atualizarExterior shows it when the exterior answer
    // is Logico.NAO.
    painelFlipEndereco.setComponenteA(painelEnderecoBrasil);
    painelFlipEndereco.setComponenteB(painelEnderecoExterior);
    // The flip container itself takes no focus, so keyboard focus moves straight into the address
    // fields it shows.
    painelFlipEndereco.setFocusable(false);

    // The message button linked here is botaoEnderecoDiferente, which the address layout places
    // beside grupoMudancaEndereco.
    grupoEnderecoDiferente.setButtonMensagem(botaoEnderecoDiferente);
    grupoEnderecoDiferente.setEstiloFonte(Font.BOLD);
    grupoEnderecoDiferente.setInformacaoAssociada(
        "contribuinte.enderecoDiferente");
    grupoEnderecoDiferente.setBorder(null);
    grupoEnderecoDiferente.setFocusable(false);

    GroupLayout layoutEnderecoDiferente = new GroupLayout(
        grupoEnderecoDiferente);
    grupoEnderecoDiferente.setLayout(layoutEnderecoDiferente);
    // Layout with no children: only a flexible empty area with a minimum of 0, a preferred width
    // of 154 and a preferred height of 20.
    layoutEnderecoDiferente.setHorizontalGroup(layoutEnderecoDiferente
        .createParallelGroup(GroupLayout.LEADING)
        .add(0, 154, Short.MAX_VALUE));
    layoutEnderecoDiferente.setVerticalGroup(layoutEnderecoDiferente
        .createParallelGroup(GroupLayout.LEADING).add(0, 20, Short.MAX_VALUE));

    grupoExterior
        .setButtonMensagem(botaoExterior);
    grupoExterior.setInformacaoAssociada("contribuinte.exterior");
    grupoExterior.setBorder(null);
    grupoExterior.setFocusable(false);
    // The listener receives this panel. The package-private exteriorAlterado is there for that
    // callback.
    grupoExterior.addGroupPanelListener(new ExteriorGroupListener(this));

    radioExterior.setBackground(new Color(255, 255, 255));
    radioExterior.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioExterior.setText("Exterior");
    // radioExterior stands for Logico.SIM and radioBrasil for Logico.NAO. atualizarExterior
    // compares against NAO, so Brasil maps to flip side A.
    radioExterior.setValorSelecionadoTrue(Logico.SIM);

    radioBrasil.setBackground(new Color(255, 255, 255));
    radioBrasil.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioBrasil.setText("Brasil");
    radioBrasil.setValorSelecionadoTrue(Logico.NAO);

    GroupLayout layoutExterior = new GroupLayout(grupoExterior);
    grupoExterior.setLayout(layoutExterior);
    // Horizontal order: container gap, radioBrasil fixed at 59 wide, an unrelated gap,
    // radioExterior at its preferred width, then a gap that can grow and takes any extra width on
    // the right.
    layoutExterior.setHorizontalGroup(layoutExterior.createParallelGroup(
        GroupLayout.LEADING).add(
        layoutExterior.createSequentialGroup().addContainerGap().add(radioBrasil,
            GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE).addPreferredGap(
            LayoutStyle.UNRELATED).add(radioExterior,
            GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
            GroupLayout.PREFERRED_SIZE).addContainerGap(
            GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    // The radios are aligned on their text baseline, and a growable gap below keeps them at the
    // top when the group is taller than they are.
    layoutExterior.setVerticalGroup(layoutExterior.createParallelGroup(
        GroupLayout.LEADING).add(
        GroupLayout.TRAILING,
        layoutExterior.createSequentialGroup().add(
            layoutExterior.createParallelGroup(GroupLayout.BASELINE).add(
                radioBrasil, GroupLayout.PREFERRED_SIZE,
                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                radioExterior, GroupLayout.PREFERRED_SIZE,
                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(
            GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    radioExterior.getAccessibleContext().setAccessibleName(
        "Endereço no exterior");
    radioBrasil.getAccessibleContext().setAccessibleName("Endereço no Brasil");

    botaoExterior.setText("jButtonMensagem1");

    // This group gets no setButtonMensagem and no listener; its radios only hold the
    // address-change answer.
    grupoMudancaEndereco.setInformacaoAssociada(
        "contribuinte.enderecoDiferente");
    grupoMudancaEndereco.setBorder(null);
    grupoMudancaEndereco.setFocusable(false);
    grupoMudancaEndereco.setFont(new Font("Arial", 0, 11));

    radioMudancaSim.setBackground(new Color(255, 255, 255));
    radioMudancaSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioMudancaSim.setText("Sim");
    radioMudancaSim.setFont(new Font("Arial", 0, 11));
    radioMudancaSim.setValorSelecionadoTrue(Logico.SIM);

    radioMudancaNao.setBackground(new Color(255, 255, 255));
    radioMudancaNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioMudancaNao.setText("Não");
    radioMudancaNao.setFont(new Font("Arial", 0, 11));
    radioMudancaNao.setValorSelecionadoTrue(Logico.NAO);

    GroupLayout layoutMudancaEndereco = new GroupLayout(grupoMudancaEndereco);
    grupoMudancaEndereco.setLayout(layoutMudancaEndereco);
    // The leading gap can stretch up to Short.MAX_VALUE, which pushes the radios to the right
    // edge. Sim is 59 wide and Não 64, plus a related gap and a container gap, inside the 143-wide
    // slot the address panel gives this group.
    layoutMudancaEndereco.setHorizontalGroup(layoutMudancaEndereco
        .createParallelGroup(GroupLayout.LEADING).add(
            GroupLayout.TRAILING,
            layoutMudancaEndereco.createSequentialGroup().addContainerGap(
                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(radioMudancaSim,
                GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE).addPreferredGap(
                LayoutStyle.RELATED).add(radioMudancaNao,
                GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE).addContainerGap()));
    layoutMudancaEndereco.setVerticalGroup(layoutMudancaEndereco
        .createParallelGroup(GroupLayout.LEADING).add(
            layoutMudancaEndereco.createSequentialGroup().add(
                layoutMudancaEndereco.createParallelGroup(GroupLayout.LEADING).add(
                    radioMudancaSim,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).add(radioMudancaNao,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).addContainerGap(
                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    radioMudancaSim.getAccessibleContext().setAccessibleName(
        "Houve mudança de endereço");
    radioMudancaNao.getAccessibleContext().setAccessibleName(
        "Não houve mudança de endereço");

    GroupLayout layoutEndereco = new GroupLayout(painelEndereco);
    painelEndereco.setLayout(layoutEndereco);
    // Horizontally, all rows start at the same left edge. grupoEnderecoDiferente is pushed 795
    // pixels to the right, painelFlipEndereco is fixed at 695 wide, and grupoMudancaEndereco at
    // 143.
    layoutEndereco.setHorizontalGroup(layoutEndereco.createParallelGroup(
        GroupLayout.LEADING).add(
        layoutEndereco.createSequentialGroup().add(
            layoutEndereco.createParallelGroup(GroupLayout.LEADING).add(
                layoutEndereco.createSequentialGroup().add(795, 795, 795).add(
                    grupoEnderecoDiferente, GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(
                layoutEndereco.createSequentialGroup().add(grupoExterior,
                    GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(
                    botaoExterior, GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(
                painelFlipEndereco, GroupLayout.PREFERRED_SIZE, 695,
                GroupLayout.PREFERRED_SIZE).add(
                layoutEndereco.createSequentialGroup().addContainerGap().add(rotuloMudancaEndereco)).add(
                layoutEndereco.createSequentialGroup().add(grupoMudancaEndereco,
                    GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE).addPreferredGap(
                    LayoutStyle.RELATED).add(botaoEnderecoDiferente,
                    GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE))).addContainerGap(
            GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    // Vertically: grupoExterior at 22 high with the change-of-address label under it, then
    // grupoMudancaEndereco at 20, then a stretchable gap. The flip panel is fixed at 178 high and
    // followed by 63 of padding. That gives 178 + 63 = 241 for the bottom block inside the 280 the
    // parent gives this panel.
    layoutEndereco.setVerticalGroup(layoutEndereco.createParallelGroup(
        GroupLayout.LEADING).add(
        layoutEndereco.createSequentialGroup().add(
            layoutEndereco.createParallelGroup(GroupLayout.LEADING).add(
                layoutEndereco.createSequentialGroup().add(grupoExterior,
                    GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE).addPreferredGap(
                    LayoutStyle.RELATED).add(rotuloMudancaEndereco)).add(
                botaoExterior, GroupLayout.PREFERRED_SIZE,
                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(
            LayoutStyle.RELATED).add(
            layoutEndereco.createParallelGroup(GroupLayout.LEADING).add(
                grupoMudancaEndereco, GroupLayout.PREFERRED_SIZE, 20,
                GroupLayout.PREFERRED_SIZE).add(botaoEnderecoDiferente,
                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                GroupLayout.PREFERRED_SIZE)).addPreferredGap(
            LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE,
            Short.MAX_VALUE).add(
            layoutEndereco.createParallelGroup(GroupLayout.TRAILING).add(
                grupoEnderecoDiferente, GroupLayout.PREFERRED_SIZE,
                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                layoutEndereco.createSequentialGroup().add(painelFlipEndereco,
                    GroupLayout.PREFERRED_SIZE, 178, GroupLayout.PREFERRED_SIZE).add(
                    63, 63, 63)))));

    rotuloNome.setFont(new Font("Arial", 0, 11));
    rotuloNome.setForeground(new Color(89, 89, 89));
    rotuloNome.setText("Nome");
    rotuloNome.setAlignmentY(0.0F);

    // Bound to "idDeclaracaoAberto.nome" rather than a "contribuinte." key like the other editors
    // here.
    campoNome.setInformacaoAssociada("idDeclaracaoAberto.nome");

    rotuloDataNascimento.setFont(new Font("Arial", 0, 11));
    rotuloDataNascimento.setForeground(new Color(89, 89, 89));
    rotuloDataNascimento.setText("Data de nascimento");

    // The tooltip asks for two digits for day and month and four for the year.
    campoDataNascimento.setInformacaoAssociada(
        "contribuinte.dataNascimento");
    campoDataNascimento.setToolTipText(
        "Informe a data de nascimento com dois dígitos para dia , mês e quatro para ano");

    painelOcupacao.setBackground(new Color(255, 255, 255));
    painelOcupacao.setBorder(BorderFactory.createTitledBorder(null,
        "Ocupação Principal", TitledBorder.LEFT,
        TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(0,
            74, 106)));

    rotuloNatureza.setFont(new Font("Arial", 0, 11));
    rotuloNatureza.setForeground(new Color(89, 89, 89));
    rotuloNatureza.setText("Natureza da ocupação");

    botaoRetificadora.setText("jButtonMensagem1");

    rotuloRetificadora.setFont(new Font("Arial", 0, 11));
    rotuloRetificadora.setForeground(new Color(89, 89, 89));
    rotuloRetificadora.setText("Esta declaração é retificadora?");

    // Unlike grupoMudancaEndereco, this group gets both a message button and a listener.
    grupoRetificadora.setButtonMensagem(botaoRetificadora);
    grupoRetificadora
            .setInformacaoAssociada("contribuinte.declaracaoRetificadora");
    grupoRetificadora.setBorder(null);
    grupoRetificadora.setFocusable(false);
    grupoRetificadora.setFont(new Font("Arial", 0, 11));
    // The listener receives this panel. The package-private retificadoraAlterada is there for that
    // callback.
    grupoRetificadora.addGroupPanelListener(new RetificadoraGroupListener(this));

    radioRetificadoraSim.setBackground(new Color(255, 255, 255));
    radioRetificadoraSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioRetificadoraSim.setText("Sim");
    radioRetificadoraSim.setFont(new Font("Arial", 0, 11));
    // Sim carries Logico.SIM, the only value for which atualizarRetificadora shows side A of
    // painelFlipRecibo.
    radioRetificadoraSim.setValorSelecionadoTrue(Logico.SIM);

    radioRetificadoraNao.setBackground(new Color(255, 255, 255));
    radioRetificadoraNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioRetificadoraNao.setText("Não");
    radioRetificadoraNao.setFont(new Font("Arial", 0, 11));
    radioRetificadoraNao.setValorSelecionadoTrue(Logico.NAO);

    GroupLayout layoutRetificadora = new GroupLayout(grupoRetificadora);
    grupoRetificadora.setLayout(layoutRetificadora);
    // Same right-aligned pattern as the address-change group, with slightly wider radios: Sim at
    // 60 and Não at 65.
    layoutRetificadora.setHorizontalGroup(layoutRetificadora
        .createParallelGroup(GroupLayout.LEADING).add(
            GroupLayout.TRAILING,
            layoutRetificadora.createSequentialGroup().addContainerGap(
                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
                radioRetificadoraSim, GroupLayout.PREFERRED_SIZE, 60,
                GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(
                radioRetificadoraNao, GroupLayout.PREFERRED_SIZE, 65,
                GroupLayout.PREFERRED_SIZE).addContainerGap()));
    layoutRetificadora.setVerticalGroup(layoutRetificadora
        .createParallelGroup(GroupLayout.LEADING).add(
            layoutRetificadora.createSequentialGroup().add(
                layoutRetificadora.createParallelGroup(GroupLayout.LEADING).add(
                    radioRetificadoraSim,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).add(radioRetificadoraNao,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).addContainerGap(
                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    radioRetificadoraSim.getAccessibleContext().setAccessibleName(
        "Esta declaração é retificadora");
    radioRetificadoraNao.getAccessibleContext().setAccessibleName(
        "Esta declaração NÃO é retificadora");

    painelFlipRecibo.setBackground(new Color(255, 255, 255));
    // A (PainelReciboRetif) is shown only for a retificadora declaration. B
    // (PainelReciboAnterior) is shown for any other answer.
    painelFlipRecibo.setComponenteA(new PainelReciboRetif());
    painelFlipRecibo.setComponenteB(new PainelReciboAnterior());

    // Binds the occupation-nature editor to "contribuinte.naturezaOcupacao".
    campoNaturezaOcupacao.setInformacaoAssociada(
        "contribuinte.naturezaOcupacao");
    campoNaturezaOcupacao.setToolTipText(
        "Esse campo não é editável. Só pode ser preenchido por meio de seleção na seta à direita.");

    GroupLayout layoutOcupacao = new GroupLayout(painelOcupacao);
    painelOcupacao.setLayout(layoutOcupacao);
    // Horizontally, one left-aligned column: the label, the retificadora question with its group,
    // campoNaturezaOcupacao at 520 wide, then painelFlipRecibo at 543 with botaoRetificadora
    // beside it. The trailing container gap is at least 116 and can grow.
    layoutOcupacao.setHorizontalGroup(layoutOcupacao.createParallelGroup(
        GroupLayout.LEADING).add(
        layoutOcupacao.createSequentialGroup().addContainerGap().add(
            layoutOcupacao.createParallelGroup(GroupLayout.LEADING).add(
                rotuloNatureza).add(
                layoutOcupacao.createSequentialGroup().add(rotuloRetificadora).addPreferredGap(
                    LayoutStyle.RELATED).add(grupoRetificadora,
                    GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).add(campoNaturezaOcupacao,
                GroupLayout.PREFERRED_SIZE, 520, GroupLayout.PREFERRED_SIZE).add(
                layoutOcupacao.createSequentialGroup().add(painelFlipRecibo,
                    GroupLayout.PREFERRED_SIZE, 543, GroupLayout.PREFERRED_SIZE).addPreferredGap(
                    LayoutStyle.RELATED).add(botaoRetificadora,
                    GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE))).addContainerGap(116,
            Short.MAX_VALUE)));
    // Vertically: the label, the code field, a fixed 18 gap, then the question row. There,
    // rotuloRetificadora gets 4 pixels of bottom padding next to the 20-high group, and
    // painelFlipRecibo is fixed at 28 high. botaoRetificadora sits in a trailing-aligned parallel
    // group with that whole column.
    layoutOcupacao.setVerticalGroup(layoutOcupacao.createParallelGroup(
        GroupLayout.LEADING).add(
        layoutOcupacao.createSequentialGroup().add(
            layoutOcupacao.createParallelGroup(GroupLayout.TRAILING).add(
                botaoRetificadora, GroupLayout.PREFERRED_SIZE,
                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                layoutOcupacao.createSequentialGroup().add(rotuloNatureza).addPreferredGap(
                    LayoutStyle.RELATED).add(campoNaturezaOcupacao,
                    GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).add(18, 18, 18).add(
                    layoutOcupacao.createParallelGroup(GroupLayout.LEADING).add(
                        GroupLayout.TRAILING,
                        layoutOcupacao.createSequentialGroup().add(
                            rotuloRetificadora).add(4, 4, 4)).add(grupoRetificadora,
                        GroupLayout.PREFERRED_SIZE, 20,
                        GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(
                    painelFlipRecibo, GroupLayout.PREFERRED_SIZE, 28,
                    GroupLayout.PREFERRED_SIZE))).addContainerGap(
            GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    campoNaturezaOcupacao.getAccessibleContext().setAccessibleName(
        "Natureza da ocupação do contribuinte");

    rotuloAnoObito.setFont(new Font("Arial", 0, 11));
    rotuloAnoObito.setForeground(new Color(89, 89, 89));
    rotuloAnoObito.setText("Ano do óbito");

    // Bound to "contribuinte.anoObito". The two lines below limit input to at most four
    // characters, all digits.
    campoAnoObito.setInformacaoAssociada("contribuinte.anoObito");
    campoAnoObito.setCaracteresValidos("0123456789");
    // Four mask positions. With the valid characters above, a year such as 2009 fits and anything
    // longer or non-numeric is refused by the editor.
    campoAnoObito.setMascara("****");

    rotuloCpfMeeiro.setFont(new Font("Arial", 0, 11));
    rotuloCpfMeeiro.setForeground(new Color(89, 89, 89));
    rotuloCpfMeeiro.setText("CPF do meeiro");

    // Binds the meeiro CPF editor to "contribuinte.cpfMeeiro".
    campoCpfMeeiro.setInformacaoAssociada("contribuinte.cpfMeeiro");

    GroupLayout layoutDadosContribuinte = new GroupLayout(
        painelDadosContribuinte);
    painelDadosContribuinte.setLayout(layoutDadosContribuinte);
    // campoNome has a preferred width of 706 and can stretch. rotuloAnoObito is offset by 164,
    // which is the 158-wide campoDataNascimento plus roughly one related gap, so the label sits
    // above campoAnoObito (84 wide). painelEndereco may shrink to 0 and prefers 709.
    layoutDadosContribuinte.setHorizontalGroup(layoutDadosContribuinte.
        createParallelGroup(GroupLayout.LEADING).add(
            layoutDadosContribuinte.createSequentialGroup().addContainerGap().
                add(layoutDadosContribuinte.createParallelGroup(GroupLayout.LEADING).add(
                    layoutDadosContribuinte.createParallelGroup(
                        GroupLayout.TRAILING, false).add(GroupLayout.LEADING, rotuloNome).add(
                        GroupLayout.LEADING, campoNome,
                        GroupLayout.DEFAULT_SIZE, 706, Short.MAX_VALUE)).add(
                    rotuloDataNascimento).add(
                    layoutDadosContribuinte.createSequentialGroup().add(164, 164,
                        164).add(rotuloAnoObito)).add(
                    layoutDadosContribuinte.createSequentialGroup().add(
                        layoutDadosContribuinte.createParallelGroup(GroupLayout.
                            TRAILING, false).add(GroupLayout.LEADING, campoCpfMeeiro,
                            GroupLayout.DEFAULT_SIZE,
                            GroupLayout.DEFAULT_SIZE,
                            Short.MAX_VALUE).add(GroupLayout.LEADING, campoDataNascimento,
                            GroupLayout.PREFERRED_SIZE, 158,
                            GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).
                        add(campoAnoObito,
                        GroupLayout.PREFERRED_SIZE, 84,
                        GroupLayout.PREFERRED_SIZE)).add(rotuloCpfMeeiro).add(
                    painelEndereco, 0, 709,
                    Short.MAX_VALUE).add(painelOcupacao, GroupLayout.DEFAULT_SIZE,
                    GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));
    // Vertically, each label is followed by exactly 1 pixel before its field. painelEndereco is
    // fixed at 280 high, and painelOcupacao uses its preferred height. Unrelated gaps separate the
    // two titled sections from the fields above.
    layoutDadosContribuinte.setVerticalGroup(layoutDadosContribuinte.
        createParallelGroup(GroupLayout.LEADING).add(
            layoutDadosContribuinte.createSequentialGroup().addContainerGap().add(
                rotuloNome, GroupLayout.PREFERRED_SIZE, 16,
                GroupLayout.PREFERRED_SIZE).add(1, 1, 1).add(campoNome,
                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(
                layoutDadosContribuinte.createParallelGroup(GroupLayout.TRAILING).
                    add(rotuloDataNascimento).add(rotuloAnoObito)).add(1, 1, 1).
                add(layoutDadosContribuinte.createParallelGroup(GroupLayout.
            TRAILING).add(campoDataNascimento,
            GroupLayout.PREFERRED_SIZE,
            GroupLayout.DEFAULT_SIZE,
            GroupLayout.PREFERRED_SIZE).add(campoAnoObito,
            GroupLayout.PREFERRED_SIZE,
            GroupLayout.DEFAULT_SIZE,
            GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(rotuloCpfMeeiro).
                add(1, 1, 1).add(campoCpfMeeiro, GroupLayout.PREFERRED_SIZE,
                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(
                LayoutStyle.UNRELATED).add(painelEndereco, GroupLayout.PREFERRED_SIZE,
                280, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED).
                add(painelOcupacao, GroupLayout.PREFERRED_SIZE,
                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(
                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    // Gives campoDataNascimento and campoNome the same height, whichever of the two prefers more.
    layoutDadosContribuinte.linkSize(new Component[] {
      campoDataNascimento, campoNome
    }, GroupLayout.VERTICAL);
    campoNome.getAccessibleContext().setAccessibleName("Nome do contribuinte");
    campoDataNascimento.getAccessibleContext().setAccessibleName(
        "Data de nascimento do contribuinte");
    campoAnoObito.getAccessibleContext().setAccessibleName("Ano do óbito do contribuinte");
    campoCpfMeeiro.getAccessibleContext().setAccessibleName("CPF do meeiro do contribuinte");

    rotuloTituloDados.setFont(new Font("Arial", 1, 12));
    rotuloTituloDados.setForeground(new Color(0, 74, 106));
    rotuloTituloDados.setText("Dados do Contribuinte");

    // The outer layout puts the bold title above painelDadosContribuinte, which stretches
    // horizontally and keeps its preferred height.
    GroupLayout layoutPainel = new GroupLayout(this);
    this.setLayout(layoutPainel);
    layoutPainel.setHorizontalGroup(layoutPainel.createParallelGroup(
        GroupLayout.LEADING).add(
        layoutPainel.createSequentialGroup().addContainerGap().add(
            layoutPainel.createParallelGroup(GroupLayout.LEADING).add(
                painelDadosContribuinte,
                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                Short.MAX_VALUE).add(rotuloTituloDados)).addContainerGap()));
    layoutPainel.setVerticalGroup(layoutPainel.createParallelGroup(
        GroupLayout.LEADING).add(
        layoutPainel.createSequentialGroup().addContainerGap().add(rotuloTituloDados).
            addPreferredGap(LayoutStyle.RELATED).add(painelDadosContribuinte,
            GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
            GroupLayout.PREFERRED_SIZE).addContainerGap(
            GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    ((JTextField) campoNome.getComponenteFoco()).addFocusListener(new NomeFocusListener(this));
    // The line above casts campoNome's focus component to JTextField, so it throws
    // ClassCastException if that component is of another type. These two calls must stay after
    // every setComponenteA/B call above, because each one picks one of those two sides.
    this.atualizarExterior();
    this.atualizarRetificadora();
  }

  /**
   * Reads the exterior answer from IRPFFacade's contribuinte instead of from grupoExterior. The
   * result therefore depends on the model value at the moment of the call.
   */
  final void atualizarExterior()
  {
    // Only an exact match with Logico.NAO, the value radioBrasil carries, shows the Brazilian
    // address. Any other value, including an unanswered one, falls through to the exterior side.
    if (IRPFFacade.getInstancia().getContribuinte().getExterior().asString().equals(Logico.NAO))
    {
      painelFlipEndereco.exibeComponenteA();
    }
    else
    {
      painelFlipEndereco.exibeComponenteB();
    }
  }

  /**
   * Reads the answer straight from grupoRetificadora's bound information, not through the facade.
   */
  final void atualizarRetificadora()
  {
    // True only for Logico.SIM. Both NAO and an empty answer give false, so PainelReciboAnterior
    // is shown.
    final boolean retificadora = grupoRetificadora.getInformacao().asString().equals(Logico.SIM);
    if (retificadora)
    {
      painelFlipRecibo.exibeComponenteA();
    }
    else
    {
      painelFlipRecibo.exibeComponenteB();
    }
  }

  @Override
  public final String getTitulo()
  {
    return "Identificação do Contribuinte";
  }

  /**
   * Hands callers the name editor rather than this panel itself.
   */
  @Override
  public final JComponent getComponent()
  {
    return campoNome;
  }

  // Called by the listener of the Brasil/Exterior group
  void exteriorAlterado(GroupPanelEvent evento)
  {
    // The event is not inspected; the flip is recomputed from the current model value.
    atualizarExterior();
  }

  // Called by the listener of the retificadora group
  void retificadoraAlterada(GroupPanelEvent evento)
  {
    // The event is not inspected; the group's current information decides which receipt panel is
    // shown.
    atualizarRetificadora();
  }
}
