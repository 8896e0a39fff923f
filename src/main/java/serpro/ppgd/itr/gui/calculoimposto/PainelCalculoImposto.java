/*
 * Builds the Swing form that shows the tax calculation of the open declaration. The form has ten
 * numbered rows, each made of a bold number, a caption and a value editor, grouped under three
 * headings. The constructor first creates and lays out every component in initComponents. It then
 * fetches the CalculoImposto of the declaration returned by ITRFacade.getDeclaracaoAberta(), hands
 * each editor its matching value through setInformacao, and switches focus off for the editors of
 * rows 04 to 08 and row 10. The overridden getters give the host the editor to focus first, a
 * two-line HTML title, a help name and an icon.
 */
package serpro.ppgd.itr.gui.calculoimposto;

import classes.IconLoader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.calculoimposto.CalculoImposto;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.PainelDeclaracaoAb;

/**
 * Supplies the four getters of PainelDeclaracaoAb overridden below. Every component field stays
 * null until initComponents runs, so no field may be touched before the constructor has called it.
 */
public class PainelCalculoImposto extends PainelDeclaracaoAb {

    /**
     * Editor of row 06, "ALÍQUOTA (%)". The constructor binds it to calculoImposto.getAliquota()
     * and makes it non-focusable.
     */
    private JEditValor aliquota;

    /**
     * Editor of row 07, "IMPOSTO CALCULADO". It is bound to getImpostoCalculado() and is
     * non-focusable.
     */
    private JEditValor impostoCalculado;

    /**
     * Editor of row 08, "IMPOSTO DEVIDO". It is bound to getImpostoDevido() and is non-focusable.
     */
    private JEditValor impostoDevido;

    /**
     * Editor of row 09, "Quantidade de quotas". It is bound to getQtdCotas() and is one of the
     * four editors left focusable.
     */
    private JEditValor qtdCotas;

    /**
     * Editor of row 02. Its caption field is rotuloValorConstrucoes, not a name matching this one.
     * It is bound to getValorBenfeitorias() and stays focusable.
     */
    private JEditValor valorBenfeitorias;

    /**
     * Editor of row 03, paired with rotuloValorCulturas. It is bound to getValorCulturas() and
     * stays focusable.
     */
    private JEditValor valorCulturas;

    /**
     * Editor of row 10, the quota value. It is bound to getValorQuota() and is non-focusable.
     */
    private JEditValor valorQuota;

    /**
     * Editor of row 04, "VALOR DA TERRA NUA". It is bound to getValorTerraNua() and is
     * non-focusable.
     */
    private JEditValor valorTerraNua;

    /**
     * Editor of row 05, the taxable bare-land value. It sits under the "Cálculo do Imposto"
     * heading, is bound to getValorTerraNuaTributavel() and is non-focusable.
     */
    private JEditValor valorTerraNuaTributavel;

    /**
     * Editor of row 01. It is bound to getValorTotalImovel(), stays focusable and is the component
     * getComponenteFoco returns. It also carries the only explicit preferred width, 168, in the
     * editor column.
     */
    private JEditValor valorTotalImovel;

    /**
     * Caption of row 06. Like the captions of rows 04 to 08, it gets no explicit size, so its
     * minimum width comes from its own text.
     */
    private JLabel rotuloAliquota;

    private JLabel rotuloImpostoCalculado;

    private JLabel rotuloValorQuota;

    /**
     * Heading shown above row 05, even though rows 05 to 08 are laid out after it in the vertical
     * group only.
     */
    private JLabel tituloCalculoImposto;

    /**
     * Heading shown above rows 09 and 10.
     */
    private JLabel tituloParcelamento;

    private JLabel rotuloImpostoDevido;

    private JLabel rotuloValorTotalImovel;

    /**
     * Caption of row 09. It is the only caption with an explicit preferred width, 386, in the
     * horizontal group.
     */
    private JLabel rotuloQtdCotas;

    /**
     * The ten number labels, lblNumero01 to lblNumero10, read "01." to "10.". Each is pinned to 27
     * pixels wide, so every caption starts at the same x position.
     */
    private JLabel lblNumero01;

    private JLabel lblNumero02;

    private JLabel lblNumero03;

    private JLabel rotuloValorConstrucoes;

