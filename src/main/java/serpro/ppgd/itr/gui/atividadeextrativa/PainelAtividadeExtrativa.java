/*
 * Builds the Swing form for the extractive-activity part of the declaration open in ITRFacade and
 * binds its widgets to the AtividadeExtrativa model. initComponents must run first: it creates
 * every widget and places it in a seven-column GridBagLayout grid with a header row, product rows
 * 01 to 09, a date row and a total row, all wrapped in three GroupLayout panels. The constructor
 * then hands each model item's values to the matching widgets with setInformacao and puts a
 * read-only dash in three cells of rows 08 and 09. It also takes most cells out of focus. The
 * overridden getters give the PainelDeclaracaoAb base its focus target, title, help name and icon.
 */
package serpro.ppgd.itr.gui.atividadeextrativa;

import classes.IconLoader;
import classes.Mensagens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.app.PlataformaITRPGD;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.atividadeextrativa.AtividadeExtrativa;
import serpro.ppgd.itr.atividadeextrativa.ItemAtividadeExtrativa;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.PainelDeclaracaoAb;

/**
 * One tab of the declaration form. All of its state lives in the widget fields below. The model is
 * reached through ITRFacade only inside the constructor, and nothing in this class binds the
 * widgets again afterwards.
 */
public class PainelAtividadeExtrativa extends PainelDeclaracaoAb {

  /**
   * Each product row owns six widgets, one per grid column: Area (column 1), QtdProduzida (2),
   * Unidade (3), RendMinimo (4), AreaCalculada (5) and AreaAceita (6). Numeric cells are
   * JEditValor and text cells are JEditAlfa. For produto and outros, the calculated-area, quantity
   * and yield-index cells are declared JEditAlfa, and the constructor fills them with a fixed dash
   * instead of a model value.
   */
  private JEditValor acaciaNegraArea;
  private JEditValor acaciaNegraAreaAceita;
  private JEditValor babacuAreaAceita;
  private JEditValor borrachaAreaAceita;
  private JEditValor carnaubaAreaAceita;
  private JEditValor castanhaAreaAceita;
  private JEditValor guaranaAreaAceita;
  private JEditValor madeiraAreaAceita;
  private JEditValor produtoAreaAceita;
  private JEditValor outrosAreaAceita;
  private JEditValor babacuArea;
  private JEditValor borrachaArea;
  private JEditValor acaciaNegraAreaCalculada;
  private JEditValor babacuAreaCalculada;
  private JEditValor borrachaAreaCalculada;
  private JEditValor carnaubaAreaCalculada;
  private JEditValor castanhaAreaCalculada;
  private JEditValor guaranaAreaCalculada;
  private JEditValor madeiraAreaCalculada;
  private JEditAlfa produtoAreaCalculada;
  private JEditAlfa outrosAreaCalculada;
  private JEditValor carnaubaArea;
  private JEditValor castanhaArea;
  /**
   * Total shown in grid row 11, column 6. It is bound to
   * AtividadeExtrativa.getAreaExploracaoExtrativa() rather than to any product item, and it is
   * taken out of focus at the end of the constructor.
   */
  private JEditValor areaExploracaoExtrativa;
  private JEditValor guaranaArea;
  private JEditValor madeiraArea;
  private JEditValor produtoArea;
  private JEditValor outrosArea;
  /**
   * Date widget placed inside its own panel in grid row 9, spanning columns 5 and 6. No focus call
   * touches it, so it stays in the tab order with the area and numeric quantity cells.
   */
  private JEditData dataAprovacaoIbama;
  private JEditValor acaciaNegraRendMinimo;
  private JEditValor babacuRendMinimo;
  private JEditValor borrachaRendMinimo;
  private JEditValor carnaubaRendMinimo;
  private JEditValor castanhaRendMinimo;
  private JEditValor guaranaRendMinimo;
  private JEditValor madeiraRendMinimo;
  private JEditAlfa produtoRendMinimo;
  private JEditAlfa outrosRendMinimo;
  private JEditValor acaciaNegraQtdProduzida;
  private JEditValor babacuQtdProduzida;
  private JEditValor borrachaQtdProduzida;
  private JEditValor carnaubaQtdProduzida;
  private JEditValor castanhaQtdProduzida;
  private JEditValor guaranaQtdProduzida;
  private JEditValor madeiraQtdProduzida;
  private JEditAlfa produtoQtdProduzida;
  private JEditAlfa outrosQtdProduzida;
  private JEditAlfa acaciaNegraUnidade;
  private JEditAlfa babacuUnidade;
  private JEditAlfa borrachaUnidade;
  private JEditAlfa carnaubaUnidade;
  private JEditAlfa castanhaUnidade;
  private JEditAlfa guaranaUnidade;
  private JEditAlfa madeiraUnidade;
  private JEditAlfa produtoUnidade;
  private JEditAlfa outrosUnidade;
  /**
   * Header labels sit in grid row 0 and product labels in column 0. Each header label is wrapped
   * in a BorderLayout panel of matching name, and that panel, not the label itself, is what goes
   * into the grid.
   */
  private JLabel labelCabecalhoProduto;
  private JLabel labelCabecalhoIndiceRend;
  private JLabel labelBorracha;
  private JLabel labelCarnauba;
  private JLabel labelCastanha;
  private JLabel labelGuarana;
  private JLabel labelMadeira;
  private JLabel labelProdutoPlanoManejo;
  private JLabel labelOutros;
  private JLabel labelAreaExploracao;
  private JLabel labelDataAprovacaoTooltip;
  private JLabel labelCabecalhoAreaCalculada;
  private JLabel labelCabecalhoAreaAceita;
  private JLabel labelCabecalhoQuantidade;
  private JLabel labelCabecalhoUnidade;
  private JLabel labelAcaciaNegra;
  private JLabel labelBabacu;
  /**
   * Containers nest this way: this panel holds painelExterno, which holds painelInformacoes (the
   * titled border), which holds painelGrade, the GridBagLayout grid. painelDataTooltip and
   * painelDataAprovacao are themselves cells of the grid in row 9.
   */
  private JPanel painelGrade;
  private JPanel painelDataAprovacao;
  private JPanel painelCabecalhoProduto;
  private JPanel painelCabecalhoIndice;
  private JPanel painelCabecalhoAreaCalculada;
  private JPanel painelCabecalhoAreaAceita;
  private JPanel painelCabecalhoArea;
  private JPanel painelCabecalhoQuantidade;
  private JPanel painelCabecalhoUnidade;
  private JPanel painelInformacoes;
  private JPanel painelExterno;
  private JPanel painelDataTooltip;
  private JLabel labelCabecalhoArea;

