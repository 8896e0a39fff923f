/*
 * Builds the livestock-activity sheet of the ITR declaration as a Swing panel and binds its edit
 * fields to the herd and pasture data of the open declaration. The constructor works in a fixed
 * order. It creates every component, styles the labels, and lays out the herd section and the
 * pasture section with GroupLayout. It then nests both sections in a bordered container, registers
 * help, and binds each field through setInformacao to an object obtained from
 * ITRFacade.getDeclaracaoAberta(). An observer added last lets the date field's focusability
 * follow the row 12 value, and the four small overrides give the host its focus target, title,
 * help name and icon.
 */
package serpro.ppgd.itr.gui.atividadepecuaria;

import classes.IconLoader;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.app.PlataformaITRPGD;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.atividadepecuaria.AtividadePecuaria;
import serpro.ppgd.itr.gui.PainelDeclaracaoAb;

/**
 * Panel with two titled sections stacked vertically: herd head counts (rows 01 to 03) above
 * pasture areas (rows 04 to 13). Beyond its Swing components it declares no data fields; the
 * values shown live in the model objects handed to the edit fields by setInformacao.
 */
public class PainelAtividadePecuaria extends PainelDeclaracaoAb {

  /**
   * Row 11 of the pasture section, bound to getPastagemEmFormacao() and one of the rows that still
   * accepts focus.
   */
  private JEditValor pastagemEmFormacao;
  /**
   * Row 10, bound to getPastagemAceita(); setAceitaFoco(false) is applied to it at the end of the
   * constructor.
   */
  private JEditValor pastagemAceita;
  /**
   * Row 09, bound to getPastagemCalculada() and also switched off with setAceitaFoco(false).
   */
  private JEditValor pastagemCalculada;
  /**
   * Row 07, bound to getPastagemDeclarada() and switched off with setAceitaFoco(false).
   */
  private JEditValor pastagemDeclarada;
  /**
   * Row 12, whose model value decides at construction whether the date field's editor is
   * focusable; the same model value also gets the observer registered last in the constructor.
   */
  private JEditValor implantadaObjetoProjetoTecnico;
  /**
   * Row 13, the last row of the pasture section, bound to getTotal() of the pasture model and
   * switched off with setAceitaFoco(false).
   */
  private JEditValor areaTotalPastagem;
  /**
   * Left at package access, unlike every other field, so classes in this package can reach it; the
   * observer created at the end of the constructor receives this panel.
   */
  JEditData data;
  /**
   * Adjustment factor for row 01, shown in the "Fator de ajuste" column and switched off with
   * setAceitaFoco(false).
   */
  private JEditValor fatorAjusteGP;
  /**
   * Adjustment factor for row 02, same column and same focus setting as the row 01 factor.
   */
  private JEditValor fatorAjusteMP;
  /**
   * Row 06 of the pasture section.
   */
  private JEditValor forrageiraCorte;
  /**
   * Row 08, bound to getIndiceLotacaoPecuaria() and switched off with setAceitaFoco(false).
   */
  private JEditValor indiceLotacaoPecuaria;
  /**
   * Text field for the órgão; together with data it is one of the only two fields here that are
   * not JEditValor.
   */
  private JEditAlfa orgao;
  /**
   * Row 04, the first value of the pasture section.
   */
  private JEditValor pastagemNativa;
  /**
   * Row 05 of the pasture section.
   */
  private JEditValor pastagemPlantada;
  /**
   * Row 03 in the adjusted-count column, bound to getTotalRebanhoAjustado() of the herd model.
   */
  private JEditValor totalRebanhoAjustado;
  /**
   * Adjusted count for row 01, in the last column of the herd section.
   */
  private JEditValor qtdCabecasAjustadoGP;
  /**
   * Adjusted count for row 02, in the last column of the herd section.
   */
  private JEditValor qtdCabecasAjustadoMP;
  /**
   * Average head count for row 01; getComponenteFoco returns it, so it is the field the host
   * focuses first.
   */
  private JEditValor qtdCabecasGP;
  /**
   * Average head count for row 02.
   */
  private JEditValor qtdCabecasMP;
  /**
   * Text comes from Mensagens by key instead of a literal, and it is placed just above the órgão
   * row.
   */
  private JLabel labelOrgaoTooltip;