    private JLabel lblNumero04;

    private JLabel lblNumero05;

    private JLabel lblNumero06;

    private JLabel lblNumero07;

    private JLabel lblNumero08;

    private JLabel lblNumero09;

    private JLabel lblNumero10;

    private JLabel rotuloValorCulturas;

    private JLabel rotuloValorTerraNua;

    private JLabel rotuloValorTerraNuaTributavel;

    /**
     * Inner white panel with a line border that holds all headings and rows. It is the only
     * component laid out directly on this panel.
     */
    private JPanel painelCampos;

    /**
     * Heading above rows 01 to 04. The vertical group fixes it at 16 pixels high, although its
     * size properties say 70.
     */
    private JLabel tituloTerraNua;

    /**
     * Cria um novo PainelCalculoImposto.
     */
    public PainelCalculoImposto() {
        // initComponents must run first because every editor is null until it does, so moving the
        // setInformacao calls above it would throw a NullPointerException.
        initComponents();
        /* Help ID */
        PlataformaPPGD
                .getPlataforma()
                .setHelpID(
                        this,
                        "Preenchimento de Fichas/Cálculo do Valor da Terra Nua e do Imposto e Parcelamento");

        // The calculation object is looked up only once, during construction, and nothing else in
        // this class reads it again.
        CalculoImposto calculoImposto = ITRFacade.getDeclaracaoAberta().getCalculoImposto();

        // Each editor is paired with the getter of the same name, except that valorBenfeitorias is
        // the field shown under the caption held in rotuloValorConstrucoes. Pairing an editor with
        // the wrong getter would show another row's value without any error.
        aliquota.setInformacao(calculoImposto.getAliquota());
        impostoCalculado.setInformacao(calculoImposto.getImpostoCalculado());
        impostoDevido.setInformacao(calculoImposto.getImpostoDevido());
        qtdCotas.setInformacao(calculoImposto.getQtdCotas());
        valorBenfeitorias.setInformacao(calculoImposto.getValorBenfeitorias());
        valorCulturas.setInformacao(calculoImposto.getValorCulturas());
        valorQuota.setInformacao(calculoImposto.getValorQuota());
        valorTerraNua.setInformacao(calculoImposto.getValorTerraNua());
        valorTerraNuaTributavel.setInformacao(calculoImposto
                .getValorTerraNuaTributavel());
        valorTotalImovel.setInformacao(calculoImposto.getValorTotalImovel());

        // Estes campos não recebem foco
        valorTerraNua.setAceitaFoco(false);
        // After these calls, only rows 01, 02, 03 and 09 remain focusable. Row 01's editor is also
        // the initial focus target, so the first focus lands on a field that can take it.
        valorTerraNuaTributavel.setAceitaFoco(false);
        aliquota.setAceitaFoco(false);
        impostoCalculado.setAceitaFoco(false);
        impostoDevido.setAceitaFoco(false);
        valorQuota.setAceitaFoco(false);
    }

    /**
     * The editor returned here, valorTotalImovel, must stay out of the setAceitaFoco(false) list,
     * or the host would be directed to a component that refuses focus.
     */
    @Override
    public final JComponent getComponenteFoco() {
        return valorTotalImovel;
    }

    /**
     * The "<html>" prefix and the "<br>" let a Swing text component that renders HTML show the
     * text on two lines, with the declaration name above the form name.
     */
    @Override
    public final String getTitulo() {
        return "<html>Documento de Informação e Apuração do ITR - Diat<br>"
                + "Cálculo do Valor da Terra Nua e do Imposto e Parcelamento</html>";
    }

    /**
     * The text is identical to the help ID passed to setHelpID in the constructor, so a change to
     * one should be made to the other as well.
     */
    @Override
    public final String getNomeAjuda() {
        return "Preenchimento de Fichas/Cálculo do Valor da Terra Nua e do Imposto e Parcelamento";
    }