  /**
   * The order of steps matters. initComponents creates every field, so any setInformacao or focus
   * call moved above it would dereference a null field and throw NullPointerException.
   */
  public PainelAtividadeExtrativa() {
    initComponents();

    // The cast requires the running platform to be a PlataformaITRPGD; any other platform type
    // makes construction fail with ClassCastException. The help ID string is the same literal that
    // getNomeAjuda returns.
    PlataformaPPGD aPlataforma = PlataformaPPGD.getPlataforma();
    ((PlataformaITRPGD)aPlataforma).getHelpPDF().setHelpID(this, "Preenchimento de Fichas/Atividade Extrativa");

    // The model is read once, here. getDeclaracaoAberta() must return a declaration, because a
    // null would throw NullPointerException on the chained getAtividadeExtrativa() call.
    AtividadeExtrativa atividadeExtrativa = ITRFacade.getDeclaracaoAberta().getAtividadeExtrativa();
    // Reused for each product in turn. Each block below binds one grid row's widgets to the item
    // returned by the matching getter on AtividadeExtrativa.
    ItemAtividadeExtrativa item;

    // Rows 01 to 07 all follow the same six calls. Area, calculated area, accepted area, quantity,
    // yield index and unit each receive the object returned by the item's getter of that name. To
    // add a product of this kind, a maintainer needs six fields, six grid placements plus a label
    // in initComponents, a block like this one and the matching focus calls further down.
    item = atividadeExtrativa.getAcaciaNegra();
    acaciaNegraArea.setInformacao( item.getArea() );
    acaciaNegraAreaCalculada.setInformacao( item.getAreaCalculada() );
    acaciaNegraAreaAceita.setInformacao( item.getAreaAceita() );
    acaciaNegraQtdProduzida.setInformacao( item.getQtdProduzida() );
    acaciaNegraRendMinimo.setInformacao( item.getRendMinimo() );
    acaciaNegraUnidade.setInformacao( item.getUnd() );

    item = atividadeExtrativa.getBabacu();
    babacuArea.setInformacao( item.getArea() );
    babacuAreaCalculada.setInformacao( item.getAreaCalculada() );
    babacuAreaAceita.setInformacao( item.getAreaAceita() );
    babacuQtdProduzida.setInformacao( item.getQtdProduzida() );
    babacuRendMinimo.setInformacao( item.getRendMinimo() );
    babacuUnidade.setInformacao( item.getUnd() );

    // Row 03 (Borracha) sits in grid row 3, even though its label is added late in initComponents;
    // gridy, not the order of the add calls, decides the row.
    item = atividadeExtrativa.getBorracha();
    borrachaArea.setInformacao( item.getArea() );
    borrachaAreaCalculada.setInformacao( item.getAreaCalculada() );
    borrachaAreaAceita.setInformacao( item.getAreaAceita() );
    borrachaQtdProduzida.setInformacao( item.getQtdProduzida() );
    borrachaRendMinimo.setInformacao( item.getRendMinimo() );
    borrachaUnidade.setInformacao( item.getUnd() );

    item = atividadeExtrativa.getCarnauba();
    carnaubaArea.setInformacao( item.getArea() );
    carnaubaAreaCalculada.setInformacao( item.getAreaCalculada() );
    carnaubaAreaAceita.setInformacao( item.getAreaAceita() );
    carnaubaQtdProduzida.setInformacao( item.getQtdProduzida() );
    carnaubaRendMinimo.setInformacao( item.getRendMinimo() );
    carnaubaUnidade.setInformacao( item.getUnd() );

    item = atividadeExtrativa.getCastanha();
    castanhaArea.setInformacao( item.getArea() );
    castanhaAreaCalculada.setInformacao( item.getAreaCalculada() );
    castanhaAreaAceita.setInformacao( item.getAreaAceita() );
    castanhaQtdProduzida.setInformacao( item.getQtdProduzida() );
    castanhaRendMinimo.setInformacao( item.getRendMinimo() );
    castanhaUnidade.setInformacao( item.getUnd() );

    item = atividadeExtrativa.getGuarana();
    guaranaArea.setInformacao( item.getArea() );
    guaranaAreaCalculada.setInformacao( item.getAreaCalculada() );
    guaranaAreaAceita.setInformacao( item.getAreaAceita() );
    guaranaQtdProduzida.setInformacao( item.getQtdProduzida() );
    guaranaRendMinimo.setInformacao( item.getRendMinimo() );
    guaranaUnidade.setInformacao( item.getUnd() );

    // Row 07 is the last row whose six cells all come from the model. Rows 08 and 09 below bind
    // only three cells each.
    item = atividadeExtrativa.getMadeira();
    madeiraArea.setInformacao( item.getArea() );
    madeiraAreaCalculada.setInformacao( item.getAreaCalculada() );
    madeiraAreaAceita.setInformacao( item.getAreaAceita() );
    madeiraQtdProduzida.setInformacao( item.getQtdProduzida() );
    madeiraRendMinimo.setInformacao( item.getRendMinimo() );
    madeiraUnidade.setInformacao( item.getUnd() );

    // Row 09 (Outros) takes only area, accepted area and unit from the item. Its calculated area,
    // quantity and yield index are never read from the item and show the dash instead. Rows 08 and
    // 09 are handled in reverse order here, but each block touches only its own widgets, so the
    // order has no effect.
    item = atividadeExtrativa.getOutros();
    outrosArea.setInformacao( item.getArea() );
   
    // campos sem valor exibem " -" alinhado à direita, somente leitura
    outrosAreaCalculada.getInformacao().setConteudo(" -");
    ((JTextField)outrosAreaCalculada.getComponenteEditor()).setHorizontalAlignment(SwingConstants.RIGHT);
    outrosAreaCalculada.getInformacao().setReadOnly(true); 


    // The accepted area of row 09 is still a real model value, unlike the dash cells on either
    // side of it in the grid.
    outrosAreaAceita.setInformacao( item.getAreaAceita() );


    // No model object was passed to this widget, so getInformacao() returns whatever object the
    // widget was built with. The dash and the read-only flag go onto that object, not onto
    // anything taken from the item.
    outrosQtdProduzida.getInformacao().setConteudo(" -");
    ((JTextField)outrosQtdProduzida.getComponenteEditor()).setHorizontalAlignment(SwingConstants.RIGHT);
    outrosQtdProduzida.getInformacao().setReadOnly(true);

    outrosRendMinimo.getInformacao().setConteudo(" -");
    ((JTextField)outrosRendMinimo.getComponenteEditor()).setHorizontalAlignment(SwingConstants.RIGHT);
    outrosRendMinimo.getInformacao().setReadOnly(true);

    // The unit of row 09 is bound to the model and right-aligned like the dash cells. The unit
    // cells of rows 01 to 07 get no alignment call and keep their editor's default alignment.
    outrosUnidade.setInformacao( item.getUnd() );
    ((JTextField)outrosUnidade.getComponenteEditor()).setHorizontalAlignment(SwingConstants.RIGHT);

    // Row 08 (Produto com plano de manejo) mirrors row 09. Area, accepted area and unit come from
    // the item, while calculated area, quantity and yield index show the read-only, right-aligned
    // dash.
    item = atividadeExtrativa.getProduto();
    produtoArea.setInformacao( item.getArea() );
    produtoAreaCalculada.getInformacao().setConteudo(" -");
    ((JTextField)produtoAreaCalculada.getComponenteEditor()).setHorizontalAlignment(SwingConstants.RIGHT);
    produtoAreaCalculada.getInformacao().setReadOnly(true);
    produtoAreaAceita.setInformacao( item.getAreaAceita() );
    produtoQtdProduzida.getInformacao().setConteudo(" -");
    produtoQtdProduzida.getInformacao().setReadOnly(true);
    ((JTextField)produtoQtdProduzida.getComponenteEditor()).setHorizontalAlignment(SwingConstants.RIGHT);
    produtoRendMinimo.getInformacao().setConteudo(" -");
    ((JTextField)produtoRendMinimo.getComponenteEditor()).setHorizontalAlignment(SwingConstants.RIGHT);
    produtoRendMinimo.getInformacao().setReadOnly(true);

    produtoUnidade.setInformacao( item.getUnd() );
    ((JTextField)produtoUnidade.getComponenteEditor()).setHorizontalAlignment(SwingConstants.RIGHT);
    // The row 11 total and the row 9 date are properties of AtividadeExtrativa itself, not of any
    // ItemAtividadeExtrativa, so they are bound after all the product rows.
    areaExploracaoExtrativa.setInformacao( atividadeExtrativa .getAreaExploracaoExtrativa() );

    dataAprovacaoIbama.setInformacao( atividadeExtrativa.getDataAprovacaoIbama() );

    // Focus calls follow one rule by widget type. JEditAlfa cells are removed through
    // getComponenteEditor().setFocusable(false), and JEditValor cells through
    // setAceitaFoco(false). Here the two dash quantity cells go out, while the seven numeric
    // quantity cells get no call and stay focusable.
    this.produtoQtdProduzida.getComponenteEditor().setFocusable(false);
    this.outrosQtdProduzida.getComponenteEditor().setFocusable(false);

    // Every unit cell is taken out of focus, including the model-bound ones of rows 08 and 09. All
    // nine are JEditAlfa, so each goes through its editor component.
    this.acaciaNegraUnidade.getComponenteEditor().setFocusable(false);
    this.babacuUnidade.getComponenteEditor().setFocusable(false);
    this.borrachaUnidade.getComponenteEditor().setFocusable(false);
    this.carnaubaUnidade.getComponenteEditor().setFocusable(false);
    this.castanhaUnidade.getComponenteEditor().setFocusable(false);
    this.guaranaUnidade.getComponenteEditor().setFocusable(false);
    this.madeiraUnidade.getComponenteEditor().setFocusable(false);
    this.produtoUnidade.getComponenteEditor().setFocusable(false);
    this.outrosUnidade.getComponenteEditor().setFocusable(false);


    // Yield-index column: seven JEditValor cells use setAceitaFoco, and the two JEditAlfa dash
    // cells of rows 08 and 09 use their editor component instead.
    this.acaciaNegraRendMinimo.setAceitaFoco(false);
    this.babacuRendMinimo.setAceitaFoco(false);
    this.borrachaRendMinimo.setAceitaFoco(false);
    this.carnaubaRendMinimo.setAceitaFoco(false);
    this.castanhaRendMinimo.setAceitaFoco(false);
    this.guaranaRendMinimo.setAceitaFoco(false);
    this.madeiraRendMinimo.setAceitaFoco(false);
    this.produtoRendMinimo.getComponenteEditor().setFocusable(false);
    this.outrosRendMinimo.getComponenteEditor().setFocusable(false);

    // Accepted-area column: all nine cells are JEditValor, so setAceitaFoco is used for every row,
    // including rows 08 and 09.
    this.acaciaNegraAreaAceita.setAceitaFoco(false);
    this.babacuAreaAceita.setAceitaFoco(false);
    this.borrachaAreaAceita.setAceitaFoco(false);
    this.carnaubaAreaAceita.setAceitaFoco(false);
    this.castanhaAreaAceita.setAceitaFoco(false);
    this.guaranaAreaAceita.setAceitaFoco(false);
    this.madeiraAreaAceita.setAceitaFoco(false);
    this.produtoAreaAceita.setAceitaFoco(false);
    this.outrosAreaAceita.setAceitaFoco(false);

    // Calculated-area column, split the same way as the yield index: setAceitaFoco for rows 01 to
    // 07 and the editor component for the two dash cells.
    this.acaciaNegraAreaCalculada.setAceitaFoco(false);
    this.babacuAreaCalculada.setAceitaFoco(false);
    this.borrachaAreaCalculada.setAceitaFoco(false);
    this.carnaubaAreaCalculada.setAceitaFoco(false);
    this.castanhaAreaCalculada.setAceitaFoco(false);
    this.guaranaAreaCalculada.setAceitaFoco(false);
    this.madeiraAreaCalculada.setAceitaFoco(false);
    this.produtoAreaCalculada.getComponenteEditor().setFocusable(false);
    this.outrosAreaCalculada.getComponenteEditor().setFocusable(false);


    // After this call, the only cells no focus call has touched are the nine area cells, the seven
    // numeric quantity cells and the date. The first of these in grid order is the row 01 area
    // cell, which getComponenteFoco returns.
    this.areaExploracaoExtrativa.setAceitaFoco(false);
  }