  /**
   * Row labels from here to labelAreaTotalPastagem each show a bold two-digit row number in HTML
   * and get a one-pixel bottom rule as a row separator.
   */
  private JLabel labelPastagemNativa;
  private JLabel labelPastagemPlantada;
  private JLabel labelForrageiraCorte;
  private JLabel labelPastagemEmFormacao;
  private JLabel labelImplantadaProjetoTecnico;
  private JLabel labelAreaPastagemDeclarada;
  private JLabel labelIndiceLotacao;
  private JLabel labelAreaPastagemCalculada;
  private JLabel labelAreaPastagemAceita;
  /**
   * Column header above the average head counts.
   */
  private JLabel labelQtdCabecasMedia;
  private JLabel labelAreaTotalPastagem;
  private JLabel labelTotalRebanhoAjustado;
  /**
   * Column header above the adjustment factors.
   */
  private JLabel labelFatorAjuste;
  /**
   * Column header above the adjusted counts.
   */
  private JLabel labelQtdCabecasAjustada;
  /**
   * Header of the first column of the herd section, above the row labels.
   */
  private JLabel labelCategoriaRebanho;
  private JLabel labelOrgao;
  /**
   * Header above the pasture value column, pushed right by the layout so it sits over the fields.
   */
  private JLabel labelAreaHectares;
  private JLabel labelData;
  private JLabel labelAnimaisGrandePorte;
  private JLabel labelAnimaisMedioPorte;
  /**
   * Outer white box holding both sections; it is the only child of this panel.
   */
  private JPanel painelContainer;
  /**
   * Titled section for rows 04 to 13 plus órgão and data.
   */
  private JPanel painelPastagem;
  /**
   * Titled section for rows 01 to 03.
   */
  private JPanel painelRebanho;