    /**
     * The icon path is resolved by IconLoader.carregarIcone, and each call loads it again, since
     * nothing here caches the result.
     */
    @Override
    public final ImageIcon getIcone() {
        return IconLoader.carregarIcone("/icones/ITR40x40/calculo_imposto.png");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        // All components are created before any is configured because the GroupLayout code below
        // refers to every one of them. A field left unassigned here would be null when it is added
        // to a group.
        painelCampos = new JPanel();
        lblNumero01 = new JLabel();
        rotuloValorTotalImovel = new JLabel();
        valorTotalImovel = new JEditValor();
        lblNumero02 = new JLabel();
        rotuloValorConstrucoes = new JLabel();
        valorBenfeitorias = new JEditValor();
        lblNumero03 = new JLabel();
        rotuloValorCulturas = new JLabel();
        valorCulturas = new JEditValor();
        lblNumero04 = new JLabel();
        rotuloValorTerraNua = new JLabel();
        valorTerraNua = new JEditValor();
        tituloTerraNua = new JLabel();
        lblNumero05 = new JLabel();
        rotuloValorTerraNuaTributavel = new JLabel();
        valorTerraNuaTributavel = new JEditValor();
        lblNumero06 = new JLabel();
        rotuloAliquota = new JLabel();
        aliquota = new JEditValor();
        lblNumero07 = new JLabel();
        rotuloImpostoCalculado = new JLabel();
        impostoCalculado = new JEditValor();
        lblNumero08 = new JLabel();
        rotuloImpostoDevido = new JLabel();
        impostoDevido = new JEditValor();
        tituloCalculoImposto = new JLabel();
        lblNumero09 = new JLabel();
        rotuloQtdCotas = new JLabel();
        qtdCotas = new JEditValor();
        lblNumero10 = new JLabel();
        rotuloValorQuota = new JLabel();
        valorQuota = new JEditValor();
        tituloParcelamento = new JLabel();

        // The outer panel's preferred size of 640 by 467 is the size it asks for. The vertical
        // layout at the end keeps painelCampos at its own preferred height inside it.
        setBackground(new Color(240, 245, 240));
        setPreferredSize(new Dimension(640, 467));
        // The white inner panel with a 1-pixel line border sets the bordered form apart from the
        // tinted outer background.
        painelCampos.setBackground(new Color(255, 255, 255));
        painelCampos
                .setBorder(BorderFactory.createLineBorder(new Color(211, 222,
                        232)));
        // In the Font constructor, style 1 is Font.BOLD and style 0 is Font.PLAIN. Number labels
        // and headings are bold, and captions are plain. Right alignment pushes each number
        // against its caption.
        lblNumero01.setFont(new Font("Arial", 1, 11));
        lblNumero01.setForeground(new Color(30, 105, 140));
        lblNumero01.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNumero01.setText("01.");

        // Each caption uses a bottom-only matte border, 0 top, 0 left, 1 bottom and 0 right, which
        // draws a light 1-pixel underline under the row text.
        rotuloValorTotalImovel.setFont(new Font("Arial", 0, 11));
        rotuloValorTotalImovel.setText("Valor total do imóvel");
        rotuloValorTotalImovel.setBorder(BorderFactory
                .createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // Setting the minimum to 350 by 17 matters because the horizontal group adds this caption
        // with DEFAULT_SIZE as its minimum, so the caption column cannot shrink below 350 pixels.
        // The 17-pixel height is overridden, since the vertical group fixes the caption at 20
        // pixels.
        rotuloValorTotalImovel.setMaximumSize(new Dimension(350, 17));
        rotuloValorTotalImovel.setMinimumSize(new Dimension(350, 17));
        rotuloValorTotalImovel.setPreferredSize(new Dimension(350, 17));
        // The horizontal group gives this editor an explicit preferred width of 168, so only the
        // minimum of 70 by 20 still counts there. Vertically it keeps its own preferred height,
        // 20.
        valorTotalImovel.setMinimumSize(new Dimension(70, 20));
        valorTotalImovel.setPreferredSize(new Dimension(70, 20));
        lblNumero02.setFont(new Font("Arial", 1, 11));
        lblNumero02.setForeground(new Color(30, 105, 140));
        lblNumero02.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNumero02.setText("02.");

        // Rows 02, 03 and 09 repeat row 01's fixed 350 by 17 size, which keeps their caption
        // widths equal.
        rotuloValorConstrucoes.setFont(new Font("Arial", 0, 11));
        rotuloValorConstrucoes
                .setText("Valor das construções, instalações e benfeitorias");
        rotuloValorConstrucoes.setBorder(BorderFactory.createMatteBorder(0, 0,
                1, 0, new Color(230, 230, 230)));
        rotuloValorConstrucoes.setMaximumSize(new Dimension(350, 17));
        rotuloValorConstrucoes.setMinimumSize(new Dimension(350, 17));
        rotuloValorConstrucoes.setPreferredSize(new Dimension(350, 17));
        lblNumero03.setFont(new Font("Arial", 1, 11));
        lblNumero03.setForeground(new Color(30, 105, 140));
        lblNumero03.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNumero03.setText("03.");

        rotuloValorCulturas.setFont(new Font("Arial", 0, 11));
        rotuloValorCulturas
                .setText("Valor das culturas, pastagens cultivadas e melhoradas e florestas plantadas");
        rotuloValorCulturas.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
                0, new Color(230, 230, 230)));
        rotuloValorCulturas.setMaximumSize(new Dimension(350, 17));
        rotuloValorCulturas.setMinimumSize(new Dimension(350, 17));
        rotuloValorCulturas.setPreferredSize(new Dimension(350, 17));
        // Row 04 starts the bare-land result rows. From here to row 08, the captions set no
        // explicit size.
        lblNumero04.setFont(new Font("Arial", 1, 11));
        lblNumero04.setForeground(new Color(30, 105, 140));
        lblNumero04.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNumero04.setText("04.");

