/*
 * Shows the capital-gains calculation for one property item as a white results box under the title
 * "Apuração de Ganhos", with thirteen value fields, each paired with a caption. The no-argument
 * constructor creates, styles and lays out every widget and fills no data. The constructor that
 * takes an ItemDadosBemImovel runs it first, then gives each field one of the item's values. It
 * also picks the wording of the two captions above the last row from three yes/no indicators on
 * the item. getComponent hands the supertype the field in the top row.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditPorcentagem;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Every widget is built in the constructor and is only reached through the fields below, so a new
 * row needs a field, its creation, styling, a place in both layout groups and, in the data
 * constructor, a setInformacao call.
 */
public class PainelApuracaoSemReforma extends PainelDemonstrativoAb {

    private JEditValor campoGanhoResultado2;
    private JEditValor campoGanhoResultado3;
    private JEditValor campoGanhoResultado4;
    private JEditValor campoGanhoResultado5;
    /**
     * This field and campoValorReducaoOutroImovel, with their captions, serve three different
     * cases; the data constructor chooses the caption text, and both fields take their values from
     * the same getters in every case.
     */
    private JEditValor campoPercentualOutroImovel;
    /**
     * Only this field is a JEditPorcentagem; the other percentage fields, FR1, FR2 and
     * campoPercentualOutroImovel, are JEditValor.
     */
    private JEditPorcentagem campoPercentualReducao7713;
    private JEditValor campoPercentualReducaoFR2;
    private JEditValor campoPercentualReducaoFR1;
    private JEditValor campoValorReducaoOutroImovel;
    private JEditValor campoValorPassivelResultado1;
    private JEditValor campoValorReducao7713;
    private JEditValor campoValorReducaoFR2;
    private JEditValor campoValorReducaoFR1;
    private JLabel rotuloValorReducaoFR2;
    private JLabel rotuloGanhoResultado4;
    private JLabel rotuloGanhoResultado5;
    private JLabel rotuloValorPassivelResultado1;
    private JLabel rotuloPercentualReducao7713;
    private JLabel rotuloValorReducao7713;
    private JLabel rotuloGanhoResultado2;
    private JLabel rotuloPercentualReducaoFR1;
    private JLabel rotuloValorReducaoFR1;
    private JLabel rotuloGanhoResultado3;
    private JLabel rotuloPercentualReducaoFR2;
    /**
     * Bordered white box that holds all thirteen rows; the title label sits outside it, on the
     * outer panel.
     */
    private JPanel painelResultados;
    private JLabel rotuloPercentualOutroImovel;
    private JLabel rotuloTitulo;
    private JLabel rotuloValorReducaoOutroImovel;

