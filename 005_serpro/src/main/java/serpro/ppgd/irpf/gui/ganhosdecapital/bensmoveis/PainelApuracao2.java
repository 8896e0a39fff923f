/*
 * Lays out a white, bordered card for one movable-asset item with three value fields: alienation
 * value, acquisition cost and the first capital-gain result. Each field sits beside its grey
 * caption, under a heading that carries the item's number and description. The item constructor
 * first runs the no-argument one, which creates and arranges every component. Only then does it
 * fill the heading and hand the item's Valor objects to the fields, so the fields must exist
 * before that step. As a PainelDemonstrativoAb it names the alienation-value field as the
 * component to receive focus.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelApuracao2 extends PainelDemonstrativoAb {

    /**
     * Value editors; each receives a Valor from the item in the item constructor, and keeps only
     * what initComponents set when the no-argument constructor is used alone.
     */
    private JEditValor custoAquisicao;
    private JEditValor ganhoCapitalResultado1;
    private JEditValor valorAlienacao;
    private JLabel labelValorAlienacao;
    private JLabel labelCustoAquisicao;
    private JLabel labelGanhoCapital;
    private JPanel painelCampos;
    /**
     * Heading label; initComponents gives it the text "01 -", and the item constructor replaces
     * that with number and description.
     */
    private JLabel labelNumeroItem;

    /**
     * Builds the layout with no item attached, so the heading keeps its initial text and no field
     * receives a Valor.
     */
    public PainelApuracao2() {
        initComponents();
    }

    /**
     * Chaining to this() runs initComponents first; without it every component used below would
     * still be null and the first setText would throw a NullPointerException.
     */
    public PainelApuracao2(ItemDadosBemMovel itemBemMovel) {
        this();

        // Heading text is the number, " - ", then the description; for example item 3 with
        // description "Carro" gives "3 - Carro".
        this.labelNumeroItem.setText(itemBemMovel.getNumeroItem() + " - " + itemBemMovel.getDescricao());
        String texto = this.labelNumeroItem.getText();
        // Headings over 60 characters are cut to their first 60 plus "...", 63 in all, and the
        // full text moves to the tooltip; a 75-character heading shows characters 0 to 59 then the
        // ellipsis, while one of exactly 60 is left whole with no tooltip.
        if (texto.length() > 60) {
            this.labelNumeroItem.setToolTipText(texto);
            this.labelNumeroItem.setText(texto.substring(0, 60) + "...");
        }
        // The alienation value is read from the item's apuração data object, not straight from the
        // item as the cost and result below are.
        this.valorAlienacao.setInformacao(itemBemMovel.getDadosApuracao().getAlienacao());
        this.custoAquisicao.setInformacao(itemBemMovel.getCusto());
        this.ganhoCapitalResultado1.setInformacao(itemBemMovel.getResultado1());

    }

    /**
     * Creates every component before styling any of them, then builds the inner card's layout
     * before the outer one, which only wraps the card in container gaps; called once, from the
     * no-argument constructor.
     */
    private void initComponents() {
        this.painelCampos = new JPanel();
        this.labelGanhoCapital = new JLabel();
        this.labelValorAlienacao = new JLabel();
        this.labelNumeroItem = new JLabel();
        this.labelCustoAquisicao = new JLabel();
        this.valorAlienacao = new JEditValor();
        this.custoAquisicao = new JEditValor();
        this.ganhoCapitalResultado1 = new JEditValor();

        // Light grey-blue panel background frames the white card configured just below.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        this.painelCampos.setBackground(new Color(255, 255, 255));
        this.painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // Captions share plain Arial 11 (style 0 is Font.PLAIN), dark grey text and a one-pixel
        // bottom rule drawn by the matte border.
        this.labelGanhoCapital.setFont(new Font("Arial", 0, 11));
        this.labelGanhoCapital.setForeground(new Color(89, 89, 89));
        this.labelGanhoCapital.setText("Ganho de Capital - Resultado 1");
        this.labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.labelValorAlienacao.setFont(new Font("Arial", 0, 11));
        this.labelValorAlienacao.setForeground(new Color(89, 89, 89));
        this.labelValorAlienacao.setText("Valor de Aliena\u00e7\u00e3o (R$)");
        this.labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.labelNumeroItem.setFont(new Font("Arial", 0, 12));
        this.labelNumeroItem.setText("01 -");

        this.labelCustoAquisicao.setFont(new Font("Arial", 0, 11));
        this.labelCustoAquisicao.setForeground(new Color(89, 89, 89));
        this.labelCustoAquisicao.setText("Custo de Aquisi\u00e7\u00e3o");
        this.labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.valorAlienacao.setFont(new Font("Arial", 0, 11));

        this.custoAquisicao.setFont(new Font("Arial", 0, 11));

        this.ganhoCapitalResultado1.setFont(new Font("Arial", 0, 11));

        // The card uses the swing-layout GroupLayout, whose groups are built with add rather than
        // addGroup/addComponent.
        GroupLayout painelCamposLayout = new GroupLayout(this.painelCampos);
        this.painelCampos.setLayout(painelCamposLayout);
        // Horizontally the heading sits alone above two columns: captions on the left at a
        // 195-pixel preferred width that can grow, and value fields on the right at 163 pixels,
        // after a related-kind preferred gap (argument 0).
        painelCamposLayout.setHorizontalGroup(
                painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(painelCamposLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
                                        .add(this.labelNumeroItem)
                                        .add(painelCamposLayout.createSequentialGroup()
                                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                                        .add(GroupLayout.LEADING, this.labelValorAlienacao, GroupLayout.DEFAULT_SIZE, 195, Short.MAX_VALUE)
                                                        .add(GroupLayout.LEADING, this.labelGanhoCapital, GroupLayout.DEFAULT_SIZE, 195, Short.MAX_VALUE)
                                                        .add(GroupLayout.LEADING, this.labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, 195, Short.MAX_VALUE))
                                                .addPreferredGap(0)
                                                .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
                                                        .add(GroupLayout.TRAILING, this.custoAquisicao, GroupLayout.PREFERRED_SIZE, 163, GroupLayout.PREFERRED_SIZE)
                                                        .add(GroupLayout.TRAILING, this.ganhoCapitalResultado1, GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE)
                                                        .add(this.valorAlienacao, GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE))))));
        // Linking horizontal size forces the three value fields to one common width, so the
        // fixed-size cost field lines up with the two growable ones.
        painelCamposLayout.linkSize(new Component[]{this.custoAquisicao, this.ganhoCapitalResultado1,
                this.valorAlienacao}, GroupLayout.HORIZONTAL);

        // Vertically the heading comes first, then a 13-pixel gap and three rows separated by 12
        // pixels. Each row is a trailing-aligned parallel group, so a 20-pixel caption and its
        // field share a bottom edge. The final container gap with Short.MAX_VALUE takes up spare
        // height and keeps the rows at the top.
        painelCamposLayout.setVerticalGroup(
                painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(painelCamposLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(painelCamposLayout.createSequentialGroup()
                                                .add(this.labelNumeroItem)
                                                .add(13, 13, 13)
                                                .add(this.labelValorAlienacao, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                        .add(this.valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .add(12, 12, 12)
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(this.labelCustoAquisicao, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                        .add(this.custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .add(12, 12, 12)
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(this.labelGanhoCapital, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                        .add(this.ganhoCapitalResultado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Accessible names give screen readers a label for each field, since the captions are not
        // linked to the fields through setLabelFor.
        this.valorAlienacao.getAccessibleContext().setAccessibleName("Valor de Aliena\u00e7\u00e3o em reais");
        this.custoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisi\u00e7\u00e3o");
        this.ganhoCapitalResultado1.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 1");

        // The outer layout only surrounds the card with default container gaps and lets it stretch
        // in both directions.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                                .addContainerGap()
                                .add(this.painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap()));

        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                                .addContainerGap()
                                .add(this.painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap()));
    }

    /**
     * Gives the base class the alienation-value field, the first row, as the component to focus;
     * final, so subclasses cannot change it.
     */
    @Override
    public final JComponent getComponenteFoco() {
        return valorAlienacao;
    }

}
