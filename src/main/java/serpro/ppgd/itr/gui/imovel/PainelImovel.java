/*
 * Builds the Swing screen where the rural property data of an ITR declaration is entered: the
 * original-or-rectifying choice with the previous receipt number, the property name, area and
 * Incra code, the address block, the contributor, condominium and exemption block, and the Cafir
 * change question. The constructor styles every component and nests GroupLayouts from the
 * innermost panels out to the panel itself. If a declaration is loaded, it then hands each editor
 * its declaration field and registers observers that removerObservadores later removes by class.
 * atualizarRecibo, atualizarModificacaoDados and atualizarPainel show or hide parts of the screen
 * from the current model values. The static handlers, each given the panel explicitly, cover the
 * group change, the CEP lookup and the motive button.
 */
package serpro.ppgd.itr.gui.imovel;

import classes.IconLoader;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.app.PlataformaITRPGD;
import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.PainelDeclaracaoAb;
import serpro.ppgd.itr.gui.TelaITR;
import serpro.ppgd.itr.gui.componente.JImagemPanel;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

/**
 * Screen panel for the property data; it overrides the PainelDeclaracaoAb hooks for focus, title,
 * refresh, observer removal, help name and icon.
 */
public class PainelImovel extends PainelDeclaracaoAb {

  /**
   * Made non-opaque at the end of the constructor but never added to any layout in this class.
   */
  private JPanel painelAuxiliar = new JPanel();

  private JButton btnConsultaCep;
  /**
   * Package-private, unlike most fields, so other classes in this package can reach it directly.
   */
  JButton btnMotivo;
  private JButtonMensagem btnMensagem;
  private JEditValor edtAreaTotal;
  private JEditCodigo edtMunicipio;
  private JEditCEP edtCep;
  private JEditMascara edtCodigoIncra;
  private JEditLogico edtHouveModificacao;
  private JEditAlfa edtDistrito;
  private JEditLogico edtIsento;
  private JEditLogico edtCondominio;
  private JEditAlfa edtLogradouro;
  private JEditAlfa edtNomeImovel;
  private JEditMascara edtNumeroRecibo;
  private JEditLogico edtPessoaFisica;
  private PPGDRadioItem radioNao;
  private PPGDRadioItem radioSim;
  private JButtonGroupPanel grupoRetificadora;
  private JEditCodigo edtTipoLogradouro;
  private JEditCodigo edtUf;
  private JImagemPanel painelImagem;
  private JLabel lblNomeImovel;
  private JLabel lblContribuinte;
  private JLabel lblLinhaDiv;
  private JLabel lblCondominio;
  private JLabel lblIsento;
  private JLabel lblDadosImovel;
  private JLabel lblAvisoCafir;
  private JLabel lblAjudaCondominio;
  private JLabel lblInfoSncr;
  private JLabel lblCodigoIncra;
  private JLabel lblTipoDeclaracao;
  private JLabel lblAreaTotal;
  private JLabel lblTipoLogradouro;
  private JLabel lblLogradouro;
  private JLabel lblDistrito;
  private JLabel lblUf;
  private JLabel lblMunicipio;
  private JLabel lblCep;
  private JPanel painelIsencao;
  private JPanel painelEndereco;
  private JPanel painelCafir;
  private JPanel painelDadosImovel;
  private JLabel lblAjuda;
  private JLabel lblNumeroRecibo;
  /**
   * These three labels are package-private, so code elsewhere in the package can read or change
   * them.
   */
  JLabel lblDeclaracaoOriginal ;
  JLabel lblDeclaracaoRetificadora;
  JLabel lblImuneIsentoPelo;
 
