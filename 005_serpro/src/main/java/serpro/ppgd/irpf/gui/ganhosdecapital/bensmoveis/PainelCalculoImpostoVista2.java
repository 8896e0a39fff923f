/*
 * Shows the tax calculation for one movable-asset item as six caption/value rows: capital gain,
 * rate, tax due, tax paid, exempt income and income under exclusive taxation. Five values come
 * from the item. The rate row instead shows a Valor built here from the text "15,00" and marked
 * read-only, so it does not depend on the item. The item constructor runs the no-argument one
 * first to create every component, then fills the heading and fields. Captions sit in a growable
 * left column and all six fields in one fixed-width right column.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Valor;

public class PainelCalculoImpostoVista2 extends PainelDemonstrativoAb {

    /**
     * Rate field; unlike the other five, it gets a new Valor on each item construction instead of
     * one owned by the item.
     */
    private JEditValor aliquota;
    private JEditValor ganhoCapital;
    private JEditValor impostoDevido;
    private JEditValor impostoPago;
    private JEditValor isento;
    private JEditValor exclusivo;
    private JLabel labelGanhoCapital;
    private JLabel labelAliquota;
    private JLabel labelImpostoDevido;
    private JLabel labelImpostoPago;
    private JLabel labelIsento;
    private JLabel labelExclusivo;
    private JPanel painelCampos;
    /**
     * Heading label; it starts as "1 -" from initComponents, and the item constructor replaces
     * that text.
     */
    private JLabel labelNumeroItem;

    /**
     * Builds the panel without an item: the heading reads "1 -" and no field receives a Valor, the
     * rate included, since the rate is set only in the item constructor.
     */
    public PainelCalculoImpostoVista2() {
        initComponents();
    }

    /**
     * Calling this() first is required; initComponents creates the labels and fields touched
     * below.
     */
    public PainelCalculoImpostoVista2(ItemDadosBemMovel itemBemMovel) {
        this();

        this.labelNumeroItem.setText(itemBemMovel.getNumeroItem() + " - " + itemBemMovel.getDescricao());
        String texto = this.labelNumeroItem.getText();
        // Headings over 60 characters are cut to 60 plus "..." with the full text in the tooltip;
        // for example item "12" with a 70-character description makes "12 - " plus 70, or 75
        // characters, so only characters 0 to 59 show.
        if (texto.length() > 60) {
            this.labelNumeroItem.setToolTipText(texto);
            this.labelNumeroItem.setText(texto.substring(0, 60) + "...");
        }

        // setReadOnly(true) is applied to this Valor before it is handed to the field, so the flag
        // travels with the value object.
        Valor aliquotaValor = new Valor("15,00");
        aliquotaValor.setReadOnly(true);
        this.aliquota.setInformacao(aliquotaValor);

        // The remaining five fields get the item's own Valor objects, in top-to-bottom display
        // order.
        this.ganhoCapital.setInformacao(itemBemMovel.getGanhoCapital());
        this.impostoDevido.setInformacao(itemBemMovel.getImpostoDevido());
        this.impostoPago.setInformacao(itemBemMovel.getImpostoPago());
        this.isento.setInformacao(itemBemMovel.getIsento());
        this.exclusivo.setInformacao(itemBemMovel.getExclusivo());

    }

    /**
     * Creates each caption right after its field and styles them in the same pairs. It then builds
     * the card layout, sets accessible names and finally wraps the card in the outer layout.
     */
    private void initComponents() {
        this.painelCampos = new JPanel();
        this.ganhoCapital = new JEditValor();
        this.labelNumeroItem = new JLabel();
        this.labelGanhoCapital = new JLabel();
        this.aliquota = new JEditValor();
        this.labelAliquota = new JLabel();
        this.impostoDevido = new JEditValor();
        this.labelImpostoDevido = new JLabel();
        this.impostoPago = new JEditValor();
        this.labelImpostoPago = new JLabel();
        this.isento = new JEditValor();
        this.labelIsento = new JLabel();
        this.exclusivo = new JEditValor();
        this.labelExclusivo = new JLabel();

        // Light grey-blue panel background around the white card.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        this.painelCampos.setBackground(new Color(255, 255, 255));
        this.painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // Value fields use plain Arial 11 (style 0); captions also get dark grey text and a
        // one-pixel bottom rule from the matte border.
        this.ganhoCapital.setFont(new Font("Arial", 0, 11));

        this.labelNumeroItem.setFont(new Font("Arial", 0, 12));
        this.labelNumeroItem.setText("1 -");

        this.labelGanhoCapital.setFont(new Font("Arial", 0, 11));
        this.labelGanhoCapital.setForeground(new Color(89, 89, 89));
        this.labelGanhoCapital.setText("Ganho de Capital");
        this.labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.aliquota.setFont(new Font("Arial", 0, 11));

        this.labelAliquota.setFont(new Font("Arial", 0, 11));
        this.labelAliquota.setForeground(new Color(89, 89, 89));
        this.labelAliquota.setText("Al\u00edquota");
        this.labelAliquota.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.impostoDevido.setFont(new Font("Arial", 0, 11));

        this.labelImpostoDevido.setFont(new Font("Arial", 0, 11));
        this.labelImpostoDevido.setForeground(new Color(89, 89, 89));
        this.labelImpostoDevido.setText("Imposto Devido em Reais");
        this.labelImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.impostoPago.setFont(new Font("Arial", 0, 11));

        this.labelImpostoPago.setFont(new Font("Arial", 0, 11));
        this.labelImpostoPago.setForeground(new Color(89, 89, 89));
        this.labelImpostoPago.setText("Imposto Pago em Reais");
        this.labelImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.isento.setFont(new Font("Arial", 0, 11));

        this.labelIsento.setFont(new Font("Arial", 0, 11));
        this.labelIsento.setForeground(new Color(89, 89, 89));
        this.labelIsento.setText("Rendimento Isento e  N\u00e3o Tribut\u00e1vel");
        this.labelIsento.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.exclusivo.setFont(new Font("Arial", 0, 11));

        this.labelExclusivo.setFont(new Font("Arial", 0, 11));
        this.labelExclusivo.setForeground(new Color(89, 89, 89));
        this.labelExclusivo.setText("Rendimento Sujeito \u00e0 Tributa\u00e7\u00e3o Exclusiva");
        this.labelExclusivo.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Card layout with two columns shared by every row: heading and captions on the left,
        // value fields on the right.
        GroupLayout painelCamposLayout = new GroupLayout(this.painelCampos);
        this.painelCampos.setLayout(painelCamposLayout);
        // The card is one trailing-aligned sequence: caption column (each caption preferred 443,
        // growable), a related-kind gap, then the value column. The heading row is the heading
        // plus a fixed 429-pixel gap. The value column is created with resizable false, so extra
        // card width goes to the captions. Fields with Short.MAX_VALUE as maximum stretch to that
        // column's width, giving all six one shared width set by ganhoCapital's preferred 161 or a
        // wider field's default size.
        painelCamposLayout.setHorizontalGroup(
                painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING,
                                painelCamposLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                                .add(GroupLayout.LEADING, painelCamposLayout.createSequentialGroup()
                                                        .add(this.labelNumeroItem)
                                                        .add(429, 429, 429))
                                                .add(GroupLayout.LEADING, this.labelAliquota, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                                                .add(GroupLayout.LEADING, this.labelImpostoDevido, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                                                .add(GroupLayout.LEADING, this.labelImpostoPago, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                                                .add(GroupLayout.LEADING, this.labelIsento, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                                                .add(this.labelExclusivo, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
                                                .add(GroupLayout.LEADING, this.labelGanhoCapital, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE))
                                        .addPreferredGap(0)
                                        .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING, false)
                                                .add(GroupLayout.TRAILING, this.exclusivo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .add(GroupLayout.TRAILING, this.isento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .add(GroupLayout.TRAILING, this.impostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .add(GroupLayout.TRAILING, this.impostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .add(GroupLayout.TRAILING, this.aliquota, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .add(GroupLayout.TRAILING, this.ganhoCapital, GroupLayout.DEFAULT_SIZE, 161, Short.MAX_VALUE))
                                        .addContainerGap()));

        // Vertically the first row bottom-aligns the capital-gain field with a stack of heading,
        // 19-pixel gap and caption. Each later row follows an unrelated-kind gap (argument 1) and
        // bottom-aligns field with caption. The closing gap absorbs spare height so the rows stay
        // at the top.
        painelCamposLayout.setVerticalGroup(
                painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(painelCamposLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(this.ganhoCapital, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(painelCamposLayout.createSequentialGroup()
                                                .add(this.labelNumeroItem)
                                                .add(19, 19, 19)
                                                .add(this.labelGanhoCapital)))
                                .addPreferredGap(1)
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(this.aliquota, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(this.labelAliquota))
                                .addPreferredGap(1)
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(this.impostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(this.labelImpostoDevido))
                                .addPreferredGap(1)
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(this.impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(this.labelImpostoPago))
                                .addPreferredGap(1)
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(this.isento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(this.labelIsento))
                                .addPreferredGap(1)
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(this.exclusivo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(this.labelExclusivo))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Accessible names repeat the caption texts, since the captions are not attached to the
        // fields through setLabelFor.
        this.ganhoCapital.getAccessibleContext().setAccessibleName("Ganho de Capital");
        this.aliquota.getAccessibleContext().setAccessibleName("Al\u00edquota");
        this.impostoDevido.getAccessibleContext().setAccessibleName("Imposto Devido em Reais");
        this.impostoPago.getAccessibleContext().setAccessibleName("Imposto Pago em Reais");
        this.isento.getAccessibleContext().setAccessibleName("Rendimento Isento e  N\u00e3o Tribut\u00e1vel");
        this.exclusivo.getAccessibleContext().setAccessibleName("Rendimento Sujeito \u00e0 Tributa\u00e7\u00e3o Exclusiva");

        // The outer layout only wraps the card in default container gaps and lets it stretch in
        // both directions.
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
     * Focus lands on the capital-gain field, the top row of the card.
     */
    @Override
    public final JComponent getComponenteFoco() {
        return ganhoCapital;
    }

}