    /** Creates new form PainelApuracaoSemReforma */
    public PainelApuracaoSemReforma() {
        // All widgets must exist before the styling and GroupLayout calls below reference them,
        // because each of those calls would throw NullPointerException on a null field.
        painelResultados = new JPanel();
        campoPercentualReducaoFR2 = new JEditValor();
        rotuloGanhoResultado2 = new JLabel();
        rotuloPercentualReducaoFR2 = new JLabel();
        campoValorReducao7713 = new JEditValor();
        campoValorReducaoFR2 = new JEditValor();
        rotuloValorReducao7713 = new JLabel();
        rotuloValorReducaoFR2 = new JLabel();
        campoPercentualReducao7713 = new JEditPorcentagem();
        campoGanhoResultado4 = new JEditValor();
        rotuloGanhoResultado4 = new JLabel();
        campoGanhoResultado2 = new JEditValor();
        campoPercentualReducaoFR1 = new JEditValor();
        rotuloPercentualReducaoFR1 = new JLabel();
        campoValorReducaoFR1 = new JEditValor();
        rotuloPercentualReducao7713 = new JLabel();
        rotuloValorReducaoFR1 = new JLabel();
        campoValorPassivelResultado1 = new JEditValor();
        campoGanhoResultado3 = new JEditValor();
        rotuloValorPassivelResultado1 = new JLabel();
        rotuloGanhoResultado3 = new JLabel();
        campoPercentualOutroImovel = new JEditValor();
        rotuloPercentualOutroImovel = new JLabel();
        campoValorReducaoOutroImovel = new JEditValor();
        rotuloValorReducaoOutroImovel = new JLabel();
        campoGanhoResultado5 = new JEditValor();
        rotuloGanhoResultado5 = new JLabel();
        rotuloTitulo = new JLabel();

        // The outer panel is light grey and the results box (next lines) is white, so the box
        // stands out under the title.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        painelResultados.setBackground(new Color(255, 255, 255));
        painelResultados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // Font style 0 is Font.PLAIN; each field and caption gets plain Arial 11, and only the
        // title (bold) differs.
        campoPercentualReducaoFR2.setFont(new Font("Arial", 0, 11)); // NOI18N

        rotuloGanhoResultado2.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloGanhoResultado2.setForeground(new Color(89, 89, 89));
        rotuloGanhoResultado2.setText("Ganho de Capital - Resultado 2 - R$");
        // The matte border draws only a 1-pixel bottom edge, giving each caption a thin grey rule
        // under its row; the fields get no such border.
        rotuloGanhoResultado2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloPercentualReducaoFR2.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloPercentualReducaoFR2.setForeground(new Color(89, 89, 89));
        rotuloPercentualReducaoFR2.setText("Percentual de Redução (Lei n° 11.196, de 2005 - FR2)");
        rotuloPercentualReducaoFR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoValorReducao7713.setFont(new Font("Arial", 0, 11)); // NOI18N

        campoValorReducaoFR2.setFont(new Font("Arial", 0, 11)); // NOI18N

        rotuloValorReducao7713.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloValorReducao7713.setForeground(new Color(89, 89, 89));
        rotuloValorReducao7713.setText("Valor de Redução - R$ (Lei n° 7.713, de 1988)");
        rotuloValorReducao7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloValorReducaoFR2.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloValorReducaoFR2.setForeground(new Color(89, 89, 89));
        rotuloValorReducaoFR2.setText("Valor de Redução - R$ (Lei n° 11.196, de 2005 - FR2)");
        rotuloValorReducaoFR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoPercentualReducao7713.setFont(new Font("Arial", 0, 11)); // NOI18N

        campoGanhoResultado4.setFont(new Font("Arial", 0, 11)); // NOI18N

        rotuloGanhoResultado4.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloGanhoResultado4.setForeground(new Color(89, 89, 89));
        rotuloGanhoResultado4.setText("Ganho de Capital - Resultado 4 - R$");
        rotuloGanhoResultado4.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoGanhoResultado2.setFont(new Font("Arial", 0, 11)); // NOI18N

        campoPercentualReducaoFR1.setFont(new Font("Arial", 0, 11)); // NOI18N

        rotuloPercentualReducaoFR1.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloPercentualReducaoFR1.setForeground(new Color(89, 89, 89));
        rotuloPercentualReducaoFR1.setText("Percentual de Redução (Lei n° 11.196, de 2005 - FR1)");
        rotuloPercentualReducaoFR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoValorReducaoFR1.setFont(new Font("Arial", 0, 11)); // NOI18N

        rotuloPercentualReducao7713.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloPercentualReducao7713.setForeground(new Color(89, 89, 89));
        rotuloPercentualReducao7713.setText("Percentual de Redução (Lei n° 7.713, de 1988)");
        rotuloPercentualReducao7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloValorReducaoFR1.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloValorReducaoFR1.setForeground(new Color(89, 89, 89));
        rotuloValorReducaoFR1.setText("Valor de Redução - R$ (Lei n° 11.196, de 2005 - FR1)");
        rotuloValorReducaoFR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoValorPassivelResultado1.setFont(new Font("Arial", 0, 11)); // NOI18N

        campoGanhoResultado3.setFont(new Font("Arial", 0, 11)); // NOI18N

        rotuloValorPassivelResultado1.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloValorPassivelResultado1.setForeground(new Color(89, 89, 89));
        rotuloValorPassivelResultado1.setText("Valor Passível de Redução - Resultado 1 - R$");
        rotuloValorPassivelResultado1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rotuloGanhoResultado3.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloGanhoResultado3.setForeground(new Color(89, 89, 89));
        rotuloGanhoResultado3.setText("Ganho de Capital - Resultado 3 - R$");
        rotuloGanhoResultado3.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoPercentualOutroImovel.setFont(new Font("Arial", 0, 11)); // NOI18N

        rotuloPercentualOutroImovel.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloPercentualOutroImovel.setForeground(new Color(89, 89, 89));
        rotuloPercentualOutroImovel.setText("Percentual de Redução - Aplicação em Outro Imóvel");
        rotuloPercentualOutroImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoValorReducaoOutroImovel.setFont(new Font("Arial", 0, 11)); // NOI18N

        rotuloValorReducaoOutroImovel.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloValorReducaoOutroImovel.setForeground(new Color(89, 89, 89));
        // This default text has no trailing " - R$"; the data constructor always replaces it, and
        // in every branch adds " - R$", so the default only shows on a panel built with the
        // no-argument constructor.
        rotuloValorReducaoOutroImovel.setText("Valor de Redução - Aplicação em Outro Imóvel");
        rotuloValorReducaoOutroImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoGanhoResultado5.setFont(new Font("Arial", 0, 11)); // NOI18N

        rotuloGanhoResultado5.setFont(new Font("Arial", 0, 11)); // NOI18N
        rotuloGanhoResultado5.setForeground(new Color(89, 89, 89));
        rotuloGanhoResultado5.setText("Ganho de Capital - Resultado 5 - R$");
        rotuloGanhoResultado5.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Inner layout: a column of captions on the left and a column of fields on the right, so
        // each caption must be added to both the horizontal and the vertical group or GroupLayout
        // will fail to place it.
        GroupLayout layout = new GroupLayout(painelResultados);
        painelResultados.setLayout(layout);
        // Horizontally, captions prefer 443 pixels and may stretch up to Short.MAX_VALUE, so extra
        // width goes to the caption column. The field column is a trailing-aligned group created
        // with resizable false. campoValorPassivelResultado1 is the only field given an explicit
        // preferred width (164); the others use their default size.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(rotuloGanhoResultado5, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                    .add(rotuloValorReducaoOutroImovel, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                    .add(rotuloPercentualOutroImovel, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                    .add(rotuloPercentualReducao7713, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                    .add(2, rotuloValorPassivelResultado1, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                    .add(rotuloValorReducao7713, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                    .add(rotuloGanhoResultado2, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                    .add(rotuloPercentualReducaoFR1, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                    .add(rotuloValorReducaoFR1, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                    .add(rotuloGanhoResultado3, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                    .add(rotuloPercentualReducaoFR2, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                    .add(rotuloValorReducaoFR2, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                    .add(rotuloGanhoResultado4, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(campoGanhoResultado5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(campoValorReducaoOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(campoPercentualOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(campoPercentualReducao7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(campoValorPassivelResultado1, GroupLayout.DEFAULT_SIZE, 164, Short.MAX_VALUE)
                    .add(1, campoValorReducao7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(1, campoGanhoResultado2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(1, campoPercentualReducaoFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(1, campoValorReducaoFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(1, campoGanhoResultado3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(1, campoPercentualReducaoFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(1, campoValorReducaoFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(1, campoGanhoResultado4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                )
                .addContainerGap()
            )
        );
        // Vertically, the rows run in this order: Resultado 1, 7713 percent, 7713 value, Resultado
        // 2, FR1 percent, FR1 value, Resultado 3, FR2 percent, FR2 value, Resultado 4, then the
        // two reduction rows for the other-property, single-property or small-value case, and
        // Resultado 5. This order differs from the horizontal listing, which does not set the row
        // order. Each row is a trailing-aligned group, so caption and field share a bottom edge.
        // The first ten rows are separated by UNRELATED gaps and the last three by smaller RELATED
        // gaps. The closing container gap may grow to Short.MAX_VALUE, so extra height collects
        // below the last row instead of spreading the rows apart.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(campoValorPassivelResultado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(rotuloValorPassivelResultado1)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(campoPercentualReducao7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(rotuloPercentualReducao7713)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(campoValorReducao7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(rotuloValorReducao7713)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(campoGanhoResultado2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(rotuloGanhoResultado2)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(campoPercentualReducaoFR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(rotuloPercentualReducaoFR1)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(campoValorReducaoFR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(rotuloValorReducaoFR1)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(campoGanhoResultado3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(rotuloGanhoResultado3)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(campoPercentualReducaoFR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(rotuloPercentualReducaoFR2)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(campoValorReducaoFR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(rotuloValorReducaoFR2)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(rotuloGanhoResultado4)
                    .add(campoGanhoResultado4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(rotuloPercentualOutroImovel)
                    .add(campoPercentualOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(rotuloValorReducaoOutroImovel)
                    .add(campoValorReducaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(rotuloGanhoResultado5)
                    .add(campoGanhoResultado5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );

        // Accessible names repeat the caption wording without " - R$" and the hyphen before
        // FR1/FR2. Only ten fields get one here: campoGanhoResultado5, campoPercentualOutroImovel
        // and campoValorReducaoOutroImovel are not named, so the caption choice made in the data
        // constructor is not mirrored in any accessible name.
        campoPercentualReducaoFR2.getAccessibleContext().setAccessibleName("Percentual de Redução (Lei n° 11.196, de 2005 FR2)");
        campoValorReducao7713.getAccessibleContext().setAccessibleName("Valor de Redução (Lei n° 7.713, de 1988)");
        campoValorReducaoFR2.getAccessibleContext().setAccessibleName("Valor de Redução (Lei n° 11.196, de 2005 FR2)");
        campoPercentualReducao7713.getAccessibleContext().setAccessibleName("Percentual de Redução (Lei n° 7.713, de 1988)");
        campoGanhoResultado4.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 4");
        campoGanhoResultado2.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 2");
        campoPercentualReducaoFR1.getAccessibleContext().setAccessibleName("Percentual de Redução (Lei n° 11.196, de 2005 FR1)");
        campoValorReducaoFR1.getAccessibleContext().setAccessibleName("Valor de Redução (Lei n° 11.196, de 2005 FR1)");
        campoValorPassivelResultado1.getAccessibleContext().setAccessibleName("Valor Passível de Redução Resultado 1");
        campoGanhoResultado3.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 3");

        // Style 1 is Font.BOLD; the title is the only bold, 12-point text in the panel.
        rotuloTitulo.setFont(new Font("Arial", 1, 12)); // NOI18N
        rotuloTitulo.setForeground(new Color(0, 74, 106));
        rotuloTitulo.setText("Apuração de Ganhos");

        // Outer layout: the title sits above the results box. The title is fixed at 156 pixels
        // wide, while the box fills the available width. The box keeps its preferred height, and
        // any extra height goes to the bottom gap.
        GroupLayout layoutPainelApuracao = new GroupLayout(this);
        this.setLayout(layoutPainelApuracao);
        layoutPainelApuracao.setHorizontalGroup(
            layoutPainelApuracao.createParallelGroup(GroupLayout.LEADING)
            .add(layoutPainelApuracao.createSequentialGroup()
                .addContainerGap()
                .add(layoutPainelApuracao.createParallelGroup(GroupLayout.LEADING)
                    .add(2, painelResultados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(rotuloTitulo, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap()
            )
        );
        layoutPainelApuracao.setVerticalGroup(
            layoutPainelApuracao.createParallelGroup(GroupLayout.LEADING)
            .add(layoutPainelApuracao.createSequentialGroup()
                .addContainerGap()
                .add(rotuloTitulo)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelResultados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
    }

    /**
     * Calls this() first so every widget exists and is laid out before setInformacao runs on it.
     * If imovel is null, the first getter call throws NullPointerException after the empty panel
     * is already built.
     */
    public PainelApuracaoSemReforma(ItemDadosBemImovel imovel) {
        this();
        
        // Each field gets the item value its caption names. The three non-obvious pairings are:
        // the top-row field takes getResultado1, the percent row of the last pair takes
        // getPercentualAplicado, and the value row takes getValorReducaoValorAlienacao, whatever
        // caption the ladder below picks.
        campoGanhoResultado2.setInformacao(imovel.getResultado2());
        campoGanhoResultado3.setInformacao(imovel.getResultado3());
        campoGanhoResultado4.setInformacao(imovel.getResultado4());
        campoGanhoResultado5.setInformacao(imovel.getResultado5());
        campoValorReducaoOutroImovel.setInformacao(imovel.getValorReducaoValorAlienacao());
        campoPercentualOutroImovel.setInformacao(imovel.getPercentualAplicado());
        campoPercentualReducao7713.setInformacao(imovel.getPercentualReducao7713());
        campoValorReducao7713.setInformacao(imovel.getValorReducao7713());
        campoPercentualReducaoFR2.setInformacao(imovel.getPercentualReducaoFR2());
        campoPercentualReducaoFR1.setInformacao(imovel.getPercentualReducaoFR1());
        campoValorPassivelResultado1.setInformacao(imovel.getResultado1());
        campoValorReducaoFR2.setInformacao(imovel.getValorReducaoFR2());
        campoValorReducaoFR1.setInformacao(imovel.getValorReducaoFR1());
        
        // Same reference as imovel under a short final name; only the caption ladder below uses
        // it.
        final ItemDadosBemImovel i = imovel;
        // The first branch wins whenever the above-exemption-limit indicator is "N", whatever the
        // other two indicators hold. The test is an exact, case-sensitive equals, so any other
        // text, such as "S", falls through to the next test.
        if (i.getIndConjuntoBensSuperiorAoLimiteIsencao().asString().equals("N")) {
            // These captions add " - R$" to the value row only; the percent row never carries a
            // currency suffix.
            rotuloPercentualOutroImovel.setText("Percentual de Redução - Bem de Pequeno Valor");
            rotuloValorReducaoOutroImovel.setText("Valor de Redução - Bem de Pequeno Valor - R$");
        }
        else if (i.getIndPropriedadeOutroImov().asString().equals("N") && i.getIndOutraAlienacao().asString().equals("N")) {
            rotuloPercentualOutroImovel.setText("Percentual de Redução - Único Imóvel");
            rotuloValorReducaoOutroImovel.setText("Valor de Redução - Único Imóvel - R$");
        }
        else {
            // The else branch repeats the constructor's default percent caption unchanged. For the
            // value caption it adds " - R$", so after this constructor all three branches end
            // their value caption the same way.
            rotuloPercentualOutroImovel.setText("Percentual de Redução - Aplicação em Outro Imóvel");
            rotuloValorReducaoOutroImovel.setText("Valor de Redução - Aplicação em Outro Imóvel - R$");
        }
    }

    /**
     * The override returns the Resultado 1 field, which is the top row in the vertical layout.
     * This is the same field that the layout gives an explicit 164-pixel preferred width.
     */
    @Override
    public final JComponent getComponent() {
        return campoValorPassivelResultado1;
    }
}