  /**
   * Steps run in a fixed order: create every component, style it, build the layouts from the inner
   * panels outward, register help, bind to the declaration if one exists, attach listeners, and
   * finally call atualizarRecibo so the receipt row matches the bound choice.
   */
  public PainelImovel() {
   
    // The top panel paints this image as its background; the declaration-type question, the radio
    // group and the receipt row are laid out on top of it.
    painelImagem = new JImagemPanel(IconLoader.carregarIcone("/imagens/ITR_Retificadora.png").getImage());
   
    
    lblTipoDeclaracao = new JLabel();
    grupoRetificadora = new JButtonGroupPanel();
    radioSim = new PPGDRadioItem();
    lblDeclaracaoOriginal = new JLabel();
    lblDeclaracaoRetificadora = new JLabel();
    radioNao = new PPGDRadioItem();
    btnMensagem = new JButtonMensagem();
    lblLinhaDiv = new JLabel();
    lblNumeroRecibo = new JLabel();
    edtNumeroRecibo = new JEditMascara();
    lblDadosImovel = new JLabel();
    painelDadosImovel = new JPanel();
    painelEndereco = new JPanel();
    lblTipoLogradouro = new JLabel();
    edtTipoLogradouro = new JEditCodigo();
    lblLogradouro = new JLabel();
    edtLogradouro = new JEditAlfa();
    lblDistrito = new JLabel();
    edtDistrito = new JEditAlfa();
    edtUf = new JEditCodigo();
    lblUf = new JLabel();
    edtMunicipio = new JEditCodigo();
    lblMunicipio = new JLabel();
    edtCep = new JEditCEP();
    lblCep = new JLabel();
    btnConsultaCep = new JButton();
    lblNomeImovel = new JLabel();
    edtNomeImovel = new JEditAlfa();
    lblAreaTotal = new JLabel();
    edtAreaTotal = new JEditValor();
    lblCodigoIncra = new JLabel();
    edtCodigoIncra = new JEditMascara();
    painelIsencao = new JPanel();
    edtIsento = new JEditLogico();
    edtCondominio = new JEditLogico();
    lblCondominio = new JLabel();
    lblContribuinte = new JLabel();
    lblAjuda = new JLabel(IconLoader.carregarIcone("/icones/png20px/info.png"));
    lblAjudaCondominio = new JLabel(IconLoader.carregarIcone("/icones/png20px/info.png"));
    lblIsento = new JLabel();
    edtPessoaFisica = new JEditLogico();
    lblImuneIsentoPelo = new JLabel();
    btnMotivo = new JButton();
    painelCafir = new JPanel();
    lblAvisoCafir = new JLabel();
    edtHouveModificacao = new JEditLogico();
    lblInfoSncr = new JLabel();
    this.setBackground(new Color(240, 245, 240));

    painelImagem.setBackground(new Color(255, 255, 255));
    painelImagem.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

    lblTipoDeclaracao.setFont(new Font("Arial", 1, 14));
    lblTipoDeclaracao.setForeground(new Color(30, 135, 195));
    lblTipoDeclaracao.setText("Que tipo de declaração você pretende fazer?");

    grupoRetificadora.setBorder(null);
    grupoRetificadora.setFocusable(false);
    grupoRetificadora.setFont(new Font("Arial", 0, 11));
    // Group changes reach grupoRetificadoraAlterado through this listener, which is built with a
    // reference to this panel.
    grupoRetificadora.addGroupPanelListener(new PainelGrupoListener(this));

    radioSim.setBackground(new Color(255, 255, 255));
    radioSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioSim.setName("edtRetifSim");
    // radioSim contributes Logico.SIM when selected; atualizarRecibo and getComponenteFoco compare
    // the group value with this same constant to detect a rectifying declaration.
    radioSim.setValorSelecionadoTrue(Logico.SIM);

    lblDeclaracaoOriginal.setFont(new Font("Arial", 1, 12));
    lblDeclaracaoOriginal.setForeground(new Color(30, 105, 140));
    lblDeclaracaoOriginal.setIcon(new ImageIcon(getClass().getResource("/icones/ico_Declaracao_Original.png")));
    lblDeclaracaoOriginal.setText("Declaração Original");
    lblDeclaracaoOriginal.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

    lblDeclaracaoRetificadora.setFont(new Font("Arial", 1, 12));
    lblDeclaracaoRetificadora.setForeground(new Color(30, 105, 140));
    lblDeclaracaoRetificadora.setIcon(new ImageIcon(getClass().getResource("/icones/ico_Declaracao_Retificadora.png")));
    lblDeclaracaoRetificadora.setText("Declaração Retificadora");
    lblDeclaracaoRetificadora.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

    radioNao.setBackground(new Color(255, 255, 255));
    radioNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioNao.setName("edtRetifNao");
    // radioNao contributes Logico.NAO, so any group value other than SIM is treated as an original
    // declaration.
    radioNao.setValorSelecionadoTrue(Logico.NAO);

    btnMensagem.setText("jButtonMensagem1");

    GroupLayout layoutGrupo = new GroupLayout(grupoRetificadora);
    grupoRetificadora.setLayout(layoutGrupo);
    // One row, left to right: a gap of at least 64 px, radioNao with the original label, a fixed
    // 58 px gap, then radioSim with the rectifying label, then btnMensagem. The -1 arguments are
    // the layout's default-size sentinel.
    layoutGrupo.setHorizontalGroup(layoutGrupo.createParallelGroup(GroupLayout.LEADING).add(layoutGrupo.createSequentialGroup()
        .addContainerGap(64, Short.MAX_VALUE).add(radioNao, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(lblDeclaracaoOriginal).add(
            58, 58, 58).add(radioSim, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(lblDeclaracaoRetificadora).addPreferredGap(
            LayoutStyle.RELATED).add(btnMensagem, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)));
    // All radios and labels share one baseline row, and btnMensagem sits beside them; the trailing
    // gap may grow, so extra height collects under the row.
    layoutGrupo.setVerticalGroup(layoutGrupo.createParallelGroup(GroupLayout.LEADING).add(
        layoutGrupo.createSequentialGroup().add(
            layoutGrupo.createParallelGroup(GroupLayout.LEADING).add(layoutGrupo.createParallelGroup(GroupLayout.BASELINE).add(radioNao, GroupLayout.PREFERRED_SIZE,
                -1, GroupLayout.PREFERRED_SIZE).add(lblDeclaracaoOriginal).add(radioSim, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(lblDeclaracaoRetificadora)).add(
                btnMensagem, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).addContainerGap(-1, Short.MAX_VALUE)));

    // The divider image is fixed at 300 x 17 through min, preferred and max size. The image layout
    // below stretches its width and fixes its height at 5 px.
    lblLinhaDiv.setIcon(new ImageIcon(getClass().getResource("/imagens/IRPF_LinhaDiv_Declaracao650px.png")));
    lblLinhaDiv.setMaximumSize(new Dimension(300, 17));
    lblLinhaDiv.setMinimumSize(new Dimension(300, 17));
    lblLinhaDiv.setPreferredSize(new Dimension(300, 17));

    lblNumeroRecibo.setFont(new Font("Arial", 0, 11));
    lblNumeroRecibo.setForeground(new Color(89, 89, 89));
    // The "<Exercicio>" placeholder is never seen: atualizarRecibo, called at the end of the
    // constructor, always replaces this text with the real exercise or an empty string.
    lblNumeroRecibo.setText("Nº do recibo da declaração imediatamente anterior do exercício de <Exercicio>");

    // The receipt field accepts only digits and spaces, entered through the mask set on the next
    // line.
    edtNumeroRecibo.setCaracteresValidos("0123456789 ");
    edtNumeroRecibo.setMascara("************\'");

    GroupLayout layoutImagem = new GroupLayout(painelImagem);
    painelImagem.setLayout(layoutImagem);
    // Two stacked blocks: the question, the divider and the radio group aligned at the left
    // margin, then the receipt row indented 75 px with its field fixed at 170 px wide. The
    // zero-to-max gap after the field pushes spare width to the right.
    layoutImagem.setHorizontalGroup(layoutImagem.createParallelGroup(GroupLayout.LEADING).add(
        layoutImagem.createSequentialGroup().add(
            layoutImagem.createParallelGroup(GroupLayout.LEADING).add(layoutImagem.createSequentialGroup().addContainerGap().add(
                layoutImagem.createParallelGroup(GroupLayout.LEADING).add(lblTipoDeclaracao).add(lblLinhaDiv, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE).add(grupoRetificadora,
                    GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))).add(
                layoutImagem.createSequentialGroup().add(75, 75, 75).add(lblNumeroRecibo).addPreferredGap(LayoutStyle.RELATED).add(edtNumeroRecibo, GroupLayout.PREFERRED_SIZE,
                    170, GroupLayout.PREFERRED_SIZE).add(0, 0, Short.MAX_VALUE))).addContainerGap()));
    // Vertically the radio group is fixed at 32 px and the divider at 5 px. The zero gap between
    // them keeps the divider directly under the radios, and the receipt label may stretch to match
    // the field's height.
    layoutImagem.setVerticalGroup(layoutImagem.createParallelGroup(GroupLayout.LEADING).add(
        layoutImagem.createSequentialGroup().addContainerGap().add(lblTipoDeclaracao).addPreferredGap(LayoutStyle.RELATED).add(grupoRetificadora, GroupLayout.PREFERRED_SIZE, 32,
            GroupLayout.PREFERRED_SIZE).add(0, 0, 0).add(lblLinhaDiv, GroupLayout.PREFERRED_SIZE, 5, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(
            layoutImagem.createParallelGroup(GroupLayout.LEADING).add(edtNumeroRecibo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(GroupLayout.TRAILING, lblNumeroRecibo,
                GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)).addContainerGap()));

    lblDadosImovel.setFont(new Font("Arial", 1, 12));
    lblDadosImovel.setForeground(new Color(30, 105, 140));
    lblDadosImovel.setText("Dados do Imóvel");

    painelDadosImovel.setBackground(new Color(254, 254, 254));
    painelDadosImovel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

    painelEndereco.setBackground(new Color(254, 254, 254));
    // Titled border with a fixed font and color, and the default justification and position.
    painelEndereco.setBorder(BorderFactory.createTitledBorder(null, "Endereço ou indicações para a localização do imóvel", TitledBorder.DEFAULT_JUSTIFICATION,
        TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(30, 105, 140)));

    lblTipoLogradouro.setFont(new Font("Arial", 0, 11));
    lblTipoLogradouro.setForeground(new Color(89, 89, 89));
    lblTipoLogradouro.setText("Tipo logradouro");

    // The layout fixes this field's width at 164 px, so only the 20 px height from this preferred
    // size affects the result.
    edtTipoLogradouro.setPreferredSize(new Dimension(25, 20));
    // When the os.name property contains "MAC" in any case, the field is passed to
    // IconLoader.ajustarParaMac; on other systems it keeps the sizes set above.
    if(System.getProperty("os.name").toUpperCase().indexOf("MAC") >= 0){
      IconLoader.ajustarParaMac(edtTipoLogradouro);
    }
    
    lblLogradouro.setFont(new Font("Arial", 0, 11));
    lblLogradouro.setForeground(new Color(89, 89, 89));
    lblLogradouro.setText("Logradouro");

    lblDistrito.setFont(new Font("Arial", 0, 11));
    lblDistrito.setForeground(new Color(89, 89, 89));
    lblDistrito.setText("Distrito");

    // The UF field's width comes from the layout (113 px fixed), so only its preferred 20 px
    // height applies vertically. The 53 x 27 minimum is set as well.
    edtUf.setMinimumSize(new Dimension(53, 27));
    edtUf.setPreferredSize(new Dimension(25, 20));
    // Same case-insensitive "MAC" check as for the address type field, applied to the UF field.
    if(System.getProperty("os.name").toUpperCase().indexOf("MAC") >= 0){
      IconLoader.ajustarParaMac(edtUf);
    }

    lblUf.setFont(new Font("Arial", 0, 11));
    lblUf.setForeground(new Color(89, 89, 89));
    lblUf.setText("UF");

    // The municipality editor is skipped by keyboard traversal, so tabbing moves from UF straight
    // past it.
    edtMunicipio.setFocusable(false);
    edtMunicipio.setPreferredSize(new Dimension(165, 20));

    lblMunicipio.setFont(new Font("Arial", 0, 11));
    lblMunicipio.setForeground(new Color(89, 89, 89));
    lblMunicipio.setText("Município de localização (Domicílio Tributário)");

    edtCep.setPreferredSize(new Dimension(59, 20));

    lblCep.setFont(new Font("Arial", 0, 11));
    lblCep.setForeground(new Color(89, 89, 89));
    lblCep.setText("CEP");

    btnConsultaCep.setText("Consulta CEP");
    btnConsultaCep.setPreferredSize(new Dimension(109, 20));
    // Clicks go through PainelAcaoListener, which is built with this panel, to the static
    // btnConsultaCepAcionado.
    btnConsultaCep.addActionListener(new PainelAcaoListener(this));

    GroupLayout layoutEndereco = new GroupLayout(painelEndereco);
    painelEndereco.setLayout(layoutEndereco);
    // Three rows share the left edge: address type (164 px) next to a street field that takes the
    // rest of the width; a full-width district field; then UF (113 px), municipality (239 px) and
    // CEP (106 px) followed by the lookup button. The lower row ends with a zero-to-max gap, so it
    // never forces the panel wider than its content.
    layoutEndereco.setHorizontalGroup(layoutEndereco.createParallelGroup(GroupLayout.LEADING).add(
        layoutEndereco.createSequentialGroup().addContainerGap().add(
            layoutEndereco.createParallelGroup(GroupLayout.LEADING).add(edtDistrito, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE).add(
                layoutEndereco.createSequentialGroup().add(edtTipoLogradouro, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(
                    edtLogradouro, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)).add(
                layoutEndereco.createSequentialGroup().add(
                    layoutEndereco.createParallelGroup(GroupLayout.LEADING).add(
                        layoutEndereco.createSequentialGroup().add(lblTipoLogradouro).add(95, 95, 95).add(lblLogradouro)).add(lblDistrito).add(
                        layoutEndereco.createSequentialGroup().add(
                            layoutEndereco.createParallelGroup(GroupLayout.LEADING).add(lblUf).add(edtUf, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)).addPreferredGap(
                            LayoutStyle.RELATED).add(
                            layoutEndereco.createParallelGroup(GroupLayout.LEADING).add(lblMunicipio).add(edtMunicipio, GroupLayout.PREFERRED_SIZE, 239, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(LayoutStyle.RELATED).add(
                                layoutEndereco.createParallelGroup(GroupLayout.LEADING).add(lblCep).add(
                                    layoutEndereco.createSequentialGroup().add(edtCep, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                        .add(btnConsultaCep, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))))).add(0, 0, Short.MAX_VALUE))).addContainerGap()));
    // Each label sits directly on its editor with a zero gap. The bottom row is aligned on
    // TRAILING, so the CEP button lines up with the bottoms of the three label-editor stacks.
    layoutEndereco.setVerticalGroup(layoutEndereco.createParallelGroup(GroupLayout.LEADING).add(
        layoutEndereco.createSequentialGroup().add(layoutEndereco.createParallelGroup(GroupLayout.LEADING).add(lblTipoLogradouro).add(lblLogradouro)).add(
            layoutEndereco.createParallelGroup(GroupLayout.LEADING).add(edtTipoLogradouro, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(edtLogradouro,
                GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(lblDistrito).add(0, 0, 0).add(edtDistrito, GroupLayout.PREFERRED_SIZE, -1,
            GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(
            layoutEndereco.createParallelGroup(GroupLayout.TRAILING).add(
                layoutEndereco.createSequentialGroup().add(lblUf).add(0, 0, 0).add(edtUf, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).add(
                layoutEndereco.createSequentialGroup().add(lblMunicipio).add(0, 0, 0).add(edtMunicipio, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).add(
                layoutEndereco.createSequentialGroup().add(lblCep).add(0, 0, 0).add(edtCep, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).add(btnConsultaCep,
                GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).addContainerGap(-1, Short.MAX_VALUE)));

    lblNomeImovel.setFont(new Font("Arial", 0, 11));
    lblNomeImovel.setForeground(new Color(89, 89, 89));
    lblNomeImovel.setText("Nome do imóvel rural");

    // The property name editor is limited to 55 characters.
    edtNomeImovel.setMaxChars(55);

    lblAreaTotal.setFont(new Font("Arial", 0, 11));
    lblAreaTotal.setForeground(new Color(89, 89, 89));
    lblAreaTotal.setText("Área total imóvel - ha");

    lblCodigoIncra.setFont(new Font("Arial", 0, 11));
    lblCodigoIncra.setForeground(new Color(89, 89, 89));
    lblCodigoIncra.setText("Código imóvel Incra");

    // Preferred width for the Incra code editor; the data layout overrides it with a fixed 133 px.
    edtCodigoIncra.setPreferredSize(new Dimension(55, 20));

    painelIsencao.setBackground(new Color(255, 255, 255));
    painelIsencao.setBorder(BorderFactory.createEtchedBorder());

    // setEstiloFonte(0) is applied to each JEditLogico on this screen: isento, condominio,
    // pessoaFisica and houveModificacao.
    edtIsento.setEstiloFonte(0);
    edtIsento.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

    edtCondominio.setEstiloFonte(0);
    edtCondominio.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

    lblCondominio.setFont(new Font("Arial", 0, 11));
    lblCondominio.setForeground(new Color(89, 89, 89));
    lblCondominio.setText("O imóvel pertence a um condomínio?");

    lblContribuinte.setFont(new Font("Arial", 0, 11));
    lblContribuinte.setForeground(new Color(89, 89, 89));
    lblContribuinte.setText("O contribuinte é");

    // Replaces the info icon passed to the constructor with the help icon. The MouseListener added
    // after the layouts, MotivoIsencaoAjudaListener, makes this label react to clicks.
    lblAjuda.setIcon(new ImageIcon(getClass().getResource("/icones/Icon_Ajuda.png")));
    lblAjuda.setToolTipText("Clique no Ícone para mais informações");
    lblAjuda.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    lblAjudaCondominio.setIcon(new ImageIcon(getClass().getResource("/icones/Icon_Ajuda.png")));
    // The condominium help tooltip is read from Mensagens by key instead of being hard-coded.
    lblAjudaCondominio.setToolTipText(Mensagens.getMensagem("195"));
    lblIsento.setFont(new Font("Arial", 0, 11));
    lblIsento.setForeground(new Color(89, 89, 89));
    lblIsento.setText("Imóvel imune ou isento do ITR?");

    edtPessoaFisica.setEstiloFonte(0);

    lblImuneIsentoPelo.setFont(new Font("Arial", 0, 11));
    lblImuneIsentoPelo.setForeground(new Color(89, 89, 89));
    lblImuneIsentoPelo.setText("Imóvel isento pelo");

    btnMotivo.setBackground(new Color(255, 255, 255));
    btnMotivo.setFont(new Font("Arial", 0, 11));
    btnMotivo.setForeground(new Color(30, 105, 140));
    // Initial text only; atualizarPainel rewrites it with the current exemption motive whenever
    // the panel is refreshed.
    btnMotivo.setText("<html><u>motivo &quot;A&quot;</u></html>");
    btnMotivo.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
    btnMotivo.setBorderPainted(false);
    // Hover enter and exit go through PainelHoverListener to btnMotivoMouseEntrou and
    // btnMotivoMouseSaiu; clicks go through PainelAcaoSecundariaListener to btnMotivoAcionado.
    btnMotivo.addMouseListener(new PainelHoverListener(this));
    btnMotivo.addActionListener(new PainelAcaoSecundariaListener(this));

    GroupLayout layoutIsencao = new GroupLayout(painelIsencao);
    painelIsencao.setLayout(layoutIsencao);
    // Three columns separated by a related gap and a fixed 21 px gap. Contributor type is 137 px
    // wide; the condominium label is paired with its help icon; the exemption label with its help
    // icon sits above the 83 px isento editor, the "isento/imune pelo" label and the motive link.
    layoutIsencao.setHorizontalGroup(layoutIsencao.createParallelGroup(GroupLayout.LEADING).add(
        layoutIsencao.createSequentialGroup().addContainerGap().add(
            layoutIsencao.createParallelGroup(GroupLayout.LEADING).add(lblContribuinte).add(edtPessoaFisica, GroupLayout.PREFERRED_SIZE, 137, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED).add(
                layoutIsencao.createParallelGroup(GroupLayout.LEADING).add(edtCondominio, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(
                    layoutIsencao.createSequentialGroup().add(lblCondominio).addPreferredGap(LayoutStyle.RELATED).add(lblAjudaCondominio))).add(21, 21, 21).add(
                layoutIsencao.createParallelGroup(GroupLayout.LEADING).add(layoutIsencao.createSequentialGroup().add(lblIsento).addPreferredGap(LayoutStyle.RELATED).add(lblAjuda)).add(
                    layoutIsencao.createSequentialGroup().add(edtIsento, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(
                        lblImuneIsentoPelo).add(4, 4, 4).add(btnMotivo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))).addContainerGap(-1, Short.MAX_VALUE)));
    // The labels and help icons share the top row. The editors below have fixed heights of 44, 43
    // and 42 px, and the motive label and link share a baseline beside them.
    layoutIsencao.setVerticalGroup(layoutIsencao.createParallelGroup(GroupLayout.LEADING).add(
        layoutIsencao.createSequentialGroup().addContainerGap().add(
            layoutIsencao.createParallelGroup(GroupLayout.TRAILING).add(
                layoutIsencao.createParallelGroup(GroupLayout.BASELINE).add(lblContribuinte).add(lblCondominio)).add(lblAjudaCondominio).add(lblAjuda).add(lblIsento))
            .addPreferredGap(LayoutStyle.RELATED).add(
                layoutIsencao.createParallelGroup(GroupLayout.TRAILING).add(edtPessoaFisica, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE).add(
                    layoutIsencao.createParallelGroup(GroupLayout.LEADING).add(edtIsento, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE).add(edtCondominio,
                        GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE).add(
                        layoutIsencao.createParallelGroup(GroupLayout.BASELINE).add(lblImuneIsentoPelo).add(btnMotivo, GroupLayout.PREFERRED_SIZE, -1,
                            GroupLayout.PREFERRED_SIZE)))).addContainerGap(-1, Short.MAX_VALUE)));

    painelCafir.setBackground(new Color(233, 248, 233));
    painelCafir.setBorder(BorderFactory.createEtchedBorder());

    lblAvisoCafir.setFont(new Font("Arial", 0, 11));
    lblAvisoCafir.setForeground(new Color(89, 89, 89));
    // The question names the previous exercise by concatenating
    // ConstantesGlobais.EXERCICIO_ANTERIOR when the label is built, so the text is fixed at
    // construction time.
    lblAvisoCafir.setText("<html>Há, nesta ficha, pelo menos um dado diferente do informado na respectiva ficha da Declaração de " + ConstantesGlobais.EXERCICIO_ANTERIOR +  " que não foi comunicado<br>à RFB para fins de alteração no Cadastro de Imóveis Rurais (Cafir)?</html>");
    lblAvisoCafir.setAlignmentX(0.5f);
    lblAvisoCafir.setVerticalTextPosition(SwingConstants.TOP);

    edtHouveModificacao.setEstiloFonte(0);
    edtHouveModificacao.setOrientacaoTexto(SwingConstants.LEFT);

    lblInfoSncr.setFont(new Font("Arial", 0, 11));
    lblInfoSncr.setForeground(new Color(89, 89, 89));
    lblInfoSncr.setText("<html>Para imóveis rurais para os quais já foi realizado o procedimento de vinculação entre o Sistema Nacional de Cadastro Rural (SNCR)<br>e o Cadastro de Imóveis Rurais (Cafir), conforme previsão contida na Instrução Normativa Conjunta RFB/Incra nº 1.581, de 2015, não<br>haverá atualização cadastral no Cafir a partir dos dados informados no Diac da DITR.</html>");
    lblInfoSncr.setAlignmentX(0.5f);
    lblInfoSncr.setVerticalTextPosition(SwingConstants.TOP);

    GroupLayout layoutCafir = new GroupLayout(painelCafir);
    painelCafir.setLayout(layoutCafir);
    // The Cafir block stacks the question, the yes/no editor and the SNCR note at one left edge. A
    // growable trailing gap lets the panel widen without stretching them.
    layoutCafir.setHorizontalGroup(layoutCafir.createParallelGroup(GroupLayout.LEADING).add(
        layoutCafir.createSequentialGroup().addContainerGap().add(
            layoutCafir.createParallelGroup(GroupLayout.LEADING).add(lblAvisoCafir).add(edtHouveModificacao, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(lblInfoSncr))
            .addContainerGap(-1, Short.MAX_VALUE)));
    layoutCafir.setVerticalGroup(layoutCafir.createParallelGroup(GroupLayout.LEADING).add(
        layoutCafir.createSequentialGroup().addContainerGap().add(lblAvisoCafir).addPreferredGap(LayoutStyle.RELATED).add(edtHouveModificacao, GroupLayout.PREFERRED_SIZE, -1,
            GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(lblInfoSncr).addContainerGap(-1, Short.MAX_VALUE)));

    GroupLayout layoutDadosImovel = new GroupLayout(painelDadosImovel);
    painelDadosImovel.setLayout(layoutDadosImovel);
    // The outer parallel group is created non-resizable (false), so painelEndereco, painelIsencao
    // and painelCafir all take the group's width. The name, area and code row is at least 383 +
    // 135 + 133 = 651 px wide, and any wider sub-panel widens the others to match.
    layoutDadosImovel.setHorizontalGroup(layoutDadosImovel.createParallelGroup(GroupLayout.LEADING).add(
        layoutDadosImovel.createSequentialGroup().addContainerGap().add(
            layoutDadosImovel.createParallelGroup(GroupLayout.LEADING, false).add(painelEndereco, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE).add(
                layoutDadosImovel.createSequentialGroup().add(
                    layoutDadosImovel.createParallelGroup(GroupLayout.LEADING).add(edtNomeImovel, GroupLayout.PREFERRED_SIZE, 383, GroupLayout.PREFERRED_SIZE).add(lblNomeImovel)).add(
                    layoutDadosImovel.createParallelGroup(GroupLayout.LEADING).add(edtAreaTotal, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE).add(lblAreaTotal)).add(
                    layoutDadosImovel.createParallelGroup(GroupLayout.LEADING).add(lblCodigoIncra).add(edtCodigoIncra, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)).add(0, 0,
                    Short.MAX_VALUE)).add(painelIsencao, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE).add(painelCafir, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)).addContainerGap(-1,
            Short.MAX_VALUE)));
    // Vertical order: the three labels, their editors, address, exemption, then Cafir. The bottom
    // gap of at least 53 px may grow, so extra height collects below the Cafir block.
    layoutDadosImovel.setVerticalGroup(layoutDadosImovel.createParallelGroup(GroupLayout.LEADING).add(
        layoutDadosImovel.createSequentialGroup().addContainerGap().add(
            layoutDadosImovel.createParallelGroup(GroupLayout.LEADING).add(lblNomeImovel).add(lblAreaTotal).add(lblCodigoIncra)).add(
            layoutDadosImovel.createParallelGroup(GroupLayout.LEADING).add(edtNomeImovel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(edtAreaTotal,
                GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(edtCodigoIncra, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).addPreferredGap(
            LayoutStyle.RELATED).add(painelEndereco, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(painelIsencao, GroupLayout.PREFERRED_SIZE,
            -1, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(painelCafir, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).addContainerGap(53,
            Short.MAX_VALUE)));

    GroupLayout layoutPainel = new GroupLayout(this);
    this.setLayout(layoutPainel);
    // The image panel and the data panel stretch to full width. The "Dados do Imóvel" title is
    // left-aligned and followed by a growable gap.
    layoutPainel.setHorizontalGroup(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(
        layoutPainel.createSequentialGroup().addContainerGap().add(
            layoutPainel.createParallelGroup(GroupLayout.LEADING).add(painelDadosImovel, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE).add(painelImagem, GroupLayout.DEFAULT_SIZE,
                -1, Short.MAX_VALUE).add(layoutPainel.createSequentialGroup().add(lblDadosImovel).add(0, 0, Short.MAX_VALUE))).addContainerGap()));
    // Only painelDadosImovel is allowed to grow vertically, so extra window height goes to it
    // rather than to the image panel.
    layoutPainel.setVerticalGroup(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(
        layoutPainel.createSequentialGroup().addContainerGap().add(painelImagem, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(
            lblDadosImovel).addPreferredGap(LayoutStyle.RELATED).add(painelDadosImovel, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE).addContainerGap()));

    // Eventos da Tela
    lblAjuda.addMouseListener(new MotivoIsencaoAjudaListener(PainelImovel.this));

    // With opaque off, the link shows the painelIsencao background instead of painting its own
    // white fill.
    btnMotivo.setOpaque(false);
    
    // Help
    ( ( PlataformaITRPGD ) PlataformaPPGD.getPlataforma() ).getHelpPDF().setHelpID( this,
        getNomeAjuda() );
    // Fim Help

    final DeclaracaoITR itr = GerenciadorNavegacaoItr.getDeclaracao();
    // Without a loaded declaration, no editor is bound, no observer is registered, and the Incra
    // mask and valid characters below are not set.
    if (itr != null) {
      // Each editor receives the declaration object that backs it; the receipt number and the
      // rectifying flag are handed over twice in this block, at the start and again further down.
      edtNumeroRecibo.setInformacao(itr.getIdentificadorDeclaracao().getNumeroReciboDeclaracaoAnterior());
      grupoRetificadora.setInformacao(itr.getIdentificadorDeclaracao().getRetificadora());
      edtAreaTotal.setInformacao(itr.getImovel().getAreaTotal());
      edtCep.setInformacao(itr.getImovel().getCep());
      edtCodigoIncra.setInformacao(itr.getImovel().getCodigoIncra());
      edtHouveModificacao.setInformacao(itr.getImovel().getHouveModificacaoDados());
      edtDistrito.setInformacao(itr.getImovel().getDistrito());
      edtIsento.setInformacao(itr.getImovel().getIsento());
      edtCondominio.setInformacao(itr.getImovel().getPertenceCondominio());
      edtLogradouro.setInformacao(itr.getImovel().getLogradouro());
      edtMunicipio.setInformacao(itr.getImovel().getMunicipio());
      edtNomeImovel.setInformacao(itr.getImovel().getNomeImovel());
      edtPessoaFisica.setInformacao(itr.getImovel().getPessoaFisica());
      grupoRetificadora.setInformacao(itr.getIdentificadorDeclaracao().getRetificadora());
      edtNumeroRecibo.setInformacao(itr.getIdentificadorDeclaracao().getNumeroReciboDeclaracaoAnterior());
      edtTipoLogradouro.setInformacao(itr.getImovel().getTipoLogradouro());
      edtUf.setInformacao(itr.getImovel().getUf());

      // The Incra code editor takes digits and spaces through this mask, which is set after the
      // field has already been handed its value.
      edtCodigoIncra.setMascara("************-*");
      edtCodigoIncra.setCaracteresValidos("1234567890 ");
      // isento gets its own ImovelIsencaoObserver, and later the shared AtualizacaoObserver as
      // well, so exemption changes reach both.
      itr.getImovel().getIsento().addObservador(new ImovelIsencaoObserver(PainelImovel.this));
      // Changes to the rectifying flag in the model reach ReciboAnteriorObserver, which is built
      // with this panel.
      itr.getIdentificadorDeclaracao().getRetificadora().addObservador(new ReciboAnteriorObserver(PainelImovel.this));
      // The property name gets its own AtualizacaoObserver instance, separate from the shared one
      // created just below.
      itr.getImovel().getNomeImovel().addObservador(new AtualizacaoObserver(PainelImovel.this));

      // One AtualizacaoObserver instance is shared by condominium, exemption, municipality and
      // area. removerObservadores removes every AtualizacaoObserver by class from these fields and
      // from the name field.
      final AtualizacaoObserver observador = new AtualizacaoObserver(PainelImovel.this); 
      itr.getImovel().getPertenceCondominio().addObservador(observador );
      itr.getImovel().getIsento().addObservador(observador );
      itr.getImovel().getMunicipio().addObservador(observador );
      itr.getImovel().getAreaTotal().addObservador(observador);
      // Called once here so the Cafir block's visibility and the three change codes match the
      // loaded area before any change event arrives.
      atualizarModificacaoDados();

      // AreaTotalObserver is added after the shared observer; removerObservadores removes it from
      // the area field by class.
      itr.getImovel().getAreaTotal().addObservador(new AreaTotalObserver(PainelImovel.this));
    }
    // The two radios get different focus listeners, FocusBordaCampoPrincipalListener for radioNao
    // and FocusBordaCampoSecundarioListener for radioSim.
    radioNao.addFocusListener(new FocusBordaCampoPrincipalListener(PainelImovel.this));
    radioSim.addFocusListener(new FocusBordaCampoSecundarioListener(PainelImovel.this));
    // Non-opaque radios let the white painelImagem background show around them.
    radioNao.setOpaque(false);
    radioSim.setOpaque(false);
    painelAuxiliar.setOpaque(false);
    // Runs last, after the group may have been bound, so the receipt row reflects the loaded
    // choice and the "<Exercicio>" placeholder is replaced.
    atualizarRecibo();
  }

  
  /**
   * Reads the radio group's current value: exactly Logico.SIM shows the receipt label with
   * ConstantesGlobais.EXERCICIO appended, makes the field visible and requests focus for it. Any
   * other value clears the label and hides the field. For example, switching to the rectifying
   * option shows the field and moves focus into it.
   */
  final void atualizarRecibo() {
    final boolean isRetif = grupoRetificadora.getInformacao().asString().equals(Logico.SIM);
    if (isRetif) {
      lblNumeroRecibo.setText("Nº do recibo da declaração imediatamente anterior do exercício de "
          + ConstantesGlobais.EXERCICIO);
      edtNumeroRecibo.setVisible(true);
      edtNumeroRecibo.requestFocus();
    } else {
      lblNumeroRecibo.setText("");
      edtNumeroRecibo.setVisible(false);
    }
  }

  /**
   * The focus target follows the current choice: radioSim when the group holds Logico.SIM,
   * otherwise radioNao, including an original declaration.
   */
  @Override
  public final JComponent getComponenteFoco() {
    if (grupoRetificadora.getInformacao().asString().equals(Logico.SIM)) {
      return radioSim;
    } else {
      return radioNao;
    }
  }

  @Override
  public final String getTitulo() {
    return "<html>Documento de Informação e Atualização Cadastral do ITR - Diac<br>Dados do Imóvel Rural</html>";
  }

  /**
   * Reads the declaration from GerenciadorNavegacaoItr and assumes it is not null; the constructor
   * calls this only inside its null check.
   */
  protected final void atualizarModificacaoDados() {
    final DeclaracaoITR itr = GerenciadorNavegacaoItr.getDeclaracao();
    
    // Strictly greater than 50: an area of 60 hides the Cafir block and writes the code "3" into
    // the change-data field of the property, the contributor and the other co-owners. An area of
    // exactly 50 takes the else branch and shows the block.
    if (itr.getImovel().getAreaTotal().comparacao(">", new Valor(Long.valueOf(50L)))) { // 50ha
      lblAvisoCafir.setVisible(false);
      painelCafir.setVisible(false);
      itr.getImovel().getHouveModificacaoDados().setConteudo("3");
      itr.getContribuinte().getHouveModificacaoDados().setConteudo("3");
      itr.getDemaisCondominos().getHouveModificacaoDados().setConteudo("3");
    } else {
      lblAvisoCafir.setVisible(true);
      painelCafir.setVisible(true);
      // For areas up to 50, each of the three change-data fields gets "0" only if its formatted
      // content is null, so an existing answer is kept. A "3" written while the area was above 50
      // is not null, so it stays.
      if (itr.getImovel().getHouveModificacaoDados().getConteudoFormatado() == null) {
        itr.getImovel().getHouveModificacaoDados().setConteudo("0");
      }
      if (itr.getContribuinte().getHouveModificacaoDados().getConteudoFormatado() == null) {
        itr.getContribuinte().getHouveModificacaoDados().setConteudo("0");
      }
      if (itr.getDemaisCondominos().getHouveModificacaoDados().getConteudoFormatado() == null) {
        itr.getDemaisCondominos().getHouveModificacaoDados().setConteudo("0");
      }
    }
  }

  @Override
  public final void atualizarPainel() {
    // Recomputed on each refresh from the current motivoIsencao, trimmed for the comparisons
    // below.
    final DeclaracaoITR itr = GerenciadorNavegacaoItr.getDeclaracao();  
    final String motivoObrigatoriedade = itr.getImovel().getMotivoIsencao().asString().trim();
    
    // The link text uses the field's untrimmed string form, while the A/D test and the empty test
    // below use the trimmed copy.
    btnMotivo.setText( "<html><u>motivo - &quot;" + itr.getImovel().getMotivoIsencao()
        + "&quot;</u></html>");
    // Motive "A" or "D" after trimming switches the label to "imune"; any other value, including
    // "B", keeps "isento". For example, " D " trims to "D" and gives "Imóvel imune pelo".
    if (("A".equals(motivoObrigatoriedade)) ||
        ("D".equals(motivoObrigatoriedade))) { 
      lblImuneIsentoPelo.setText("Imóvel imune pelo");
    } else {
      lblImuneIsentoPelo.setText("Imóvel isento pelo");
    }
    // A blank motive sets the property's isento field to NAO and hides the link and its label.
    // This method never sets them visible again.
    if (motivoObrigatoriedade.length() == 0) {
      itr.getImovel().getIsento().setConteudo(Logico.NAO);
      btnMotivo.setVisible(false);
      lblImuneIsentoPelo.setVisible(false);
    }
  }

  @Override
  public final void removerObservadores(){
    try {
      final DeclaracaoITR itr = GerenciadorNavegacaoItr.getDeclaracao();
      itr.getImovel().getIsento().removeObservadores(new Class[] { AtualizacaoObserver.class });
      itr.getImovel().getMunicipio().removeObservadores(new Class[] { AtualizacaoObserver.class });
      itr.getImovel().getPertenceCondominio().removeObservadores(new Class[] { AtualizacaoObserver.class });
      itr.getImovel().getAreaTotal().removeObservadores(new Class[] { AtualizacaoObserver.class });
      itr.getImovel().getIsento().removeObservadores(new Class[] { ImovelIsencaoObserver.class });
      itr.getIdentificadorDeclaracao().getRetificadora().removeObservadores(new Class[] { ReciboAnteriorObserver.class });
      itr.getImovel().getNomeImovel().removeObservadores(new Class[] { AtualizacaoObserver.class });
      itr.getImovel().getAreaTotal().removeObservadores(new Class[] { AreaTotalObserver.class });
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * Same name the constructor passes to the help PDF registration, so the help page and the
   * panel's help name stay in sync.
   */
  @Override
  public final String getNomeAjuda() {
    return "Preenchimento de Fichas/Dados do Imóvel Rural";
  }
  
  @Override
  public final ImageIcon getIcone() {
    return IconLoader.carregarIcone("/icones/ITR40x40/imovel.png");
  }

  /**
   * Static entry point for the group listener; it only re-runs atualizarRecibo on the given panel.
   */
  static void grupoRetificadoraAlterado(PainelImovel painel, GroupPanelEvent event) {
    painel.atualizarRecibo();
  }

  /**
   * Passes a BuscaCepTarefa built with this panel to ProcessoSwing.executa; the event itself is
   * not used.
   */
  static void btnConsultaCepAcionado(PainelImovel painel, ActionEvent event) {
    ProcessoSwing.executa(new BuscaCepTarefa(painel));
  }

  /**
   * The hover cursor is set on the main window's glass pane, not on the button, so leaving the
   * button must restore the default on that same pane.
   */
  static void btnMotivoMouseSaiu(PainelImovel painel, MouseEvent event) {
    GerenciadorNavegacaoItr.getJanelaPrincipal2().getGlassPane().setCursor(Cursor.getDefaultCursor());
  }

  static void btnMotivoMouseEntrou(PainelImovel painel, MouseEvent event) {
    GerenciadorNavegacaoItr.getJanelaPrincipal2().getGlassPane().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }

  /**
   * Resets the glass-pane cursor before navigating, so the hand cursor set on entry does not carry
   * over to the MOTIVO_ISENCAO screen that opens next.
   */
  static void btnMotivoAcionado(PainelImovel painel, ActionEvent event) {
    GerenciadorNavegacaoItr.getJanelaPrincipal2().getGlassPane().setCursor(Cursor.getDefaultCursor());
    GerenciadorNavegacaoItr.abrirPainel(TelaITR.MOTIVO_ISENCAO);
  }
  
}