  /**
   * Creates every widget, then configures each one and adds it to the grid. Columns are 0 product
   * name, 1 area, 2 quantity, 3 unit, 4 yield index, 5 calculated area and 6 accepted area. Rows 1
   * to 8 hold products 01 to 08, row 9 the date line, row 10 product 09 and row 11 the total.
   * Except for the header row, cells use explicit gridx and gridy.
   */
  private void initComponents() {
    // Everything is instantiated before any configuration. Later steps can then refer to any
    // widget, for example the dash cells placed near the end or the date field inside its panel,
    // without depending on creation order.
    painelExterno = new JPanel();
    painelInformacoes = new JPanel();
    painelGrade = new JPanel();
    painelCabecalhoProduto = new JPanel();
    labelCabecalhoProduto = new JLabel();
    painelCabecalhoArea = new JPanel();
    labelCabecalhoArea = new JLabel();
    painelCabecalhoQuantidade = new JPanel();
    labelCabecalhoQuantidade = new JLabel();
    painelCabecalhoUnidade = new JPanel();
    labelCabecalhoUnidade = new JLabel();
    painelCabecalhoIndice = new JPanel();
    labelCabecalhoIndiceRend = new JLabel();
    painelCabecalhoAreaCalculada = new JPanel();
    labelCabecalhoAreaCalculada = new JLabel();
    painelCabecalhoAreaAceita = new JPanel();
    labelCabecalhoAreaAceita = new JLabel();
    labelAcaciaNegra = new JLabel();
    labelBabacu = new JLabel();
    labelGuarana = new JLabel();
    labelMadeira = new JLabel();
    labelCastanha = new JLabel();
    labelCarnauba = new JLabel();
    labelBorracha = new JLabel();
    labelProdutoPlanoManejo = new JLabel();
    labelOutros = new JLabel();
    labelAreaExploracao = new JLabel();
    acaciaNegraArea = new JEditValor();
    babacuArea = new JEditValor();
    borrachaArea = new JEditValor();
    carnaubaArea = new JEditValor();
    castanhaArea = new JEditValor();
    guaranaArea = new JEditValor();
    madeiraArea = new JEditValor();
    produtoArea = new JEditValor();
    outrosArea = new JEditValor();
    acaciaNegraQtdProduzida = new JEditValor();
    babacuQtdProduzida = new JEditValor();
    borrachaQtdProduzida = new JEditValor();
    carnaubaQtdProduzida = new JEditValor();
    castanhaQtdProduzida = new JEditValor();
    guaranaQtdProduzida = new JEditValor();
    madeiraQtdProduzida = new JEditValor();
    acaciaNegraUnidade = new JEditAlfa();
    babacuUnidade = new JEditAlfa();
    borrachaUnidade = new JEditAlfa();
    carnaubaUnidade = new JEditAlfa();
    castanhaUnidade = new JEditAlfa();
    guaranaUnidade = new JEditAlfa();
    madeiraUnidade = new JEditAlfa();
    produtoUnidade = new JEditAlfa();
    outrosUnidade = new JEditAlfa();
    acaciaNegraRendMinimo = new JEditValor();
    babacuRendMinimo = new JEditValor();
    borrachaRendMinimo = new JEditValor();
    carnaubaRendMinimo = new JEditValor();
    castanhaRendMinimo = new JEditValor();
    guaranaRendMinimo = new JEditValor();
    madeiraRendMinimo = new JEditValor();
    acaciaNegraAreaCalculada = new JEditValor();
    babacuAreaCalculada = new JEditValor();
    borrachaAreaCalculada = new JEditValor();
    carnaubaAreaCalculada = new JEditValor();
    castanhaAreaCalculada = new JEditValor();
    guaranaAreaCalculada = new JEditValor();
    madeiraAreaCalculada = new JEditValor();
    acaciaNegraAreaAceita = new JEditValor();
    babacuAreaAceita = new JEditValor();
    borrachaAreaAceita = new JEditValor();
    carnaubaAreaAceita = new JEditValor();
    castanhaAreaAceita = new JEditValor();
    guaranaAreaAceita = new JEditValor();
    madeiraAreaAceita = new JEditValor();
    produtoAreaAceita = new JEditValor();
    outrosAreaAceita = new JEditValor();
    areaExploracaoExtrativa = new JEditValor();
    outrosQtdProduzida = new JEditAlfa();
    produtoQtdProduzida = new JEditAlfa();
    outrosRendMinimo = new JEditAlfa();
    outrosAreaCalculada = new JEditAlfa();
    produtoRendMinimo = new JEditAlfa();
    produtoAreaCalculada = new JEditAlfa();
    painelDataTooltip = new JPanel();
    labelDataAprovacaoTooltip = new JLabel();
    painelDataAprovacao = new JPanel();
    dataAprovacaoIbama = new JEditData();

    // RGB 240,245,240 is the outer background, visible around painelExterno. The nested panels are
    // set to white, and painelExterno gets a 1-pixel line border in RGB 211,222,232.
    setBackground(new Color(240, 245, 240));
    painelExterno.setBackground(new Color(255, 255, 255));
    painelExterno.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

    painelInformacoes.setBackground(new Color(255, 255, 255));
    // A null border with 0 and 0 selects TitledBorder.DEFAULT_JUSTIFICATION and
    // TitledBorder.DEFAULT_POSITION. Font style 1 is Font.BOLD, and the title color matches the
    // header labels.
    painelInformacoes.setBorder(BorderFactory.createTitledBorder(null, "Informações sobre Atividade Extrativa Vegetal e Florestal", 0, 0, new Font("Arial", 1, 11), new Color(30, 105, 140)));

    painelGrade.setBackground(new Color(255, 255, 255));
    // In the grid, column 0 takes all spare width through weightx 1.0 on its cells. Columns 1 to 6
    // keep zero weight, so each stays as wide as its widest preferred cell plus insets.
    painelGrade.setLayout(new GridBagLayout());

    painelCabecalhoProduto.setBackground(new Color(255, 255, 255));
    // Each header panel uses BorderLayout with the label in CENTER, so the label fills the panel.
    // GridBagLayout falls back to minimum sizes only when the grid gets less room than its
    // preferred size.
    painelCabecalhoProduto.setMinimumSize(new Dimension(400, 100));
    painelCabecalhoProduto.setLayout(new BorderLayout());

    labelCabecalhoProduto.setFont(new Font("Arial", 1, 11));
    labelCabecalhoProduto.setForeground(new Color(30, 105, 140));
    labelCabecalhoProduto.setHorizontalAlignment(SwingConstants.LEFT);
    labelCabecalhoProduto.setText("Produto");
    labelCabecalhoProduto.setHorizontalTextPosition(SwingConstants.CENTER);
    labelCabecalhoProduto.setMinimumSize(new Dimension(190, 100));
    labelCabecalhoProduto.setPreferredSize(new Dimension(190, 50));
    painelCabecalhoProduto.add(labelCabecalhoProduto, BorderLayout.CENTER);

    // No gridx or gridy is set, so both default to GridBagConstraints.RELATIVE and each header
    // lands just right of the previous one in row 0: Produto in column 0, Área in 1, and so on up
    // to Área aceita in 6. Reordering the header adds would shift them away from the data cells,
    // which use explicit gridx.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    // weightx 1.0 here and on every product label is what makes column 0 absorb horizontal slack.
    // Because the other header constraints leave weightx at 0, those columns do not grow.
    gridBagConstraints.weightx = 1.0;
    painelGrade.add(painelCabecalhoProduto, gridBagConstraints);

    painelCabecalhoArea.setBackground(new Color(255, 255, 255));
    painelCabecalhoArea.setMinimumSize(new Dimension(100, 100));
    painelCabecalhoArea.setLayout(new BorderLayout());

    labelCabecalhoArea.setFont(new Font("Arial", 1, 11));
    labelCabecalhoArea.setForeground(new Color(30, 105, 140));
    labelCabecalhoArea.setHorizontalAlignment(SwingConstants.CENTER);
    // The html wrapper with center and br tags lets each header wrap onto two or three centred
    // lines within the 50-pixel preferred height shared by all headers.
    labelCabecalhoArea.setText("<html><center>Área (ha)</center></html>");
    labelCabecalhoArea.setMaximumSize(new Dimension(Integer.MAX_VALUE, 75));
    labelCabecalhoArea.setPreferredSize(new Dimension(75, 50));
    painelCabecalhoArea.add(labelCabecalhoArea, BorderLayout.CENTER);

    GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
    gridBagConstraints_1.fill = GridBagConstraints.BOTH;
    painelGrade.add(painelCabecalhoArea, gridBagConstraints_1);

    painelCabecalhoQuantidade.setBackground(new Color(255, 255, 255));
    painelCabecalhoQuantidade.setMinimumSize(new Dimension(75, 100));
    painelCabecalhoQuantidade.setLayout(new BorderLayout());

    labelCabecalhoQuantidade.setFont(new Font("Arial", 1, 11));
    labelCabecalhoQuantidade.setForeground(new Color(30, 105, 140));
    labelCabecalhoQuantidade.setHorizontalAlignment(SwingConstants.CENTER);
    // The br splits the caption into two lines, so the header needs only its 95-pixel preferred
    // width. The quantity cells below are wider anyway.
    labelCabecalhoQuantidade.setText("<html><center>Quantidade<br>extraída</center></html>");
    labelCabecalhoQuantidade.setMaximumSize(new Dimension(Integer.MAX_VALUE, 75));
    labelCabecalhoQuantidade.setMinimumSize(new Dimension(31, 100));
    labelCabecalhoQuantidade.setPreferredSize(new Dimension(95, 50));
    painelCabecalhoQuantidade.add(labelCabecalhoQuantidade, BorderLayout.CENTER);

    GridBagConstraints gridBagConstraints_2 = new GridBagConstraints();
    gridBagConstraints_2.fill = GridBagConstraints.BOTH;
    painelGrade.add(painelCabecalhoQuantidade, gridBagConstraints_2);

    painelCabecalhoUnidade.setBackground(new Color(255, 255, 255));
    painelCabecalhoUnidade.setLayout(new BorderLayout());

    labelCabecalhoUnidade.setFont(new Font("Arial", 1, 11));
    labelCabecalhoUnidade.setForeground(new Color(30, 105, 140));
    labelCabecalhoUnidade.setHorizontalAlignment(SwingConstants.CENTER);
    // Abbreviated two-line caption for the narrow unit column. Its preferred width is 35 pixels,
    // while the unit cells below prefer 20 plus insets.
    labelCabecalhoUnidade.setText("<html><center>Unid.<br>med.</center></html>");
    labelCabecalhoUnidade.setMaximumSize(new Dimension(Integer.MAX_VALUE, 75));
    labelCabecalhoUnidade.setMinimumSize(new Dimension(100, 100));
    labelCabecalhoUnidade.setPreferredSize(new Dimension(35, 50));
    painelCabecalhoUnidade.add(labelCabecalhoUnidade, BorderLayout.CENTER);

    GridBagConstraints gridBagConstraints_3 = new GridBagConstraints();
    gridBagConstraints_3.fill = GridBagConstraints.BOTH;
    painelGrade.add(painelCabecalhoUnidade, gridBagConstraints_3);

    painelCabecalhoIndice.setBackground(new Color(255, 255, 255));
    painelCabecalhoIndice.setLayout(new BorderLayout());

    labelCabecalhoIndiceRend.setFont(new Font("Arial", 1, 11));
    labelCabecalhoIndiceRend.setForeground(new Color(30, 105, 140));
    labelCabecalhoIndiceRend.setHorizontalAlignment(SwingConstants.CENTER);
    // Two-line caption for the yield-index column. Its preferred width of 45 equals the preferred
    // width of the yield-index fields below.
    labelCabecalhoIndiceRend.setText("<html><center>Índice<br>Rend.</center></html>");
    labelCabecalhoIndiceRend.setMaximumSize(new Dimension(Integer.MAX_VALUE, 75));
    labelCabecalhoIndiceRend.setMinimumSize(new Dimension(100, 100));
    labelCabecalhoIndiceRend.setPreferredSize(new Dimension(45, 50));
    painelCabecalhoIndice.add(labelCabecalhoIndiceRend, BorderLayout.CENTER);

    GridBagConstraints gridBagConstraints_4 = new GridBagConstraints();
    gridBagConstraints_4.fill = GridBagConstraints.BOTH;
    painelGrade.add(painelCabecalhoIndice, gridBagConstraints_4);

    painelCabecalhoAreaCalculada.setBackground(new Color(255, 255, 255));
    painelCabecalhoAreaCalculada.setLayout(new BorderLayout());

    labelCabecalhoAreaCalculada.setFont(new Font("Arial", 1, 11));
    labelCabecalhoAreaCalculada.setForeground(new Color(30, 105, 140));
    labelCabecalhoAreaCalculada.setHorizontalAlignment(SwingConstants.CENTER);
    // Three-line caption. Its preferred width of 65 is narrower than the 75-pixel calculated-area
    // fields, so those fields set the column width.
    labelCabecalhoAreaCalculada.setText("<html><center>Área<br>calculada<br>(ha)</center></html>");
    labelCabecalhoAreaCalculada.setMaximumSize(new Dimension(Integer.MAX_VALUE, 75));
    labelCabecalhoAreaCalculada.setPreferredSize(new Dimension(65, 50));
    painelCabecalhoAreaCalculada.add(labelCabecalhoAreaCalculada, BorderLayout.CENTER);

    GridBagConstraints gridBagConstraints_5 = new GridBagConstraints();
    gridBagConstraints_5.fill = GridBagConstraints.BOTH;
    painelGrade.add(painelCabecalhoAreaCalculada, gridBagConstraints_5);

    painelCabecalhoAreaAceita.setBackground(new Color(255, 255, 255));
    painelCabecalhoAreaAceita.setLayout(new BorderLayout());

    labelCabecalhoAreaAceita.setFont(new Font("Arial", 1, 11));
    labelCabecalhoAreaAceita.setForeground(new Color(30, 105, 140));
    labelCabecalhoAreaAceita.setHorizontalAlignment(SwingConstants.CENTER);
    // Last header added, so RELATIVE placement puts it in column 6, above the accepted-area cells,
    // the row 11 total and the right half of the date cell.
    labelCabecalhoAreaAceita.setText("<html><center>Área aceita<br>(ha)</center></html>");
    labelCabecalhoAreaAceita.setMaximumSize(new Dimension(Integer.MAX_VALUE, 75));
    labelCabecalhoAreaAceita.setPreferredSize(new Dimension(75, 50));
    painelCabecalhoAreaAceita.add(labelCabecalhoAreaAceita, BorderLayout.CENTER);

    GridBagConstraints gridBagConstraints_6 = new GridBagConstraints();
    gridBagConstraints_6.fill = GridBagConstraints.BOTH;
    painelGrade.add(painelCabecalhoAreaAceita, gridBagConstraints_6);

    // Font style 0 is Font.PLAIN. The html prefix shows the item number in bold dark blue, and the
    // bottom-only matte border draws a 1-pixel RGB 230 line under each product name as a row
    // separator.
    labelAcaciaNegra.setFont(new Font("Arial", 0, 11));
    labelAcaciaNegra.setForeground(new Color(89, 89, 89));
    labelAcaciaNegra.setText("<html><font color=\"#004A6A\"><b>01.</b></font> Acácia-negra</html>");
    labelAcaciaNegra.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelAcaciaNegra.setPreferredSize(new Dimension(60, 20));

    // Row 1, column 0. Product labels use gridx 0 and weightx 1.0, so this column widens when the
    // panel does.
    GridBagConstraints gridBagConstraints_7 = new GridBagConstraints();
    gridBagConstraints_7.gridx = 0;
    gridBagConstraints_7.gridy = 1;
    gridBagConstraints_7.fill = GridBagConstraints.BOTH;
    gridBagConstraints_7.weightx = 1.0;
    painelGrade.add(labelAcaciaNegra, gridBagConstraints_7);

    labelBabacu.setFont(new Font("Arial", 0, 11));
    labelBabacu.setForeground(new Color(89, 89, 89));
    labelBabacu.setText("<html><font color=\"#004A6A\"><b>02.</b></font> Babaçu</html>");
    labelBabacu.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelBabacu.setPreferredSize(new Dimension(60, 20));

    GridBagConstraints gridBagConstraints_8 = new GridBagConstraints();
    gridBagConstraints_8.gridx = 0;
    gridBagConstraints_8.gridy = 2;
    gridBagConstraints_8.fill = GridBagConstraints.BOTH;
    gridBagConstraints_8.weightx = 1.0;
    painelGrade.add(labelBabacu, gridBagConstraints_8);

    // Guaraná is added before Castanha, Carnaúba and Borracha, but gridy 6 fixes its row. The
    // order of the add calls therefore does not change where the labels appear.
    labelGuarana.setFont(new Font("Arial", 0, 11));
    labelGuarana.setForeground(new Color(89, 89, 89));
    labelGuarana.setText("<html><font color=\"#004A6A\"><b>06.</b></font> Guaraná (sementes)</html>");
    labelGuarana.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelGuarana.setPreferredSize(new Dimension(60, 20));

    GridBagConstraints gridBagConstraints_9 = new GridBagConstraints();
    gridBagConstraints_9.gridx = 0;
    gridBagConstraints_9.gridy = 6;
    gridBagConstraints_9.fill = GridBagConstraints.BOTH;
    gridBagConstraints_9.weightx = 1.0;
    painelGrade.add(labelGuarana, gridBagConstraints_9);

    labelCastanha.setFont(new Font("Arial", 0, 11));
    labelCastanha.setForeground(new Color(89, 89, 89));
    labelCastanha.setText("<html><font color=\"#004A6A\"><b>05.</b></font> Castanha-do-pará</html>");
    labelCastanha.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelCastanha.setPreferredSize(new Dimension(60, 20));

    GridBagConstraints gridBagConstraints_10 = new GridBagConstraints();
    gridBagConstraints_10.gridx = 0;
    gridBagConstraints_10.gridy = 5;
    gridBagConstraints_10.fill = GridBagConstraints.BOTH;
    gridBagConstraints_10.weightx = 1.0;
    painelGrade.add(labelCastanha, gridBagConstraints_10);

    labelCarnauba.setFont(new Font("Arial", 0, 11));
    labelCarnauba.setForeground(new Color(89, 89, 89));
    labelCarnauba.setText("<html><font color=\"#004A6A\"><b>04.</b></font> Carnaúba (cera)</html>");
    labelCarnauba.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelCarnauba.setPreferredSize(new Dimension(60, 20));

    GridBagConstraints gridBagConstraints_11 = new GridBagConstraints();
    gridBagConstraints_11.gridx = 0;
    gridBagConstraints_11.gridy = 4;
    gridBagConstraints_11.fill = GridBagConstraints.BOTH;
    gridBagConstraints_11.weightx = 1.0;
    painelGrade.add(labelCarnauba, gridBagConstraints_11);

    labelMadeira.setFont(new Font("Arial", 0, 11));
    labelMadeira.setForeground(new Color(89, 89, 89));
    // Row 7 label. Long names like this one are why column 0 carries the horizontal weight: the
    // text gets whatever width is left after the fixed-size data columns.
    labelMadeira.setText("<html><font color=\"#004A6A\"><b>07.</b></font> Madeira (autorizada pelo Ibama)</html>");
    labelMadeira.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelMadeira.setPreferredSize(new Dimension(60, 20));

    GridBagConstraints gridBagConstraints_12 = new GridBagConstraints();
    gridBagConstraints_12.gridx = 0;
    gridBagConstraints_12.gridy = 7;
    gridBagConstraints_12.fill = GridBagConstraints.BOTH;
    gridBagConstraints_12.weightx = 1.0;
    painelGrade.add(labelMadeira, gridBagConstraints_12);

    labelProdutoPlanoManejo.setFont(new Font("Arial", 0, 11));
    labelProdutoPlanoManejo.setForeground(new Color(89, 89, 89));
    labelProdutoPlanoManejo.setText("<html><font color=\"#004A6A\"><b>08.</b></font> Produto com plano de manejo</html>");
    labelProdutoPlanoManejo.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelProdutoPlanoManejo.setPreferredSize(new Dimension(60, 20));

    GridBagConstraints gridBagConstraints_13 = new GridBagConstraints();
    gridBagConstraints_13.gridx = 0;
    gridBagConstraints_13.gridy = 8;
    gridBagConstraints_13.fill = GridBagConstraints.BOTH;
    gridBagConstraints_13.weightx = 1.0;
    painelGrade.add(labelProdutoPlanoManejo, gridBagConstraints_13);

    labelBorracha.setFont(new Font("Arial", 0, 11));
    labelBorracha.setForeground(new Color(89, 89, 89));
    labelBorracha.setText("<html><font color=\"#004A6A\"><b>03.</b></font> Borracha (seringal nativo)</html>");
    labelBorracha.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelBorracha.setPreferredSize(new Dimension(60, 20));

    GridBagConstraints gridBagConstraints_14 = new GridBagConstraints();
    gridBagConstraints_14.gridx = 0;
    gridBagConstraints_14.gridy = 3;
    gridBagConstraints_14.fill = GridBagConstraints.BOTH;
    gridBagConstraints_14.weightx = 1.0;
    painelGrade.add(labelBorracha, gridBagConstraints_14);

    labelOutros.setFont(new Font("Arial", 0, 11));
    labelOutros.setForeground(new Color(89, 89, 89));
    labelOutros.setText("<html><font color=\"#004A6A\"><b>09.</b></font> Outros</html>");
    labelOutros.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelOutros.setPreferredSize(new Dimension(60, 20));

    GridBagConstraints gridBagConstraints_15 = new GridBagConstraints();
    gridBagConstraints_15.gridx = 0;
    // Outros goes in row 10, not 9, because row 9 holds the date help text and the date field.
    // Item 09 therefore appears below the date line.
    gridBagConstraints_15.gridy = 10;
    gridBagConstraints_15.fill = GridBagConstraints.BOTH;
    gridBagConstraints_15.weightx = 1.0;
    painelGrade.add(labelOutros, gridBagConstraints_15);

    labelAreaExploracao.setFont(new Font("Arial", 0, 11));
    labelAreaExploracao.setForeground(new Color(89, 89, 89));
    labelAreaExploracao.setText("<html><font color=\"#004A6A\"><b>10.</b></font> ÁREA DE EXPLORAÇÃO EXTRATIVA ACEITA</html>");
    labelAreaExploracao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelAreaExploracao.setPreferredSize(new Dimension(60, 20));

    GridBagConstraints gridBagConstraints_16 = new GridBagConstraints();
    gridBagConstraints_16.gridx = 0;
    gridBagConstraints_16.gridy = 11;
    // gridwidth 6 spans columns 0 to 5. The total value, placed at gridx 6, then sits directly
    // under the Área aceita header and the accepted-area cells.
    gridBagConstraints_16.gridwidth = 6;
    gridBagConstraints_16.fill = GridBagConstraints.BOTH;
    gridBagConstraints_16.weightx = 1.0;
    painelGrade.add(labelAreaExploracao, gridBagConstraints_16);

    // Area cells have a minimum width of 55 and a preferred width of 95. With 1-pixel insets on
    // each side, column 1 wants 95 + 1 + 1 = 97 pixels, more than its header's preferred 75.
    acaciaNegraArea.setMinimumSize(new Dimension(55, 20));
    acaciaNegraArea.setPreferredSize(new Dimension(95, 20));

    GridBagConstraints gridBagConstraints_17 = new GridBagConstraints();
    gridBagConstraints_17.gridx = 1;
    gridBagConstraints_17.gridy = 1;
    gridBagConstraints_17.fill = GridBagConstraints.BOTH;
    // Insets of 1 on every side keep a 1-pixel gap around each field, so neighbouring fields in
    // the grid never touch.
    gridBagConstraints_17.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(acaciaNegraArea, gridBagConstraints_17);

    babacuArea.setMinimumSize(new Dimension(55, 20));
    babacuArea.setPreferredSize(new Dimension(95, 20));

    GridBagConstraints gridBagConstraints_18 = new GridBagConstraints();
    gridBagConstraints_18.gridx = 1;
    gridBagConstraints_18.gridy = 2;
    gridBagConstraints_18.fill = GridBagConstraints.BOTH;
    gridBagConstraints_18.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(babacuArea, gridBagConstraints_18);

    borrachaArea.setMinimumSize(new Dimension(55, 20));
    borrachaArea.setPreferredSize(new Dimension(95, 20));

    GridBagConstraints gridBagConstraints_19 = new GridBagConstraints();
    gridBagConstraints_19.gridx = 1;
    gridBagConstraints_19.gridy = 3;
    gridBagConstraints_19.fill = GridBagConstraints.BOTH;
    gridBagConstraints_19.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(borrachaArea, gridBagConstraints_19);

    carnaubaArea.setMinimumSize(new Dimension(55, 20));
    carnaubaArea.setPreferredSize(new Dimension(95, 20));

    GridBagConstraints gridBagConstraints_20 = new GridBagConstraints();
    gridBagConstraints_20.gridx = 1;
    gridBagConstraints_20.gridy = 4;
    gridBagConstraints_20.fill = GridBagConstraints.BOTH;
    gridBagConstraints_20.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(carnaubaArea, gridBagConstraints_20);

    castanhaArea.setMinimumSize(new Dimension(55, 20));
    castanhaArea.setPreferredSize(new Dimension(95, 20));

    GridBagConstraints gridBagConstraints_21 = new GridBagConstraints();
    gridBagConstraints_21.gridx = 1;
    gridBagConstraints_21.gridy = 5;
    gridBagConstraints_21.fill = GridBagConstraints.BOTH;
    gridBagConstraints_21.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(castanhaArea, gridBagConstraints_21);

    guaranaArea.setMinimumSize(new Dimension(55, 20));
    guaranaArea.setPreferredSize(new Dimension(95, 20));

    GridBagConstraints gridBagConstraints_22 = new GridBagConstraints();
    gridBagConstraints_22.gridx = 1;
    gridBagConstraints_22.gridy = 6;
    gridBagConstraints_22.fill = GridBagConstraints.BOTH;
    gridBagConstraints_22.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(guaranaArea, gridBagConstraints_22);

    madeiraArea.setMinimumSize(new Dimension(55, 20));
    madeiraArea.setPreferredSize(new Dimension(95, 20));

    GridBagConstraints gridBagConstraints_23 = new GridBagConstraints();
    gridBagConstraints_23.gridx = 1;
    gridBagConstraints_23.gridy = 7;
    gridBagConstraints_23.fill = GridBagConstraints.BOTH;
    gridBagConstraints_23.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(madeiraArea, gridBagConstraints_23);

    produtoArea.setMinimumSize(new Dimension(55, 20));
    produtoArea.setPreferredSize(new Dimension(95, 20));

    GridBagConstraints gridBagConstraints_24 = new GridBagConstraints();
    gridBagConstraints_24.gridx = 1;
    gridBagConstraints_24.gridy = 8;
    gridBagConstraints_24.fill = GridBagConstraints.BOTH;
    gridBagConstraints_24.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(produtoArea, gridBagConstraints_24);

    outrosArea.setMinimumSize(new Dimension(55, 20));
    outrosArea.setPreferredSize(new Dimension(95, 20));

    GridBagConstraints gridBagConstraints_25 = new GridBagConstraints();
    gridBagConstraints_25.gridx = 1;
    gridBagConstraints_25.gridy = 10;
    gridBagConstraints_25.fill = GridBagConstraints.BOTH;
    gridBagConstraints_25.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(outrosArea, gridBagConstraints_25);

    // Quantity cells set only a preferred size of 110 by 20. With insets, column 2 therefore wants
    // at least 112 pixels, more than the 95 its header prefers.
    acaciaNegraQtdProduzida.setPreferredSize(new Dimension(110, 20));

    GridBagConstraints gridBagConstraints_26 = new GridBagConstraints();
    gridBagConstraints_26.gridx = 2;
    gridBagConstraints_26.gridy = 1;
    gridBagConstraints_26.fill = GridBagConstraints.BOTH;
    gridBagConstraints_26.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(acaciaNegraQtdProduzida, gridBagConstraints_26);

    babacuQtdProduzida.setPreferredSize(new Dimension(110, 20));

    GridBagConstraints gridBagConstraints_27 = new GridBagConstraints();
    gridBagConstraints_27.gridx = 2;
    gridBagConstraints_27.gridy = 2;
    gridBagConstraints_27.fill = GridBagConstraints.BOTH;
    gridBagConstraints_27.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(babacuQtdProduzida, gridBagConstraints_27);

    borrachaQtdProduzida.setPreferredSize(new Dimension(110, 20));

    GridBagConstraints gridBagConstraints_28 = new GridBagConstraints();
    gridBagConstraints_28.gridx = 2;
    gridBagConstraints_28.gridy = 3;
    gridBagConstraints_28.fill = GridBagConstraints.BOTH;
    gridBagConstraints_28.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(borrachaQtdProduzida, gridBagConstraints_28);

    carnaubaQtdProduzida.setPreferredSize(new Dimension(110, 20));

    GridBagConstraints gridBagConstraints_29 = new GridBagConstraints();
    gridBagConstraints_29.gridx = 2;
    gridBagConstraints_29.gridy = 4;
    gridBagConstraints_29.fill = GridBagConstraints.BOTH;
    gridBagConstraints_29.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(carnaubaQtdProduzida, gridBagConstraints_29);

    castanhaQtdProduzida.setPreferredSize(new Dimension(110, 20));

    GridBagConstraints gridBagConstraints_30 = new GridBagConstraints();
    gridBagConstraints_30.gridx = 2;
    gridBagConstraints_30.gridy = 5;
    gridBagConstraints_30.fill = GridBagConstraints.BOTH;
    gridBagConstraints_30.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(castanhaQtdProduzida, gridBagConstraints_30);

    guaranaQtdProduzida.setPreferredSize(new Dimension(110, 20));

    GridBagConstraints gridBagConstraints_31 = new GridBagConstraints();
    gridBagConstraints_31.gridx = 2;
    gridBagConstraints_31.gridy = 6;
    gridBagConstraints_31.fill = GridBagConstraints.BOTH;
    gridBagConstraints_31.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(guaranaQtdProduzida, gridBagConstraints_31);

    madeiraQtdProduzida.setPreferredSize(new Dimension(110, 20));

    GridBagConstraints gridBagConstraints_32 = new GridBagConstraints();
    gridBagConstraints_32.gridx = 2;
    gridBagConstraints_32.gridy = 7;
    gridBagConstraints_32.fill = GridBagConstraints.BOTH;
    gridBagConstraints_32.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(madeiraQtdProduzida, gridBagConstraints_32);

    // setButtonMensagem(null) is called on every widget in columns 3 to 6 and on the total. It is
    // not called on the area, quantity or date widgets.
    acaciaNegraUnidade.setButtonMensagem(null);
    acaciaNegraUnidade.setPreferredSize(new Dimension(20, 20));

    GridBagConstraints gridBagConstraints_33 = new GridBagConstraints();
    gridBagConstraints_33.gridx = 3;
    gridBagConstraints_33.gridy = 1;
    gridBagConstraints_33.fill = GridBagConstraints.BOTH;
    gridBagConstraints_33.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(acaciaNegraUnidade, gridBagConstraints_33);

    babacuUnidade.setButtonMensagem(null);
    babacuUnidade.setPreferredSize(new Dimension(20, 20));

    GridBagConstraints gridBagConstraints_34 = new GridBagConstraints();
    gridBagConstraints_34.gridx = 3;
    gridBagConstraints_34.gridy = 2;
    gridBagConstraints_34.fill = GridBagConstraints.BOTH;
    gridBagConstraints_34.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(babacuUnidade, gridBagConstraints_34);

    borrachaUnidade.setButtonMensagem(null);
    borrachaUnidade.setPreferredSize(new Dimension(20, 20));

    GridBagConstraints gridBagConstraints_35 = new GridBagConstraints();
    gridBagConstraints_35.gridx = 3;
    gridBagConstraints_35.gridy = 3;
    gridBagConstraints_35.fill = GridBagConstraints.BOTH;
    gridBagConstraints_35.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(borrachaUnidade, gridBagConstraints_35);

    carnaubaUnidade.setButtonMensagem(null);
    carnaubaUnidade.setPreferredSize(new Dimension(20, 20));

    GridBagConstraints gridBagConstraints_36 = new GridBagConstraints();
    gridBagConstraints_36.gridx = 3;
    gridBagConstraints_36.gridy = 4;
    gridBagConstraints_36.fill = GridBagConstraints.BOTH;
    gridBagConstraints_36.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(carnaubaUnidade, gridBagConstraints_36);

    castanhaUnidade.setButtonMensagem(null);
    castanhaUnidade.setPreferredSize(new Dimension(20, 20));

    GridBagConstraints gridBagConstraints_37 = new GridBagConstraints();
    gridBagConstraints_37.gridx = 3;
    gridBagConstraints_37.gridy = 5;
    gridBagConstraints_37.fill = GridBagConstraints.BOTH;
    gridBagConstraints_37.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(castanhaUnidade, gridBagConstraints_37);

    guaranaUnidade.setButtonMensagem(null);
    guaranaUnidade.setPreferredSize(new Dimension(20, 20));

    GridBagConstraints gridBagConstraints_38 = new GridBagConstraints();
    gridBagConstraints_38.gridx = 3;
    gridBagConstraints_38.gridy = 6;
    gridBagConstraints_38.fill = GridBagConstraints.BOTH;
    gridBagConstraints_38.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(guaranaUnidade, gridBagConstraints_38);

    madeiraUnidade.setButtonMensagem(null);
    madeiraUnidade.setPreferredSize(new Dimension(20, 20));

    GridBagConstraints gridBagConstraints_39 = new GridBagConstraints();
    gridBagConstraints_39.gridx = 3;
    gridBagConstraints_39.gridy = 7;
    gridBagConstraints_39.fill = GridBagConstraints.BOTH;
    gridBagConstraints_39.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(madeiraUnidade, gridBagConstraints_39);

    produtoUnidade.setButtonMensagem(null);
    produtoUnidade.setPreferredSize(new Dimension(20, 20));

    GridBagConstraints gridBagConstraints_40 = new GridBagConstraints();
    gridBagConstraints_40.gridx = 3;
    gridBagConstraints_40.gridy = 8;
    gridBagConstraints_40.fill = GridBagConstraints.BOTH;
    gridBagConstraints_40.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(produtoUnidade, gridBagConstraints_40);

    outrosUnidade.setButtonMensagem(null);
    outrosUnidade.setPreferredSize(new Dimension(20, 20));

    GridBagConstraints gridBagConstraints_41 = new GridBagConstraints();
    gridBagConstraints_41.gridx = 3;
    gridBagConstraints_41.gridy = 10;
    gridBagConstraints_41.fill = GridBagConstraints.BOTH;
    gridBagConstraints_41.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(outrosUnidade, gridBagConstraints_41);

    // No fill is set, so the default NONE keeps each yield-index field at its preferred 45 by 20,
    // centred in its cell, instead of stretching like the area and accepted-area fields do.
    acaciaNegraRendMinimo.setButtonMensagem(null);
    acaciaNegraRendMinimo.setPreferredSize(new Dimension(45, 20));

    GridBagConstraints gridBagConstraints_42 = new GridBagConstraints();
    gridBagConstraints_42.gridx = 4;
    gridBagConstraints_42.gridy = 1;
    gridBagConstraints_42.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(acaciaNegraRendMinimo, gridBagConstraints_42);

    babacuRendMinimo.setButtonMensagem(null);
    babacuRendMinimo.setPreferredSize(new Dimension(45, 20));

    GridBagConstraints gridBagConstraints_43 = new GridBagConstraints();
    gridBagConstraints_43.gridx = 4;
    gridBagConstraints_43.gridy = 2;
    gridBagConstraints_43.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(babacuRendMinimo, gridBagConstraints_43);

    borrachaRendMinimo.setButtonMensagem(null);
    borrachaRendMinimo.setPreferredSize(new Dimension(45, 20));

    GridBagConstraints gridBagConstraints_44 = new GridBagConstraints();
    gridBagConstraints_44.gridx = 4;
    gridBagConstraints_44.gridy = 3;
    gridBagConstraints_44.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(borrachaRendMinimo, gridBagConstraints_44);

    carnaubaRendMinimo.setButtonMensagem(null);
    carnaubaRendMinimo.setPreferredSize(new Dimension(45, 20));

    GridBagConstraints gridBagConstraints_45 = new GridBagConstraints();
    gridBagConstraints_45.gridx = 4;
    gridBagConstraints_45.gridy = 4;
    gridBagConstraints_45.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(carnaubaRendMinimo, gridBagConstraints_45);

    castanhaRendMinimo.setButtonMensagem(null);
    castanhaRendMinimo.setPreferredSize(new Dimension(45, 20));

    GridBagConstraints gridBagConstraints_46 = new GridBagConstraints();
    gridBagConstraints_46.gridx = 4;
    gridBagConstraints_46.gridy = 5;
    gridBagConstraints_46.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(castanhaRendMinimo, gridBagConstraints_46);

    guaranaRendMinimo.setButtonMensagem(null);
    guaranaRendMinimo.setPreferredSize(new Dimension(45, 20));

    GridBagConstraints gridBagConstraints_47 = new GridBagConstraints();
    gridBagConstraints_47.gridx = 4;
    gridBagConstraints_47.gridy = 6;
    gridBagConstraints_47.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(guaranaRendMinimo, gridBagConstraints_47);

    madeiraRendMinimo.setButtonMensagem(null);
    madeiraRendMinimo.setPreferredSize(new Dimension(45, 20));

    GridBagConstraints gridBagConstraints_48 = new GridBagConstraints();
    gridBagConstraints_48.gridx = 4;
    gridBagConstraints_48.gridy = 7;
    gridBagConstraints_48.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(madeiraRendMinimo, gridBagConstraints_48);

    // Calculated-area cells also keep fill NONE, so they stay 75 wide and centred. Their minimum
    // of 55 applies only when the grid is squeezed below its preferred width.
    acaciaNegraAreaCalculada.setButtonMensagem(null);
    acaciaNegraAreaCalculada.setMinimumSize(new Dimension(55, 20));
    acaciaNegraAreaCalculada.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_49 = new GridBagConstraints();
    gridBagConstraints_49.gridx = 5;
    gridBagConstraints_49.gridy = 1;
    gridBagConstraints_49.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(acaciaNegraAreaCalculada, gridBagConstraints_49);

    babacuAreaCalculada.setButtonMensagem(null);
    babacuAreaCalculada.setMinimumSize(new Dimension(55, 20));
    babacuAreaCalculada.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_50 = new GridBagConstraints();
    gridBagConstraints_50.gridx = 5;
    gridBagConstraints_50.gridy = 2;
    gridBagConstraints_50.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(babacuAreaCalculada, gridBagConstraints_50);

    borrachaAreaCalculada.setButtonMensagem(null);
    borrachaAreaCalculada.setMinimumSize(new Dimension(55, 20));
    borrachaAreaCalculada.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_51 = new GridBagConstraints();
    gridBagConstraints_51.gridx = 5;
    gridBagConstraints_51.gridy = 3;
    gridBagConstraints_51.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(borrachaAreaCalculada, gridBagConstraints_51);

    carnaubaAreaCalculada.setButtonMensagem(null);
    carnaubaAreaCalculada.setMinimumSize(new Dimension(55, 20));
    carnaubaAreaCalculada.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_52 = new GridBagConstraints();
    gridBagConstraints_52.gridx = 5;
    gridBagConstraints_52.gridy = 4;
    gridBagConstraints_52.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(carnaubaAreaCalculada, gridBagConstraints_52);

    castanhaAreaCalculada.setButtonMensagem(null);
    castanhaAreaCalculada.setMinimumSize(new Dimension(55, 20));
    castanhaAreaCalculada.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_53 = new GridBagConstraints();
    gridBagConstraints_53.gridx = 5;
    gridBagConstraints_53.gridy = 5;
    gridBagConstraints_53.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(castanhaAreaCalculada, gridBagConstraints_53);

    guaranaAreaCalculada.setButtonMensagem(null);
    guaranaAreaCalculada.setMinimumSize(new Dimension(55, 20));
    guaranaAreaCalculada.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_54 = new GridBagConstraints();
    gridBagConstraints_54.gridx = 5;
    gridBagConstraints_54.gridy = 6;
    gridBagConstraints_54.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(guaranaAreaCalculada, gridBagConstraints_54);

    madeiraAreaCalculada.setButtonMensagem(null);
    madeiraAreaCalculada.setMinimumSize(new Dimension(55, 20));
    madeiraAreaCalculada.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_55 = new GridBagConstraints();
    gridBagConstraints_55.gridx = 5;
    gridBagConstraints_55.gridy = 7;
    gridBagConstraints_55.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(madeiraAreaCalculada, gridBagConstraints_55);

    acaciaNegraAreaAceita.setButtonMensagem(null);
    acaciaNegraAreaAceita.setMinimumSize(new Dimension(55, 20));
    acaciaNegraAreaAceita.setPreferredSize(new Dimension(75, 20));

    // Accepted-area cells use fill BOTH and stretch to the full column width. The calculated-area
    // cells in column 5 keep their preferred size instead.
    GridBagConstraints gridBagConstraints_56 = new GridBagConstraints();
    gridBagConstraints_56.gridx = 6;
    gridBagConstraints_56.gridy = 1;
    gridBagConstraints_56.fill = GridBagConstraints.BOTH;
    gridBagConstraints_56.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(acaciaNegraAreaAceita, gridBagConstraints_56);

    babacuAreaAceita.setButtonMensagem(null);
    babacuAreaAceita.setMinimumSize(new Dimension(55, 20));
    babacuAreaAceita.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_57 = new GridBagConstraints();
    gridBagConstraints_57.gridx = 6;
    gridBagConstraints_57.gridy = 2;
    gridBagConstraints_57.fill = GridBagConstraints.BOTH;
    gridBagConstraints_57.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(babacuAreaAceita, gridBagConstraints_57);

    borrachaAreaAceita.setButtonMensagem(null);
    borrachaAreaAceita.setMinimumSize(new Dimension(55, 20));
    borrachaAreaAceita.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_58 = new GridBagConstraints();
    gridBagConstraints_58.gridx = 6;
    gridBagConstraints_58.gridy = 3;
    gridBagConstraints_58.fill = GridBagConstraints.BOTH;
    gridBagConstraints_58.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(borrachaAreaAceita, gridBagConstraints_58);

    carnaubaAreaAceita.setButtonMensagem(null);
    carnaubaAreaAceita.setMinimumSize(new Dimension(55, 20));
    carnaubaAreaAceita.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_59 = new GridBagConstraints();
    gridBagConstraints_59.gridx = 6;
    gridBagConstraints_59.gridy = 4;
    gridBagConstraints_59.fill = GridBagConstraints.BOTH;
    gridBagConstraints_59.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(carnaubaAreaAceita, gridBagConstraints_59);

    castanhaAreaAceita.setButtonMensagem(null);
    castanhaAreaAceita.setMinimumSize(new Dimension(55, 20));
    castanhaAreaAceita.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_60 = new GridBagConstraints();
    gridBagConstraints_60.gridx = 6;
    gridBagConstraints_60.gridy = 5;
    gridBagConstraints_60.fill = GridBagConstraints.BOTH;
    gridBagConstraints_60.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(castanhaAreaAceita, gridBagConstraints_60);

    guaranaAreaAceita.setButtonMensagem(null);
    guaranaAreaAceita.setMinimumSize(new Dimension(55, 20));
    guaranaAreaAceita.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_61 = new GridBagConstraints();
    gridBagConstraints_61.gridx = 6;
    gridBagConstraints_61.gridy = 6;
    gridBagConstraints_61.fill = GridBagConstraints.BOTH;
    gridBagConstraints_61.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(guaranaAreaAceita, gridBagConstraints_61);

    madeiraAreaAceita.setButtonMensagem(null);
    madeiraAreaAceita.setMinimumSize(new Dimension(55, 20));
    madeiraAreaAceita.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_62 = new GridBagConstraints();
    gridBagConstraints_62.gridx = 6;
    gridBagConstraints_62.gridy = 7;
    gridBagConstraints_62.fill = GridBagConstraints.BOTH;
    gridBagConstraints_62.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(madeiraAreaAceita, gridBagConstraints_62);

    produtoAreaAceita.setButtonMensagem(null);
    produtoAreaAceita.setMinimumSize(new Dimension(55, 20));
    produtoAreaAceita.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_63 = new GridBagConstraints();
    gridBagConstraints_63.gridx = 6;
    gridBagConstraints_63.gridy = 8;
    gridBagConstraints_63.fill = GridBagConstraints.BOTH;
    gridBagConstraints_63.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(produtoAreaAceita, gridBagConstraints_63);

    outrosAreaAceita.setButtonMensagem(null);
    outrosAreaAceita.setMinimumSize(new Dimension(55, 20));
    outrosAreaAceita.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_64 = new GridBagConstraints();
    gridBagConstraints_64.gridx = 6;
    gridBagConstraints_64.gridy = 10;
    gridBagConstraints_64.fill = GridBagConstraints.BOTH;
    gridBagConstraints_64.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(outrosAreaAceita, gridBagConstraints_64);

    // The total cell for row 11 is sized like the accepted-area cells and uses fill BOTH, so it
    // matches the width of the column above it.
    areaExploracaoExtrativa.setButtonMensagem(null);
    areaExploracaoExtrativa.setMinimumSize(new Dimension(55, 20));
    areaExploracaoExtrativa.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_65 = new GridBagConstraints();
    gridBagConstraints_65.gridx = 6;
    gridBagConstraints_65.gridy = 11;
    gridBagConstraints_65.fill = GridBagConstraints.BOTH;
    gridBagConstraints_65.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(areaExploracaoExtrativa, gridBagConstraints_65);

    // The two dash quantity cells set no preferred size of their own. fill BOTH stretches them to
    // the width of column 2, which the 110-pixel numeric cells determine.
    GridBagConstraints gridBagConstraints_66 = new GridBagConstraints();
    gridBagConstraints_66.gridx = 2;
    gridBagConstraints_66.gridy = 10;
    gridBagConstraints_66.fill = GridBagConstraints.BOTH;
    gridBagConstraints_66.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(outrosQtdProduzida, gridBagConstraints_66);

    GridBagConstraints gridBagConstraints_67 = new GridBagConstraints();
    gridBagConstraints_67.gridx = 2;
    gridBagConstraints_67.gridy = 8;
    gridBagConstraints_67.fill = GridBagConstraints.BOTH;
    gridBagConstraints_67.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(produtoQtdProduzida, gridBagConstraints_67);

    // The dash yield-index cell for row 09 copies the 45-pixel size and fill NONE of its numeric
    // siblings, so the column stays aligned.
    outrosRendMinimo.setButtonMensagem(null);
    outrosRendMinimo.setPreferredSize(new Dimension(45, 20));

    GridBagConstraints gridBagConstraints_68 = new GridBagConstraints();
    gridBagConstraints_68.gridx = 4;
    gridBagConstraints_68.gridy = 10;
    gridBagConstraints_68.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(outrosRendMinimo, gridBagConstraints_68);

    // Like the other dash calculated-area cell, this one sets only a preferred size of 75 and no
    // minimum.
    outrosAreaCalculada.setButtonMensagem(null);
    outrosAreaCalculada.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_69 = new GridBagConstraints();
    gridBagConstraints_69.gridx = 5;
    gridBagConstraints_69.gridy = 10;
    gridBagConstraints_69.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(outrosAreaCalculada, gridBagConstraints_69);

    produtoRendMinimo.setButtonMensagem(null);
    produtoRendMinimo.setPreferredSize(new Dimension(45, 20));

    GridBagConstraints gridBagConstraints_70 = new GridBagConstraints();
    gridBagConstraints_70.gridx = 4;
    gridBagConstraints_70.gridy = 8;
    gridBagConstraints_70.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(produtoRendMinimo, gridBagConstraints_70);

    produtoAreaCalculada.setButtonMensagem(null);
    produtoAreaCalculada.setPreferredSize(new Dimension(75, 20));

    GridBagConstraints gridBagConstraints_71 = new GridBagConstraints();
    gridBagConstraints_71.gridx = 5;
    gridBagConstraints_71.gridy = 8;
    gridBagConstraints_71.insets = new Insets(1, 1, 1, 1);
    painelGrade.add(produtoAreaCalculada, gridBagConstraints_71);

    // Left part of row 9: a white panel holding the date help text. Its 527-pixel preferred width
    // makes it the widest cell in the row.
    painelDataTooltip.setBackground(new Color(255, 255, 255));
    painelDataTooltip.setPreferredSize(new Dimension(527, 20));

    labelDataAprovacaoTooltip.setFont(new Font("Arial", 0, 11));
    labelDataAprovacaoTooltip.setForeground(new Color(89, 89, 89));
    // The text is looked up through Mensagens under the key atividadeExtrativaCampoDataTooltip
    // rather than being written into the code.
    labelDataAprovacaoTooltip.setText(Mensagens.getMensagem("atividadeExtrativaCampoDataTooltip"));
    labelDataAprovacaoTooltip.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelDataAprovacaoTooltip.setPreferredSize(new Dimension(99, 20));

    // Horizontally, the label stretches from its default width (preferred 549) to any width.
    // Vertically, an elastic gap of minimum 0 above the label pushes it to the bottom of the panel
    // at its preferred height.
    GroupLayout painelDataTooltipLayout = new GroupLayout(painelDataTooltip);
    painelDataTooltip.setLayout(painelDataTooltipLayout);
    painelDataTooltipLayout.setHorizontalGroup(
      painelDataTooltipLayout.createParallelGroup(GroupLayout.LEADING)
      .add(labelDataAprovacaoTooltip, GroupLayout.DEFAULT_SIZE, 549, Short.MAX_VALUE)
    );
    painelDataTooltipLayout.setVerticalGroup(
      painelDataTooltipLayout.createParallelGroup(GroupLayout.LEADING)
      .add(GroupLayout.TRAILING, painelDataTooltipLayout.createSequentialGroup()
        .add(0, 0, Short.MAX_VALUE)
        .add(labelDataAprovacaoTooltip, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
    );

    GridBagConstraints gridBagConstraints_72 = new GridBagConstraints();
    gridBagConstraints_72.gridx = 0;
    gridBagConstraints_72.gridy = 9;
    gridBagConstraints_72.gridwidth = 5;
    gridBagConstraints_72.fill = GridBagConstraints.BOTH;
    gridBagConstraints_72.weightx = 1.0;
    // gridwidth 5 covers columns 0 to 4. The insets of 5 above and below set the date line apart
    // from rows 08 and 10.
    gridBagConstraints_72.insets = new Insets(5, 0, 5, 0);
    painelGrade.add(painelDataTooltip, gridBagConstraints_72);

    painelDataAprovacao.setBackground(new Color(255, 255, 255));
    painelDataAprovacao.setPreferredSize(new Dimension(99, 20));

    // Passing null as the minimum size clears any fixed value, so Swing computes the minimum
    // again.
    dataAprovacaoIbama.setMinimumSize(null);
    dataAprovacaoIbama.setPreferredSize(new Dimension(95, 20));

    GroupLayout painelDataAprovacaoLayout = new GroupLayout(painelDataAprovacao);
    painelDataAprovacao.setLayout(painelDataAprovacaoLayout);
    // Same GroupLayout pattern as the help-text panel: the date field stretches horizontally
    // (preferred 154) and sits at the bottom of its panel at its preferred height.
    painelDataAprovacaoLayout.setHorizontalGroup(
      painelDataAprovacaoLayout.createParallelGroup(GroupLayout.LEADING)
      .add(dataAprovacaoIbama, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
    );
    painelDataAprovacaoLayout.setVerticalGroup(
      painelDataAprovacaoLayout.createParallelGroup(GroupLayout.LEADING)
      .add(GroupLayout.TRAILING, painelDataAprovacaoLayout.createSequentialGroup()
        .add(0, 0, Short.MAX_VALUE)
        .add(dataAprovacaoIbama, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
    );

    GridBagConstraints gridBagConstraints_73 = new GridBagConstraints();
    gridBagConstraints_73.gridx = 5;
    gridBagConstraints_73.gridy = 9;
    // gridwidth 2 places the date under columns 5 and 6, the calculated and accepted area columns.
    // This width, together with the 5 columns of the help text, fills all 7 columns of row 9.
    gridBagConstraints_73.gridwidth = 2;
    gridBagConstraints_73.fill = GridBagConstraints.BOTH;
    gridBagConstraints_73.insets = new Insets(5, 0, 5, 0);
    painelGrade.add(painelDataAprovacao, gridBagConstraints_73);

    GroupLayout painelInformacoesLayout = new GroupLayout(painelInformacoes);
    painelInformacoes.setLayout(painelInformacoesLayout);
    // The grid's minimum width is PREFERRED_SIZE, so GroupLayout does not shrink it below its
    // preferred width. Short.MAX_VALUE lets it grow, and container gaps pad it on both sides.
    painelInformacoesLayout.setHorizontalGroup(
      painelInformacoesLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelInformacoesLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelGrade, GroupLayout.PREFERRED_SIZE, 703, Short.MAX_VALUE)
        .addContainerGap())
    );
    // Vertically, the grid keeps its preferred height. A trailing gap with minimum 0 and preferred
    // 13 takes up any extra height below it.
    painelInformacoesLayout.setVerticalGroup(
      painelInformacoesLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelInformacoesLayout.createSequentialGroup()
        .add(painelGrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .add(0, 13, Short.MAX_VALUE))
    );

    GroupLayout painelExternoLayout = new GroupLayout(painelExterno);
    painelExterno.setLayout(painelExternoLayout);
    // painelExterno pads painelInformacoes with container gaps on both sides and lets it stretch
    // horizontally.
    painelExternoLayout.setHorizontalGroup(
      painelExternoLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelExternoLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelInformacoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
    // The trailing gap is elastic, so extra height ends up below the titled panel rather than
    // stretching it.
    painelExternoLayout.setVerticalGroup(
      painelExternoLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelExternoLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelInformacoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    // At the top level, painelExterno stretches horizontally between container gaps.
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(painelExterno, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
    // The vertical maximum of painelExterno is PREFERRED_SIZE, so it does not grow taller than its
    // content. Any extra height shows the RGB 240,245,240 background set at the start of
    // initComponents.
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(painelExterno, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );
  }

  /**
   * Returns the row 01 area cell, the first cell in grid order that no focus call in the
   * constructor has touched.
   */
  @Override
  public final JComponent getComponenteFoco() {
    return acaciaNegraArea;
  }

  /**
   * Builds a two-line title: the br separates the document name from the section name, and the
   * html wrapper lets a Swing text component render it as a line break.
   */
  @Override
  public final String getTitulo() {
    StringBuilder sb = new StringBuilder();
    sb.append("<html>");
    sb.append("Documento de Informação e Apuração do ITR - Diat");
    sb.append("<br>");
    sb.append("Informações sobre Atividade Extrativa Vegetal e Florestal");
    sb.append("</html>");
    return sb.toString();
  }

  /**
   * Same literal that the constructor passes to setHelpID. Keep the two equal when renaming the
   * help topic.
   */
  @Override
  public final String getNomeAjuda() {
    return "Preenchimento de Fichas/Atividade Extrativa";
  }

  /**
   * Loads the icon from the classpath path under the ITR40x40 folder through IconLoader on each
   * call; this getter keeps no cached copy.
   */
  @Override
  public final ImageIcon getIcone() {
    return IconLoader.carregarIcone("/icones/ITR40x40/atividade_extrativa.png");
  }
}