        rotuloValorTerraNua.setFont(new Font("Arial", 0, 11));
        rotuloValorTerraNua.setText("VALOR DA TERRA NUA");
        rotuloValorTerraNua.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
                0, new Color(230, 230, 230)));
        // Headings use a 12-point bold font in the same blue as the number labels, and they are
        // left-aligned. They span the full width because the horizontal group gives them
        // Short.MAX_VALUE as their maximum.
        tituloTerraNua.setFont(new Font("Arial", 1, 12));
        tituloTerraNua.setForeground(new Color(30, 105, 140));
        tituloTerraNua.setHorizontalAlignment(SwingConstants.LEFT);
        tituloTerraNua.setText("Cálculo do Valor da Terra Nua");
        tituloTerraNua.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
                new Color(230, 230, 230)));
        // Only the 90-pixel minimum width takes effect through DEFAULT_SIZE in the horizontal
        // group. The 70-pixel height is replaced by the fixed 16 set in the vertical group.
        tituloTerraNua.setMaximumSize(new Dimension(90, 70));
        tituloTerraNua.setMinimumSize(new Dimension(90, 70));
        tituloTerraNua.setPreferredSize(new Dimension(90, 70));
        lblNumero05.setFont(new Font("Arial", 1, 11));
        lblNumero05.setForeground(new Color(30, 105, 140));
        lblNumero05.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNumero05.setText("05.");

        rotuloValorTerraNuaTributavel.setFont(new Font("Arial", 0, 11));
        rotuloValorTerraNuaTributavel.setText("VALOR DA TERRA NUA TRIBUTÁVEL");
        rotuloValorTerraNuaTributavel.setBorder(BorderFactory
                .createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        lblNumero06.setFont(new Font("Arial", 1, 11));
        lblNumero06.setForeground(new Color(30, 105, 140));
        lblNumero06.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNumero06.setText("06.");

        // The "%" in the caption only labels the value shown. This class does no scaling of the
        // value bound in the constructor.
        rotuloAliquota.setFont(new Font("Arial", 0, 11));
        rotuloAliquota.setText("ALÍQUOTA (%)");
        rotuloAliquota.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
                new Color(230, 230, 230)));
        lblNumero07.setFont(new Font("Arial", 1, 11));
        lblNumero07.setForeground(new Color(30, 105, 140));
        lblNumero07.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNumero07.setText("07.");

        rotuloImpostoCalculado.setFont(new Font("Arial", 0, 11));
        rotuloImpostoCalculado.setText("IMPOSTO CALCULADO");
        rotuloImpostoCalculado.setBorder(BorderFactory.createMatteBorder(0, 0,
                1, 0, new Color(230, 230, 230)));
        lblNumero08.setFont(new Font("Arial", 1, 11));
        lblNumero08.setForeground(new Color(30, 105, 140));
        lblNumero08.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNumero08.setText("08.");

        rotuloImpostoDevido.setFont(new Font("Arial", 0, 11));
        rotuloImpostoDevido.setText("IMPOSTO DEVIDO");
        rotuloImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
                0, new Color(230, 230, 230)));
        tituloCalculoImposto.setFont(new Font("Arial", 1, 12));
        tituloCalculoImposto.setForeground(new Color(30, 105, 140));
        tituloCalculoImposto.setHorizontalAlignment(SwingConstants.LEFT);
        tituloCalculoImposto.setText("Cálculo do Imposto");
        tituloCalculoImposto.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
                0, new Color(230, 230, 230)));
        // As with tituloTerraNua, the declared 70-pixel height does not apply. The vertical group
        // pins this heading to 21 pixels.
        tituloCalculoImposto.setMaximumSize(new Dimension(90, 70));
        tituloCalculoImposto.setMinimumSize(new Dimension(90, 70));
        tituloCalculoImposto.setPreferredSize(new Dimension(90, 70));
        lblNumero09.setFont(new Font("Arial", 1, 11));
        lblNumero09.setForeground(new Color(30, 105, 140));
        lblNumero09.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNumero09.setText("09.");

        rotuloQtdCotas.setFont(new Font("Arial", 0, 11));
        rotuloQtdCotas.setText("Quantidade de quotas");
        rotuloQtdCotas.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
                new Color(230, 230, 230)));
        rotuloQtdCotas.setMaximumSize(new Dimension(350, 17));
        rotuloQtdCotas.setMinimumSize(new Dimension(350, 17));
        rotuloQtdCotas.setPreferredSize(new Dimension(350, 17));
        lblNumero10.setFont(new Font("Arial", 1, 11));
        lblNumero10.setForeground(new Color(30, 105, 140));
        lblNumero10.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNumero10.setText("10.");

        rotuloValorQuota.setFont(new Font("Arial", 0, 11));
        rotuloValorQuota.setText("VALOR DA QUOTA OU DA QUOTA ÚNICA");
        rotuloValorQuota.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
                new Color(230, 230, 230)));
        // This caption sets only a preferred size, 286 by 14. Its minimum width therefore comes
        // from its text, and its 14-pixel height is replaced by the fixed 20 of the vertical
        // group.
        rotuloValorQuota.setPreferredSize(new Dimension(286, 14));
        tituloParcelamento.setFont(new Font("Arial", 1, 12));
        tituloParcelamento.setForeground(new Color(30, 105, 140));
        tituloParcelamento.setHorizontalAlignment(SwingConstants.LEFT);
        tituloParcelamento.setText("Parcelamento");
        tituloParcelamento.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
                0, new Color(230, 230, 230)));
        // The 35-pixel height set here is overridden to 19 by the vertical group, and only the
        // 90-pixel minimum width is used.
        tituloParcelamento.setMaximumSize(new Dimension(90, 35));
        tituloParcelamento.setMinimumSize(new Dimension(90, 35));
        tituloParcelamento.setPreferredSize(new Dimension(90, 35));
        // The layout is bound to painelCampos. GroupLayout adds each component to this container
        // itself when the component first appears in a group, which is why there are no
        // painelCampos.add calls.
        GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
        painelCampos.setLayout(painelCamposLayout);
        // Horizontally, one parallel column holds the three headings at full width and a sequence
        // of two parts. The first part is a column of "number + caption" rows. The second is a
        // 3-pixel gap followed by a non-resizable column of the ten editors. Because that editor
        // column has the fixed width of its widest preferred member (at least 168), and every
        // editor may grow to Short.MAX_VALUE, all editors end up the same width. Extra panel width
        // goes to the captions. Rows are listed 10 down to 03, then 01 and 02; the order inside a
        // parallel group does not affect position.
        painelCamposLayout
                .setHorizontalGroup(painelCamposLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(painelCamposLayout
                                .createSequentialGroup()
                                .addContainerGap()
                                .add(painelCamposLayout
                                        .createParallelGroup(
                                                GroupLayout.LEADING)
                                        .add(tituloParcelamento,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                Short.MAX_VALUE)
                                        .add(tituloCalculoImposto,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                Short.MAX_VALUE)
                                        .add(tituloTerraNua,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                Short.MAX_VALUE)
                                        .add(painelCamposLayout
                                                .createSequentialGroup()
                                                .add(painelCamposLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(painelCamposLayout
                                                                .createSequentialGroup()
                                                                .add(lblNumero10,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        27,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        LayoutStyle.RELATED)
                                                                .add(rotuloValorQuota,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        Short.MAX_VALUE))
                                                        .add(painelCamposLayout
                                                                .createSequentialGroup()
                                                                .add(lblNumero09,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        27,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        LayoutStyle.RELATED)
                                                                .add(rotuloQtdCotas,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        386,
                                                                        Short.MAX_VALUE))
                                                        .add(painelCamposLayout
                                                                .createSequentialGroup()
                                                                .add(lblNumero08,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        27,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        LayoutStyle.RELATED)
                                                                .add(rotuloImpostoDevido,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        Short.MAX_VALUE))
                                                        .add(painelCamposLayout
                                                                .createSequentialGroup()
                                                                .add(lblNumero07,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        27,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        LayoutStyle.RELATED)
                                                                .add(rotuloImpostoCalculado,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        Short.MAX_VALUE))
                                                        .add(painelCamposLayout
                                                                .createSequentialGroup()
                                                                .add(lblNumero06,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        27,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        LayoutStyle.RELATED)
                                                                .add(rotuloAliquota,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        Short.MAX_VALUE))
                                                        .add(painelCamposLayout
                                                                .createSequentialGroup()
                                                                .add(lblNumero05,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        27,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        LayoutStyle.RELATED)
                                                                .add(rotuloValorTerraNuaTributavel,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        Short.MAX_VALUE))
                                                        .add(painelCamposLayout
                                                                .createSequentialGroup()
                                                                .add(lblNumero04,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        27,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        LayoutStyle.RELATED)
                                                                .add(rotuloValorTerraNua,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        Short.MAX_VALUE))
                                                        .add(painelCamposLayout
                                                                .createSequentialGroup()
                                                                .add(lblNumero03,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        27,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        LayoutStyle.RELATED)
                                                                .add(rotuloValorCulturas,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        Short.MAX_VALUE))
                                                        .add(painelCamposLayout
                                                                .createSequentialGroup()
                                                                .add(lblNumero01,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        27,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        LayoutStyle.RELATED)
                                                                .add(rotuloValorTotalImovel,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        Short.MAX_VALUE))
                                                        .add(painelCamposLayout
                                                                .createSequentialGroup()
                                                                .add(lblNumero02,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        27,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        LayoutStyle.RELATED)
                                                                .add(rotuloValorConstrucoes,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        GroupLayout.DEFAULT_SIZE,
                                                                        Short.MAX_VALUE)))
                                                .add(3, 3, 3)
                                                .add(painelCamposLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING,
                                                                false)
                                                        .add(valorTotalImovel,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                168,
                                                                Short.MAX_VALUE)
                                                        .add(valorBenfeitorias,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(valorCulturas,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(valorTerraNua,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(valorTerraNuaTributavel,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(aliquota,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(impostoCalculado,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(impostoDevido,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(qtdCotas,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(valorQuota,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE))))
                        .addContainerGap()));
        // From top to bottom, the vertical sequence is: a container gap, the 16-pixel heading,
        // rows 01 to 04, the 21-pixel heading, rows 05 to 08, the 19-pixel heading, and rows 09
        // and 10, ending with a gap that may grow to Short.MAX_VALUE. Section breaks use UNRELATED
        // gaps and rows within a section use RELATED gaps. In each row, number and caption share a
        // BASELINE group at a fixed 20 pixels high, and the editor keeps its preferred height. Row
        // 01 aligns the editor with the label pair along the top (LEADING), while rows 02 to 10
        // align along the bottom (TRAILING). When an editor is taller than 20 pixels, this changes
        // where the extra height appears.
        painelCamposLayout
                .setVerticalGroup(painelCamposLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(painelCamposLayout
                                .createSequentialGroup()
                                .addContainerGap()
                                .add(tituloTerraNua, GroupLayout.PREFERRED_SIZE,
                                        16, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(painelCamposLayout
                                        .createParallelGroup(GroupLayout.LEADING)
                                        .add(valorTotalImovel,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .add(painelCamposLayout
                                                .createParallelGroup(
                                                        GroupLayout.BASELINE)
                                                .add(lblNumero01,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE)
                                                .add(rotuloValorTotalImovel,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE)))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(painelCamposLayout
                                        .createParallelGroup(GroupLayout.TRAILING)
                                        .add(painelCamposLayout
                                                .createParallelGroup(
                                                        GroupLayout.BASELINE)
                                                .add(lblNumero02,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE)
                                                .add(rotuloValorConstrucoes,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE))
                                        .add(valorBenfeitorias,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(painelCamposLayout
                                        .createParallelGroup(GroupLayout.TRAILING)
                                        .add(painelCamposLayout
                                                .createParallelGroup(
                                                        GroupLayout.BASELINE)
                                                .add(lblNumero03,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE)
                                                .add(rotuloValorCulturas,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE))
                                        .add(valorCulturas,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(painelCamposLayout
                                        .createParallelGroup(GroupLayout.TRAILING)
                                        .add(painelCamposLayout
                                                .createParallelGroup(
                                                        GroupLayout.BASELINE)
                                                .add(lblNumero04,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE)
                                                .add(rotuloValorTerraNua,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE))
                                        .add(valorTerraNua,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(tituloCalculoImposto,
                                        GroupLayout.PREFERRED_SIZE, 21,
                                        GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(painelCamposLayout
                                        .createParallelGroup(GroupLayout.TRAILING)
                                        .add(painelCamposLayout
                                                .createParallelGroup(
                                                        GroupLayout.BASELINE)
                                                .add(lblNumero05,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE)
                                                .add(rotuloValorTerraNuaTributavel,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE))
                                        .add(valorTerraNuaTributavel,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(painelCamposLayout
                                        .createParallelGroup(GroupLayout.TRAILING)
                                        .add(painelCamposLayout
                                                .createParallelGroup(
                                                        GroupLayout.BASELINE)
                                                .add(lblNumero06,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE)
                                                .add(rotuloAliquota,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE))
                                        .add(aliquota,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(painelCamposLayout
                                        .createParallelGroup(GroupLayout.TRAILING)
                                        .add(painelCamposLayout
                                                .createParallelGroup(
                                                        GroupLayout.BASELINE)
                                                .add(lblNumero07,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE)
                                                .add(rotuloImpostoCalculado,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE))
                                        .add(impostoCalculado,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(painelCamposLayout
                                        .createParallelGroup(GroupLayout.TRAILING)
                                        .add(painelCamposLayout
                                                .createParallelGroup(
                                                        GroupLayout.BASELINE)
                                                .add(lblNumero08,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE)
                                                .add(rotuloImpostoDevido,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE))
                                        .add(impostoDevido,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(tituloParcelamento,
                                        GroupLayout.PREFERRED_SIZE, 19,
                                        GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(painelCamposLayout
                                        .createParallelGroup(GroupLayout.TRAILING)
                                        .add(painelCamposLayout
                                                .createParallelGroup(
                                                        GroupLayout.BASELINE)
                                                .add(lblNumero09,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE)
                                                .add(rotuloQtdCotas,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE))
                                        .add(qtdCotas,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(painelCamposLayout
                                        .createParallelGroup(GroupLayout.TRAILING)
                                        .add(painelCamposLayout
                                                .createParallelGroup(
                                                        GroupLayout.BASELINE)
                                                .add(lblNumero10,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE)
                                                .add(rotuloValorQuota,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        20,
                                                        GroupLayout.PREFERRED_SIZE))
                                        .add(valorQuota,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE,
                                        Short.MAX_VALUE)));

        // The outer layout places painelCampos between container gaps on the left and right, and
        // lets it stretch to fill the width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout
                .createParallelGroup(GroupLayout.LEADING).add(
                        layout
                                .createSequentialGroup()
                                .addContainerGap()
                                .add(painelCampos, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        Short.MAX_VALUE).addContainerGap()));
        // Vertically, painelCampos is held at its preferred height by PREFERRED_SIZE as both
        // minimum and maximum. Any extra height of this panel goes to the growable gap below it,
        // so the form rows never stretch apart.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
                .add(
                        layout.createSequentialGroup().addContainerGap().add(
                                painelCampos, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).addContainerGap(
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }

}
