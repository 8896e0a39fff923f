/*
 * Builds a form of ten captioned amount and percentage fields that shows one property item's gain
 * and reduction figures. The fields are stacked inside a white, bordered inner panel under a
 * heading label. The no-argument constructor creates and styles every component and arranges them
 * with GroupLayout. The constructor taking an ItemDadosBemImovel calls it first, then writes the
 * item's number and description into the heading and binds each field to one of the item's
 * Informacao values. getComponenteInicial returns the field in the top row.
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

public class PainelReducaoSemReforma882 extends PainelDemonstrativoAb {

    /**
     * The second constructor binds these result fields to getResultado2,
     * getValorResultadoAposReduc60 and getValorResultadoAposReduc35, in that order.
     */
    private JEditValor ganhoCapitalResultado2;
    private JEditValor ganhoCapitalResultado3;
    private JEditValor ganhoCapitalResultado4;
    /**
     * The 1988 percentage is the only JEditPorcentagem; the FR2 and FR1 percentages use JEditValor
     * and are bound to getFatorReducao35 and getFatorReducao60.
     */
    private JEditPorcentagem percentualReducao1988;
    private JEditValor percentualReducaoFR2;
    private JEditValor percentualReducaoFR1;
    /**
     * Bound to getResultado1, and placed in the top row of the form.
     */
    private JEditValor valorPassivelReducaoResultado1;
    /**
     * valorReducao1988 is bound to getTotalReducaoDiferida; valorReducaoFR2 and valorReducaoFR1
     * are bound to getValorReducao35 and getValorReducao60.
     */
    private JEditValor valorReducao1988;
    private JEditValor valorReducaoFR2;
    private JEditValor valorReducaoFR1;
    /**
     * Captions for the fields; each is paired with its field only by sharing a row in the inner
     * layout.
     */
    private JLabel labelValorReducaoFR2;
    private JLabel labelGanhoCapitalResultado4;
    private JLabel labelValorPassivelResultado1;
    private JLabel labelPercentualReducao1988;
    private JLabel labelValorReducao1988;
    private JLabel labelGanhoCapitalResultado2;
    private JLabel labelPercentualReducaoFR1;
    private JLabel labelValorReducaoFR1;
    private JLabel labelGanhoCapitalResultado3;
    private JLabel labelPercentualReducaoFR2;
    /**
     * Inner panel holding the heading, all captions and all fields; the outer panel holds only
     * this one.
     */
    private JPanel painelTabela;
    /**
     * Heading label, showing the placeholder "01 -" until the item constructor replaces it.
     */
    private JLabel labelNumeroItem;

    /**
     * Every component is created before any is configured, because the layouts further down refer
     * to all of them; the creation order has no effect on where they are placed.
     */
    public PainelReducaoSemReforma882() {
        painelTabela = new JPanel();
        percentualReducaoFR2 = new JEditValor();
        labelGanhoCapitalResultado2 = new JLabel();
        labelPercentualReducaoFR2 = new JLabel();
        valorReducao1988 = new JEditValor();
        valorReducaoFR2 = new JEditValor();
        labelValorReducao1988 = new JLabel();
        labelValorReducaoFR2 = new JLabel();
        percentualReducao1988 = new JEditPorcentagem();
        ganhoCapitalResultado4 = new JEditValor();
        labelGanhoCapitalResultado4 = new JLabel();
        ganhoCapitalResultado2 = new JEditValor();
        labelNumeroItem = new JLabel();
        percentualReducaoFR1 = new JEditValor();
        labelPercentualReducaoFR1 = new JLabel();
        valorReducaoFR1 = new JEditValor();
        labelPercentualReducao1988 = new JLabel();
        labelValorReducaoFR1 = new JLabel();
        valorPassivelReducaoResultado1 = new JEditValor();
        ganhoCapitalResultado3 = new JEditValor();
        labelValorPassivelResultado1 = new JLabel();
        labelGanhoCapitalResultado3 = new JLabel();

        // The outer panel gets a light grey-blue background, and the inner panel gets white with a
        // thin bluish line border, so the form reads as a card on a tinted page.
        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));

        painelTabela.setBackground(new java.awt.Color(255, 255, 255));
        painelTabela.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        // Font style 0 is Font.PLAIN; every field and caption uses plain Arial at size 11, and the
        // heading uses size 12.
        percentualReducaoFR2.setFont(new Font("Arial", 0, 11)); // NOI18N

        // Each caption gets dark grey text and a matte border one pixel thick on its bottom edge
        // only, which draws a light rule under its row.
        labelGanhoCapitalResultado2.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelGanhoCapitalResultado2.setForeground(new java.awt.Color(89, 89, 89));
        labelGanhoCapitalResultado2.setText("Ganho de Capital - Resultado 2");
        labelGanhoCapitalResultado2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelPercentualReducaoFR2.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelPercentualReducaoFR2.setForeground(new java.awt.Color(89, 89, 89));
        labelPercentualReducaoFR2.setText("Percentual de Redução (Lei n° 11.196, de 2005 - FR2)");
        labelPercentualReducaoFR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        valorReducao1988.setFont(new Font("Arial", 0, 11)); // NOI18N

        valorReducaoFR2.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelValorReducao1988.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelValorReducao1988.setForeground(new java.awt.Color(89, 89, 89));
        labelValorReducao1988.setText("Valor de Redução (Lei n° 7.713, de 1988)");
        labelValorReducao1988.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelValorReducaoFR2.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelValorReducaoFR2.setForeground(new java.awt.Color(89, 89, 89));
        labelValorReducaoFR2.setText("Valor de Redução (Lei n° 11.196, de 2005 - FR2)");
        labelValorReducaoFR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        percentualReducao1988.setFont(new Font("Arial", 0, 11)); // NOI18N

        ganhoCapitalResultado4.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelGanhoCapitalResultado4.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelGanhoCapitalResultado4.setForeground(new java.awt.Color(89, 89, 89));
        labelGanhoCapitalResultado4.setText("Ganho de Capital - Resultado 4");
        labelGanhoCapitalResultado4.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        ganhoCapitalResultado2.setFont(new Font("Arial", 0, 11)); // NOI18N

        // The heading's text is a placeholder that the item constructor overwrites.
        labelNumeroItem.setFont(new Font("Arial", 0, 12)); // NOI18N
        labelNumeroItem.setText("01 -");

        percentualReducaoFR1.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelPercentualReducaoFR1.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelPercentualReducaoFR1.setForeground(new java.awt.Color(89, 89, 89));
        labelPercentualReducaoFR1.setText("Percentual de Redução (Lei n° 11.196, de 2005 - FR1)");
        labelPercentualReducaoFR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        valorReducaoFR1.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelPercentualReducao1988.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelPercentualReducao1988.setForeground(new java.awt.Color(89, 89, 89));
        labelPercentualReducao1988.setText("Percentual de Redução (Lei n° 7.713, de 1988)");
        labelPercentualReducao1988.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelValorReducaoFR1.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelValorReducaoFR1.setForeground(new java.awt.Color(89, 89, 89));
        labelValorReducaoFR1.setText("Valor de Redução (Lei n° 11.196, de 2005 - FR1)");
        labelValorReducaoFR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        valorPassivelReducaoResultado1.setFont(new Font("Arial", 0, 11)); // NOI18N

        ganhoCapitalResultado3.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelValorPassivelResultado1.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelValorPassivelResultado1.setForeground(new java.awt.Color(89, 89, 89));
        labelValorPassivelResultado1.setText("Valor Passível de Redução - Resultado 1");
        labelValorPassivelResultado1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelGanhoCapitalResultado3.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelGanhoCapitalResultado3.setForeground(new java.awt.Color(89, 89, 89));
        labelGanhoCapitalResultado3.setText("Ganho de Capital - Resultado 3");
        labelGanhoCapitalResultado3.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // The inner panel is laid out with the swing-layout GroupLayout, in which every component
        // must appear in both the horizontal and the vertical groups.
        GroupLayout painelTabelaLayout = new GroupLayout(painelTabela);
        painelTabela.setLayout(painelTabelaLayout);
        // Horizontally, the heading sits alone at the left above a row made of a caption column
        // and a field column, with a related-size gap between them. Captions prefer 443 pixels and
        // may grow without limit, so extra panel width goes to them. The field column is a
        // non-resizable parallel group, so each stretchable field takes the group's width. That
        // width is the widest preferred width among the fields, with
        // valorPassivelReducaoResultado1 asking 164, so all fields line up at one width.
        painelTabelaLayout.setHorizontalGroup(painelTabelaLayout.createParallelGroup(GroupLayout.LEADING).add(
                painelTabelaLayout.createSequentialGroup().addContainerGap().add(
                        painelTabelaLayout.createParallelGroup(GroupLayout.LEADING).add(labelNumeroItem).add(GroupLayout.TRAILING,
                                painelTabelaLayout.createSequentialGroup().add(
                                        painelTabelaLayout.createParallelGroup(GroupLayout.LEADING).add(
                                                labelPercentualReducao1988, GroupLayout.DEFAULT_SIZE, 443,
                                                Short.MAX_VALUE).add(GroupLayout.TRAILING, labelValorPassivelResultado1, GroupLayout.DEFAULT_SIZE,
                                                443, Short.MAX_VALUE).add(labelValorReducao1988,
                                                GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelGanhoCapitalResultado2,
                                                GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelPercentualReducaoFR1,
                                                GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelValorReducaoFR1,
                                                GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelGanhoCapitalResultado3,
                                                GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelPercentualReducaoFR2,
                                                GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelValorReducaoFR2,
                                                GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelGanhoCapitalResultado4,
                                                GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)).addPreferredGap(
                                        LayoutStyle.RELATED).add(
                                        painelTabelaLayout.createParallelGroup(GroupLayout.LEADING, false).add(GroupLayout.TRAILING,
                                                percentualReducao1988, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(GroupLayout.TRAILING,
                                                valorPassivelReducaoResultado1, GroupLayout.DEFAULT_SIZE, 164,
                                                Short.MAX_VALUE).add(valorReducao1988, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(ganhoCapitalResultado2,
                                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
                                                percentualReducaoFR1, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(valorReducaoFR1,
                                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
                                                ganhoCapitalResultado3, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(percentualReducaoFR2,
                                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
                                                valorReducaoFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                                                Short.MAX_VALUE).add(ganhoCapitalResultado4, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))).addContainerGap()));
        // Vertically, the heading comes first, then a fixed 27-pixel gap. Ten rows follow,
        // separated by unrelated-size gaps, in this order: passable value, 1988 percentage, 1988
        // value, result 2, FR1 percentage, FR1 value, result 3, FR2 percentage, FR2 value and
        // result 4. Each row aligns caption and field at their bottom edges, and fields stay at
        // their preferred height. The closing container gap absorbs any extra height, so the rows
        // stay packed at the top.
        painelTabelaLayout.setVerticalGroup(painelTabelaLayout.createParallelGroup(GroupLayout.LEADING).add(
                painelTabelaLayout.createSequentialGroup().addContainerGap().add(labelNumeroItem).add(27, 27, 27).add(
                        painelTabelaLayout.createParallelGroup(GroupLayout.TRAILING).add(valorPassivelReducaoResultado1,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelValorPassivelResultado1)).addPreferredGap(LayoutStyle.UNRELATED).add(
                        painelTabelaLayout.createParallelGroup(GroupLayout.TRAILING).add(percentualReducao1988,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelPercentualReducao1988)).addPreferredGap(LayoutStyle.UNRELATED).add(
                        painelTabelaLayout.createParallelGroup(GroupLayout.TRAILING).add(valorReducao1988,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelValorReducao1988)).addPreferredGap(LayoutStyle.UNRELATED).add(
                        painelTabelaLayout.createParallelGroup(GroupLayout.TRAILING).add(ganhoCapitalResultado2,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelGanhoCapitalResultado2)).addPreferredGap(LayoutStyle.UNRELATED).add(
                        painelTabelaLayout.createParallelGroup(GroupLayout.TRAILING).add(percentualReducaoFR1,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelPercentualReducaoFR1)).addPreferredGap(LayoutStyle.UNRELATED).add(
                        painelTabelaLayout.createParallelGroup(GroupLayout.TRAILING).add(valorReducaoFR1,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelValorReducaoFR1)).addPreferredGap(LayoutStyle.UNRELATED).add(
                        painelTabelaLayout.createParallelGroup(GroupLayout.TRAILING).add(ganhoCapitalResultado3,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelGanhoCapitalResultado3)).addPreferredGap(LayoutStyle.UNRELATED).add(
                        painelTabelaLayout.createParallelGroup(GroupLayout.TRAILING).add(percentualReducaoFR2,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelPercentualReducaoFR2)).addPreferredGap(LayoutStyle.UNRELATED).add(
                        painelTabelaLayout.createParallelGroup(GroupLayout.TRAILING).add(valorReducaoFR2,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelValorReducaoFR2)).addPreferredGap(LayoutStyle.UNRELATED).add(
                        painelTabelaLayout.createParallelGroup(GroupLayout.TRAILING).add(ganhoCapitalResultado4,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelGanhoCapitalResultado4)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Accessible names give each field its caption's wording so assistive technology can
        // announce it; the FR names omit the hyphen the captions show.
        percentualReducaoFR2.getAccessibleContext().setAccessibleName("Percentual de Redução (Lei n° 11.196, de 2005 FR2)");
        valorReducao1988.getAccessibleContext().setAccessibleName("Valor de Redução (Lei n° 7.713, de 1988)");
        valorReducaoFR2.getAccessibleContext().setAccessibleName("Valor de Redução (Lei n° 11.196, de 2005 FR2)");
        percentualReducao1988.getAccessibleContext().setAccessibleName("Percentual de Redução (Lei n° 7.713, de 1988)");
        ganhoCapitalResultado4.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 4");
        ganhoCapitalResultado2.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 2");
        percentualReducaoFR1.getAccessibleContext().setAccessibleName("Percentual de Redução (Lei n° 11.196, de 2005 FR1)");
        valorReducaoFR1.getAccessibleContext().setAccessibleName("Valor de Redução (Lei n° 11.196, de 2005 FR1)");
        valorPassivelReducaoResultado1.getAccessibleContext()
                .setAccessibleName("Valor Passível de Redução Resultado 1");
        ganhoCapitalResultado3.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 3");

        // The outer layout keeps painelTabela between container gaps, stretches it across the full
        // width, holds it at its preferred height and leaves any spare height below it.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(painelTabela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(painelTabela, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE)));
    }

    /**
     * this() must run first, since it creates the fields bound below and sets the placeholder
     * heading that is overwritten next.
     */
    public PainelReducaoSemReforma882(ItemDadosBemImovel itemDadosBemImovel) {
        this();
        // The heading is the item number, a spaced hyphen and the description, so item 3 described
        // as Casa reads "3 - Casa"; a null part shows as the text null through string
        // concatenation.
        labelNumeroItem.setText(itemDadosBemImovel.getNumeroItem() + " - " + itemDadosBemImovel.getDescricao());

        // trunca textos longos, exibindo o texto completo no tooltip
        String txt = labelNumeroItem.getText();
        // A 75-character heading shows its first 60 characters plus "...", 63 characters in all,
        // with the full text as tooltip; a heading of 60 characters or fewer shows unchanged and
        // gets no tooltip.
        if (txt.length() > 60) {
            labelNumeroItem.setToolTipText(txt);
            labelNumeroItem.setText(txt.substring(0, 60) + "...");
        }

        // Each field is bound to one of the item's value objects; the FR1 rows use the getters
        // ending in 60 and the FR2 rows those ending in 35.
        ganhoCapitalResultado2.setInformacao(itemDadosBemImovel.getResultado2());
        ganhoCapitalResultado3.setInformacao(itemDadosBemImovel.getValorResultadoAposReduc60());
        ganhoCapitalResultado4.setInformacao(itemDadosBemImovel.getValorResultadoAposReduc35());
        percentualReducao1988.setInformacao(itemDadosBemImovel.getPercentualReducao());
        valorReducao1988.setInformacao(itemDadosBemImovel.getTotalReducaoDiferida());
        percentualReducaoFR2.setInformacao(itemDadosBemImovel.getFatorReducao35());
        percentualReducaoFR1.setInformacao(itemDadosBemImovel.getFatorReducao60());
        valorPassivelReducaoResultado1.setInformacao(itemDadosBemImovel.getResultado1());
        valorReducaoFR2.setInformacao(itemDadosBemImovel.getValorReducao35());
        valorReducaoFR1.setInformacao(itemDadosBemImovel.getValorReducao60());
    }

    @Override
    public final JComponent getComponenteInicial() {
        // The passable-value field, the first of the ten rows in vertical order.
        return valorPassivelReducaoResultado1;
    }
}