  /**
   * The whole panel is built and bound here. The code dereferences ITRFacade.getDeclaracaoAberta()
   * and each nested getter without checks, so a declaration with livestock data must already be
   * open when the panel is created.
   */
  public PainelAtividadePecuaria() {
    painelContainer = new JPanel();
    painelRebanho = new JPanel();
    labelAnimaisGrandePorte = new JLabel();
    qtdCabecasGP = new JEditValor();
    fatorAjusteGP = new JEditValor();
    qtdCabecasAjustadoGP = new JEditValor();
    labelQtdCabecasMedia = new JLabel();
    labelFatorAjuste = new JLabel();
    labelQtdCabecasAjustada = new JLabel();
    qtdCabecasAjustadoMP = new JEditValor();
    fatorAjusteMP = new JEditValor();
    qtdCabecasMP = new JEditValor();
    labelAnimaisMedioPorte = new JLabel();
    totalRebanhoAjustado = new JEditValor();
    labelTotalRebanhoAjustado = new JLabel();
    labelCategoriaRebanho = new JLabel();
    painelPastagem = new JPanel();
    labelPastagemNativa = new JLabel();
    labelPastagemPlantada = new JLabel();
    labelForrageiraCorte = new JLabel();
    labelAreaPastagemDeclarada = new JLabel();
    labelIndiceLotacao = new JLabel();
    labelAreaPastagemCalculada = new JLabel();
    labelAreaPastagemAceita = new JLabel();
    labelPastagemEmFormacao = new JLabel();
    labelImplantadaProjetoTecnico = new JLabel();
    pastagemNativa = new JEditValor();
    pastagemPlantada = new JEditValor();
    forrageiraCorte = new JEditValor();
    pastagemDeclarada = new JEditValor();
    indiceLotacaoPecuaria = new JEditValor();
    pastagemCalculada = new JEditValor();
    pastagemAceita = new JEditValor();
    pastagemEmFormacao = new JEditValor();
    implantadaObjetoProjetoTecnico = new JEditValor();
    labelAreaHectares = new JLabel();
    labelOrgao = new JLabel();
    orgao = new JEditAlfa();
    labelData = new JLabel();
    data = new JEditData();
    labelAreaTotalPastagem = new JLabel();
    areaTotalPastagem = new JEditValor();
    labelOrgaoTooltip = new JLabel();

    // Background of this panel, visible only in the gaps around painelContainer.
    setBackground(new Color(240, 245, 240));

    // The container is white with a thin line border, so the two titled sections read as one card.
    painelContainer.setBackground(new Color(255, 255, 255));
    painelContainer.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
    painelRebanho.setBackground(new Color(255, 255, 255));
    // Font style 1 is Font.BOLD; section titles and column headers are bold, row labels use style
    // 0, Font.PLAIN.
    painelRebanho.setBorder(BorderFactory.createTitledBorder(null, "Quantidade de cabeças do rebanho", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(30, 105, 140)));
    labelAnimaisGrandePorte.setFont(new Font("Arial", 0, 11));
    labelAnimaisGrandePorte.setForeground(new Color(89, 89, 89));
    // HTML lets the row number take its own color and weight inside a single label.
    labelAnimaisGrandePorte.setText("<html><font color=\"#004A6A\"><b>01.</b></font> Animais de grande porte</html>");
    // A matte border of 0,0,1,0 paints only a one-pixel line under the label.
    labelAnimaisGrandePorte.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelAnimaisGrandePorte.setMinimumSize(new Dimension(38, 17));
    labelAnimaisGrandePorte.setPreferredSize(new Dimension(136, 17));
    labelAnimaisGrandePorte.setVerticalTextPosition(JLabel.BOTTOM);
    labelQtdCabecasMedia.setFont(new Font("Arial", 1, 11));
    labelQtdCabecasMedia.setForeground(new Color(30, 105, 140));
    labelQtdCabecasMedia.setHorizontalAlignment(SwingConstants.CENTER);
    // The br tag splits the header into two lines, and center keeps both lines centred over the
    // column.
    labelQtdCabecasMedia.setText("<html><center>Quantidade de cabeças<br>(média anual)</center></html>");
    // The height cap of 75 keeps the header row from growing without bound when the panel is tall.
    labelQtdCabecasMedia.setMaximumSize(new Dimension(Integer.MAX_VALUE, 75));
    labelQtdCabecasMedia.setMinimumSize(new Dimension(56, 100));
    labelQtdCabecasMedia.setPreferredSize(new Dimension(140, 50));
    labelFatorAjuste.setFont(new Font("Arial", 1, 11));
    labelFatorAjuste.setForeground(new Color(30, 105, 140));
    labelFatorAjuste.setHorizontalAlignment(SwingConstants.CENTER);
    labelFatorAjuste.setText("<html><center>Fator de ajuste</center></html>");
    labelFatorAjuste.setMaximumSize(new Dimension(Integer.MAX_VALUE, 75));
    labelFatorAjuste.setMinimumSize(new Dimension(31, 100));
    labelFatorAjuste.setPreferredSize(new Dimension(75, 50));
    labelQtdCabecasAjustada.setFont(new Font("Arial", 1, 11));
    labelQtdCabecasAjustada.setForeground(new Color(30, 105, 140));
    labelQtdCabecasAjustada.setText("<html><center>Quantidade de cabeças ajustada</center></html>");
    labelQtdCabecasAjustada.setMaximumSize(new Dimension(Integer.MAX_VALUE, 75));
    labelQtdCabecasAjustada.setMinimumSize(new Dimension(100, 100));
    labelQtdCabecasAjustada.setPreferredSize(new Dimension(140, 50));
    labelAnimaisMedioPorte.setFont(new Font("Arial", 0, 11));
    labelAnimaisMedioPorte.setForeground(new Color(89, 89, 89));
    labelAnimaisMedioPorte.setText("<html><font color=\"#004A6A\"><b>02.</b></font> Animais de médio porte</html>");
    labelAnimaisMedioPorte.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    // Row 03 label: in the horizontal layout it spans the category, count and factor columns, so
    // its total lines up under the adjusted-count column.
    labelTotalRebanhoAjustado.setFont(new Font("Arial", 0, 11));
    labelTotalRebanhoAjustado.setForeground(new Color(89, 89, 89));
    labelTotalRebanhoAjustado.setHorizontalAlignment(SwingConstants.LEFT);
    labelTotalRebanhoAjustado.setText("<html><font color=\"#004A6A\"><b>03.</b></font> QUANTIDADE TOTAL DE CABEÇAS DO REBANHO AJUSTADA</tml>");
    labelTotalRebanhoAjustado.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelCategoriaRebanho.setFont(new Font("Arial", 1, 11));
    labelCategoriaRebanho.setForeground(new Color(30, 105, 140));
    labelCategoriaRebanho.setHorizontalAlignment(SwingConstants.LEFT);
    // Plain column header with no row number, unlike the row labels below it.
    labelCategoriaRebanho.setText("<html>Categoria do rebanho</html>");
    labelCategoriaRebanho.setMaximumSize(new Dimension(Integer.MAX_VALUE, 75));
    labelCategoriaRebanho.setMinimumSize(new Dimension(56, 100));
    labelCategoriaRebanho.setPreferredSize(new Dimension(140, 50));

    // A GroupLayout is tied to the container passed here and must also be installed with setLayout
    // on that same container.
    GroupLayout painelRebanhoLayout = new GroupLayout(painelRebanho);

    painelRebanho.setLayout(painelRebanhoLayout);
    // In this layout -1 means DEFAULT_SIZE, -2 means PREFERRED_SIZE, and 32767 (Short.MAX_VALUE)
    // lets a component stretch. The horizontal groups run in this order: label column, counts
    // (preferred 169), a 5-pixel gap, factors (preferred 112), a 6-pixel gap, then adjusted counts
    // (preferred 149). Groups made with resizable set to false keep their preferred width, and
    // each member with max 32767 stretches to it, so the fields of a column share one width.
    painelRebanhoLayout.setHorizontalGroup(
      painelRebanhoLayout.createParallelGroup(GroupLayout.LEADING)
      .add(GroupLayout.TRAILING, painelRebanhoLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelRebanhoLayout.createParallelGroup(GroupLayout.LEADING)
          .add(painelRebanhoLayout.createSequentialGroup()
            .add(painelRebanhoLayout.createParallelGroup(GroupLayout.LEADING)
              .add(painelRebanhoLayout.createSequentialGroup()
                .add(labelCategoriaRebanho, -2, -1, -2)
                .addPreferredGap(LayoutStyle.RELATED, -1, 32767))
              .add(painelRebanhoLayout.createSequentialGroup()
                .add(labelAnimaisMedioPorte)
                .add(2, 2, 2))
              .add(painelRebanhoLayout.createSequentialGroup()
                .add(labelAnimaisGrandePorte, -1, -1, 32767)
                .addPreferredGap(LayoutStyle.RELATED)))
            .add(painelRebanhoLayout.createParallelGroup(GroupLayout.LEADING)
              .add(painelRebanhoLayout.createParallelGroup(GroupLayout.LEADING, false)
                .add(qtdCabecasGP, GroupLayout.DEFAULT_SIZE, 169, 32767)
                .add(qtdCabecasMP, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
              .add(labelQtdCabecasMedia, -2, 156, -2))
            .add(5, 5, 5)
            .add(painelRebanhoLayout.createParallelGroup(GroupLayout.LEADING, false)
              .add(fatorAjusteGP, GroupLayout.DEFAULT_SIZE, 112, 32767)
              .add(labelFatorAjuste, -2, 91, -2)
              .add(fatorAjusteMP, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)))
          .add(labelTotalRebanhoAjustado))
        .add(6, 6, 6)
        .add(painelRebanhoLayout.createParallelGroup(GroupLayout.LEADING, false)
          .add(qtdCabecasAjustadoGP, GroupLayout.DEFAULT_SIZE, 149, 32767)
          .add(qtdCabecasAjustadoMP, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
          .add(totalRebanhoAjustado, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
          .add(labelQtdCabecasAjustada, -2, 128, -2))));
    // Vertical order: one header row, an 18-pixel gap, then row 01, row 02 and row 03. Row labels
    // are fixed at 20 pixels high, and the final container gap with max 32767 takes up any extra
    // height, so the rows stay at the top.
    painelRebanhoLayout.setVerticalGroup(
      painelRebanhoLayout.createParallelGroup(GroupLayout.LEADING)
      .add(GroupLayout.TRAILING, painelRebanhoLayout.createSequentialGroup()
        .add(painelRebanhoLayout.createParallelGroup(GroupLayout.TRAILING, false)
          .add(GroupLayout.LEADING, labelFatorAjuste, -2, 34, 32767)
          .add(labelQtdCabecasAjustada, -2, 0, 32767)
          .add(GroupLayout.LEADING, labelQtdCabecasMedia, -2, 0, 32767)
          .add(GroupLayout.LEADING, labelCategoriaRebanho, -2, 26, -2))
        .add(18, 18, 18)
        .add(painelRebanhoLayout.createParallelGroup(GroupLayout.LEADING)
          .add(painelRebanhoLayout.createParallelGroup(GroupLayout.BASELINE)
            .add(fatorAjusteGP, -2, -1, -2)
            .add(qtdCabecasAjustadoGP, -2, -1, -2))
          .add(qtdCabecasGP, -2, -1, -2)
          .add(labelAnimaisGrandePorte, -2, 20, -2))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelRebanhoLayout.createParallelGroup(GroupLayout.LEADING)
          .add(qtdCabecasAjustadoMP, -2, -1, -2)
          .add(fatorAjusteMP, -2, -1, -2)
          .add(painelRebanhoLayout.createParallelGroup(GroupLayout.BASELINE)
            .add(qtdCabecasMP, -2, -1, -2)
            .add(labelAnimaisMedioPorte, -2, 20, -2)))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelRebanhoLayout.createParallelGroup(GroupLayout.LEADING)
          .add(totalRebanhoAjustado, -2, -1, -2)
          .add(labelTotalRebanhoAjustado, -2, 20, -2))
        .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
    // Same white background and bold titled border as the herd section.
    painelPastagem.setBackground(new Color(255, 255, 255));
    painelPastagem.setBorder(BorderFactory.createTitledBorder(null, "Área utilizada com pastagem", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(30, 105, 140)));
    labelPastagemNativa.setFont(new Font("Arial", 0, 11));
    labelPastagemNativa.setForeground(new Color(89, 89, 89));
    labelPastagemNativa.setText("<html><font color=\"#004A6A\"><b>04.</b></font> Pastagem nativa</html>");
    labelPastagemNativa.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    // Preferred size 200 by 20; the layout gives every row label max 32767, so the actual width
    // follows the widest member of the label column.
    labelPastagemNativa.setPreferredSize(new Dimension(200, 20));
    labelPastagemPlantada.setFont(new Font("Arial", 0, 11));
    labelPastagemPlantada.setForeground(new Color(89, 89, 89));
    labelPastagemPlantada.setText("<html><font color=\"#004A6A\"><b>05.</b></font> Pastagem plantada</html>");
    labelPastagemPlantada.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelPastagemPlantada.setPreferredSize(new Dimension(200, 20));
    labelForrageiraCorte.setFont(new Font("Arial", 0, 11));
    labelForrageiraCorte.setForeground(new Color(89, 89, 89));
    labelForrageiraCorte.setText("<html><font color=\"#004A6A\"><b>06.</b></font> Forrageira de corte</html>");
    labelForrageiraCorte.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelForrageiraCorte.setPreferredSize(new Dimension(200, 20));
    labelAreaPastagemDeclarada.setFont(new Font("Arial", 0, 11));
    labelAreaPastagemDeclarada.setForeground(new Color(89, 89, 89));
    labelAreaPastagemDeclarada.setText("<html><font color=\"#004A6A\"><b>07.</b></font> ÁREA DE PASTAGEM DECLARADA</html>");
    labelAreaPastagemDeclarada.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelAreaPastagemDeclarada.setPreferredSize(new Dimension(200, 20));
    labelIndiceLotacao.setFont(new Font("Arial", 0, 11));
    labelIndiceLotacao.setForeground(new Color(89, 89, 89));
    labelIndiceLotacao.setText("<html><font color=\"#004A6A\"><b>08.</b></font> ÍNDICE DE LOTAÇÃO PARA PECUÁRIA</html>");
    labelIndiceLotacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelIndiceLotacao.setPreferredSize(new Dimension(200, 20));
    labelAreaPastagemCalculada.setFont(new Font("Arial", 0, 11));
    labelAreaPastagemCalculada.setForeground(new Color(89, 89, 89));
    labelAreaPastagemCalculada.setText("<html><font color=\"#004A6A\"><b>09.</b></font> ÁREA DE PASTAGEM CALCULADA</html>");
    labelAreaPastagemCalculada.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelAreaPastagemCalculada.setPreferredSize(new Dimension(200, 20));
    labelAreaPastagemAceita.setFont(new Font("Arial", 0, 11));
    labelAreaPastagemAceita.setForeground(new Color(89, 89, 89));
    labelAreaPastagemAceita.setText("<html><font color=\"#004A6A\"><b>10.</b></font> ÁREA UTILIZADA COM PASTAGEM ACEITA</html>");
    labelAreaPastagemAceita.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelAreaPastagemAceita.setPreferredSize(new Dimension(200, 20));
    labelPastagemEmFormacao.setFont(new Font("Arial", 0, 11));
    labelPastagemEmFormacao.setForeground(new Color(89, 89, 89));
    labelPastagemEmFormacao.setText("<html><font color=\"#004A6A\"><b>11.</b></font> Pastagem em formação</html>");
    labelPastagemEmFormacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelPastagemEmFormacao.setPreferredSize(new Dimension(200, 20));
    labelImplantadaProjetoTecnico.setFont(new Font("Arial", 0, 11));
    labelImplantadaProjetoTecnico.setForeground(new Color(89, 89, 89));
    // Row 12 label; the value entered in this row is what the date field's focus depends on.
    labelImplantadaProjetoTecnico.setText("<html><font color=\"#004A6A\"><b>12.</b></font> Área objeto de implantação de projeto técnico<html>");
    labelImplantadaProjetoTecnico.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelImplantadaProjetoTecnico.setPreferredSize(new Dimension(200, 20));
    // Bold centred header over the value column; it gets no row number.
    labelAreaHectares.setFont(new Font("Arial", 1, 11));
    labelAreaHectares.setForeground(new Color(30, 105, 140));
    labelAreaHectares.setHorizontalAlignment(SwingConstants.CENTER);
    labelAreaHectares.setText("<html><center>Área em hectares</center></html>");
    labelOrgao.setFont(new Font("Arial", 0, 11));
    labelOrgao.setForeground(new Color(89, 89, 89));
    labelOrgao.setText("Órgão");
    labelOrgao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelOrgao.setPreferredSize(new Dimension(124, 20));
    // Preferred width 110 is overridden in the horizontal layout, which adds the field at a fixed
    // preferred width of 214.
    orgao.setPreferredSize(new Dimension(110, 20));
    labelData.setFont(new Font("Arial", 0, 11));
    labelData.setForeground(new Color(89, 89, 89));
    labelData.setText("Data");
    labelData.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    // Narrow preferred width of 22; the label column still stretches it to the common width.
    labelData.setPreferredSize(new Dimension(22, 20));
    // Height 20 matches the fixed vertical size the layout gives this field.
    data.setPreferredSize(new Dimension(110, 20));
    labelAreaTotalPastagem.setFont(new Font("Arial", 0, 11));
    labelAreaTotalPastagem.setForeground(new Color(89, 89, 89));
    labelAreaTotalPastagem.setText("<html><font color=\"#004A6A\"><b>13.</b></font> ÁREA TOTAL UTILIZADA COM PASTAGEM</html>");
    labelAreaTotalPastagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    labelAreaTotalPastagem.setPreferredSize(new Dimension(200, 20));
    labelOrgaoTooltip.setFont(new Font("Arial", 0, 11));
    labelOrgaoTooltip.setForeground(new Color(89, 89, 89));
    // The tooltip label is placed on its own row, directly above the órgão row.
    labelOrgaoTooltip.setText(Mensagens.getMensagem("atividadePecuariacampoOrgaoTooltip"));

    // Second GroupLayout, built the same way as the herd one and bound to the pasture section.
    GroupLayout painelPastagemLayout = new GroupLayout(painelPastagem);

    painelPastagem.setLayout(painelPastagemLayout);
    // Horizontal layout: a right-aligned header row, where a 0..32767 spring pushes
    // labelAreaHectares right with a 37-pixel margin, then the label column, a fixed 64-pixel gap
    // and the value column. The value fields share a non-resizable group so they get one width;
    // data sets its preferred width to 147. The órgão field sits beside that group at a fixed
    // width of 214.
    painelPastagemLayout.setHorizontalGroup(
      painelPastagemLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelPastagemLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.LEADING)
          .add(GroupLayout.TRAILING, painelPastagemLayout.createSequentialGroup()
            .add(0, 0, 32767)
            .add(labelAreaHectares, -2, 119, -2)
            .add(37, 37, 37))
          .add(GroupLayout.TRAILING, painelPastagemLayout.createSequentialGroup()
            .add(painelPastagemLayout.createParallelGroup(GroupLayout.TRAILING)
              .add(labelOrgao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
              .add(GroupLayout.LEADING, labelPastagemEmFormacao, GroupLayout.DEFAULT_SIZE, 325, 32767)
              .add(GroupLayout.LEADING, labelAreaPastagemAceita, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
              .add(GroupLayout.LEADING, labelAreaPastagemCalculada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
              .add(labelForrageiraCorte, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
              .add(labelPastagemPlantada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
              .add(labelPastagemNativa, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
              .add(labelImplantadaProjetoTecnico, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
              .add(labelData, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
              .add(labelAreaTotalPastagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
              .add(GroupLayout.LEADING, labelOrgaoTooltip, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
              .add(GroupLayout.LEADING, labelAreaPastagemDeclarada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
              .add(GroupLayout.LEADING, labelIndiceLotacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
            .add(64, 64, 64)
            .add(painelPastagemLayout.createParallelGroup(GroupLayout.TRAILING)
              .add(painelPastagemLayout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, pastagemNativa, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                .add(GroupLayout.TRAILING, pastagemPlantada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                .add(GroupLayout.TRAILING, forrageiraCorte, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                .add(pastagemDeclarada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                .add(GroupLayout.TRAILING, indiceLotacaoPecuaria, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                .add(GroupLayout.TRAILING, pastagemCalculada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                .add(GroupLayout.TRAILING, pastagemAceita, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                .add(GroupLayout.TRAILING, pastagemEmFormacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                .add(implantadaObjetoProjetoTecnico, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                .add(data, GroupLayout.DEFAULT_SIZE, 147, 32767)
                .add(areaTotalPastagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
              .add(orgao, -2, 214, -2))))));
    // Vertical layout in row order 04 to 12, then the tooltip, órgão, data and row 13. Each row
    // pairs its label and field; rows 04 to 06 align on baseline and the rest on leading edges. An
    // UNRELATED gap sets row 13 apart from the rows above, and a fixed 21-pixel gap closes the
    // section.
    painelPastagemLayout.setVerticalGroup(
      painelPastagemLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelPastagemLayout.createSequentialGroup()
        .add(labelAreaHectares, -2, 24, -2)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.BASELINE)
          .add(labelPastagemNativa, -2, -1, -2)
          .add(pastagemNativa, -2, -1, -2))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.BASELINE)
          .add(labelPastagemPlantada, -2, -1, -2)
          .add(pastagemPlantada, -2, -1, -2))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.BASELINE)
          .add(labelForrageiraCorte, -2, -1, -2)
          .add(forrageiraCorte, -2, -1, -2))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.LEADING, false)
          .add(pastagemDeclarada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
          .add(labelAreaPastagemDeclarada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.LEADING, false)
          .add(indiceLotacaoPecuaria, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
          .add(labelIndiceLotacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.LEADING, false)
          .add(pastagemCalculada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
          .add(labelAreaPastagemCalculada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.LEADING, false)
          .add(pastagemAceita, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
          .add(labelAreaPastagemAceita, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.LEADING, false)
          .add(pastagemEmFormacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
          .add(labelPastagemEmFormacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.LEADING, false)
          .add(implantadaObjetoProjetoTecnico, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
          .add(labelImplantadaProjetoTecnico, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(labelOrgaoTooltip)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.LEADING)
          .add(orgao, -2, GroupLayout.DEFAULT_SIZE, -2)
          .add(painelPastagemLayout.createSequentialGroup()
            .add(2, 2, 2)
            .add(labelOrgao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.LEADING, false)
          .add(data, -2, 20, -2)
          .add(labelData, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
        .addPreferredGap(LayoutStyle.UNRELATED)
        .add(painelPastagemLayout.createParallelGroup(GroupLayout.LEADING, false)
          .add(areaTotalPastagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
          .add(labelAreaTotalPastagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
        .add(21, 21, 21)));
    // Third layout: stacks the two sections inside the white container.
    GroupLayout painelContainerLayout = new GroupLayout(painelContainer);

    painelContainer.setLayout(painelContainerLayout);
    // Both sections share the container's width, between standard container gaps.
    painelContainerLayout.setHorizontalGroup(
      painelContainerLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelContainerLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelContainerLayout.createParallelGroup(GroupLayout.LEADING)
          .add(painelRebanho, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
          .add(painelPastagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
        .addContainerGap())
    );
    // Herd section on top and pasture section below, each at its preferred height; the growing
    // bottom gap takes up any extra height.
    painelContainerLayout.setVerticalGroup(
      painelContainerLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelContainerLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelRebanho, -2, GroupLayout.DEFAULT_SIZE, -2)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPastagem, -2, GroupLayout.DEFAULT_SIZE, -2)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767))
    );
    // Outermost layout, placing the container inside this panel.
    GroupLayout layout = new GroupLayout(this);

    setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(painelContainer, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
        .addContainerGap())
    );
    // The bottom gap is at least 18 pixels and grows, so the container keeps its preferred height
    // at the top.
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(painelContainer, -2, GroupLayout.DEFAULT_SIZE, -2)
        .addContainerGap(18, 32767))
    );

    // The result of getPlataforma() is cast to PlataformaITRPGD to reach getHelpPDF(), so a
    // platform of any other type raises ClassCastException here. The help ID is the same literal
    // that getNomeAjuda returns, so a change to one must be repeated in the other.
    PlataformaPPGD plataforma;
    ((PlataformaITRPGD) (plataforma = PlataformaPPGD.getPlataforma())).getHelpPDF().setHelpID(this, "Preenchimento de Fichas/Atividade Pecuária");
    // Single source of every binding below; the fields are bound to objects obtained once, here.
    AtividadePecuaria atividadePecuaria = ITRFacade.getDeclaracaoAberta().getAtividadePecuaria();

    // Rows 01 to 03 bind to the herd model: the row 01 fields read from getItemRebanhoGP().
    fatorAjusteGP.setInformacao(atividadePecuaria.getRebanho().getItemRebanhoGP().getFatorAjuste());
    qtdCabecasGP.setInformacao(atividadePecuaria.getRebanho().getItemRebanhoGP().getQtdCabecas());
    qtdCabecasAjustadoGP.setInformacao(atividadePecuaria.getRebanho().getItemRebanhoGP().getQtdCabecasAjustado());
    // The row 02 fields read from getItemRebanhoMP().
    fatorAjusteMP.setInformacao(atividadePecuaria.getRebanho().getItemRebanhoMP().getFatorAjuste());
    qtdCabecasMP.setInformacao(atividadePecuaria.getRebanho().getItemRebanhoMP().getQtdCabecas());
    qtdCabecasAjustadoMP.setInformacao(atividadePecuaria.getRebanho().getItemRebanhoMP().getQtdCabecasAjustado());
    // Row 03 binds to the herd total rather than to either item.
    totalRebanhoAjustado.setInformacao(atividadePecuaria.getRebanho().getTotalRebanhoAjustado());
    // Rows 04 to 13, órgão and data bind to getAreaServidaPastagem(); statement order here has no
    // effect on the screen order, which the layout fixes.
    pastagemEmFormacao.setInformacao(atividadePecuaria.getAreaServidaPastagem().getPastagemEmFormacao());
    pastagemAceita.setInformacao(atividadePecuaria.getAreaServidaPastagem().getPastagemAceita());
    pastagemCalculada.setInformacao(atividadePecuaria.getAreaServidaPastagem().getPastagemCalculada());
    pastagemDeclarada.setInformacao(atividadePecuaria.getAreaServidaPastagem().getPastagemDeclarada());
    implantadaObjetoProjetoTecnico.setInformacao(atividadePecuaria.getAreaServidaPastagem().getImplantadaObjetoProjetoTecnico());
    areaTotalPastagem.setInformacao(atividadePecuaria.getAreaServidaPastagem().getTotal());
    data.setInformacao(atividadePecuaria.getAreaServidaPastagem().getData());
    forrageiraCorte.setInformacao(atividadePecuaria.getAreaServidaPastagem().getForrageiraCorte());
    indiceLotacaoPecuaria.setInformacao(atividadePecuaria.getAreaServidaPastagem().getIndiceLotacaoPecuaria());
    orgao.setInformacao(atividadePecuaria.getAreaServidaPastagem().getOrgao());
    pastagemNativa.setInformacao(atividadePecuaria.getAreaServidaPastagem().getPastagemNativa());
    pastagemPlantada.setInformacao(atividadePecuaria.getAreaServidaPastagem().getPastagemPlantada());

    // setAceitaFoco(false) is applied to the factors, the adjusted counts, the herd total and rows
    // 07 to 10 and 13. Focus is left for rows 01 and 02, 04 to 06, 11 and 12, the órgão field and,
    // conditionally, the date.
    fatorAjusteGP.setAceitaFoco(false);
    fatorAjusteMP.setAceitaFoco(false);
    qtdCabecasAjustadoGP.setAceitaFoco(false);
    qtdCabecasAjustadoMP.setAceitaFoco(false);
    totalRebanhoAjustado.setAceitaFoco(false);
    pastagemDeclarada.setAceitaFoco(false);
    indiceLotacaoPecuaria.setAceitaFoco(false);
    pastagemCalculada.setAceitaFoco(false);
    pastagemAceita.setAceitaFoco(false);
    areaTotalPastagem.setAceitaFoco(false);
    // a data só recebe foco quando há área de projeto técnico informada
    data.getComponenteEditor().setFocusable(atividadePecuaria.getAreaServidaPastagem().getImplantadaObjetoProjetoTecnico().getConteudoAbsoluto().doubleValue() != 0);
    // The focusability computed just above is evaluated only once in this class. The observer,
    // built with this panel and attached to the row 12 model value, is what can react to later
    // changes to that value.
    atividadePecuaria.getAreaServidaPastagem().getImplantadaObjetoProjetoTecnico().addObservador(new PastagemFocoObserver(this));
  }

  /**
   * Focus target the host uses when the panel is shown: the row 01 average head count, the first
   * field on the sheet.
   */
  @Override
  public final JComponent getComponenteFoco() {
    return qtdCabecasGP;
  }

  /**
   * Title shown by the host for this sheet; the HTML br splits it into two lines.
   */
  @Override
  public final String getTitulo() {
    return "<html>Documento de Informação e Apuração do ITR - Diat<br>Informações sobre Atividade Pecuária</html>";
  }

  /**
   * Help topic name, which must match the ID registered with getHelpPDF() in the constructor.
   */
  @Override
  public final String getNomeAjuda() {
    return "Preenchimento de Fichas/Atividade Pecuária";
  }

  /**
   * Loads the 40-pixel sheet icon from the classpath on every call.
   */
  @Override
  public final ImageIcon getIcone() {
    return IconLoader.carregarIcone("/icones/ITR40x40/atividade_pecuaria.png");
  }
}
