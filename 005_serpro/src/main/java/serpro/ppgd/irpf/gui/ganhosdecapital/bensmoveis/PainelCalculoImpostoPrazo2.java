/*
 * Shows one movable-asset item as a heading with its number and description, a table of the item's
 * CPGC collection inside a scroll pane, and two value fields for exempt income and income under
 * exclusive taxation. The item constructor runs the no-argument one to build the components. It
 * then sets the heading, passes the collection to the table and hands the item's Valor objects to
 * the two fields. The table sits at a fixed height, and the scroll pane around it is what the
 * panel reports as its focus component.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import classes.TabelaColCPGC;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelCalculoImpostoPrazo2 extends PainelDemonstrativoAb {

    /**
     * Value editors; they receive the item's isento and exclusivo Valor objects only in the item
     * constructor.
     */
    private JEditValor exclusivo;
    private JEditValor isento;
    private JLabel labelIsento;
    private JLabel labelExclusivo;
    private JPanel painelCampos;
    private JScrollPane scrollPane;
    private JLabel labelNumeroItem;
    /**
     * Table created in initComponents, placed as the scroll pane's view, and given the item's
     * collection through setColecao.
     */
    private TabelaColCPGC tabelaColCpgc;

    /**
     * Builds the panel without an item: the heading reads "01 -", no collection is passed to the
     * table and no Valor to the fields.
     */
    public PainelCalculoImpostoPrazo2() {
        initComponents();
    }

    /**
     * this() must come first, because initComponents creates the table, label and fields
     * dereferenced below.
     */
    public PainelCalculoImpostoPrazo2(ItemDadosBemMovel itemBemMovel) {
        this();

        this.labelNumeroItem.setText(itemBemMovel.getNumeroItem() + " - " + itemBemMovel.getDescricao());
        String texto = this.labelNumeroItem.getText();
        // Headings longer than 60 characters show their first 60 plus "..." and keep the full text
        // as a tooltip; a heading of exactly 60 is left unchanged.
        if (texto.length() > 60) {
            this.labelNumeroItem.setToolTipText(texto);
            this.labelNumeroItem.setText(texto.substring(0, 60) + "...");
        }
        this.tabelaColCpgc.setColecao(itemBemMovel.getColCPGC());
        this.isento.setInformacao(itemBemMovel.getIsento());
        this.exclusivo.setInformacao(itemBemMovel.getExclusivo());

    }

    /**
     * Creates all components, styles them, lays out the white card and finally wraps it in the
     * panel's own layout.
     */
    private void initComponents() {
        this.painelCampos = new JPanel();
        this.labelNumeroItem = new JLabel();
        this.scrollPane = new JScrollPane();
        this.tabelaColCpgc = new TabelaColCPGC();
        this.isento = new JEditValor();
        this.labelIsento = new JLabel();
        this.labelExclusivo = new JLabel();
        this.exclusivo = new JEditValor();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        this.painelCampos.setBackground(new Color(255, 255, 255));
        this.painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        this.labelNumeroItem.setFont(new Font("Arial", 0, 12));
        this.labelNumeroItem.setText("01 -");

        // With the table as viewport view, it scrolls when its rows need more than the fixed
        // 305-pixel height set in the vertical layout.
        this.scrollPane.setViewportView(this.tabelaColCpgc);

        this.labelIsento.setFont(new Font("Arial", 0, 11));
        this.labelIsento.setForeground(new Color(89, 89, 89));
        this.labelIsento.setText("Rendimento Isento e N\u00e3o Tribut\u00e1vel");
        this.labelIsento.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.labelExclusivo.setFont(new Font("Arial", 0, 11));
        this.labelExclusivo.setForeground(new Color(89, 89, 89));
        this.labelExclusivo.setText("Rendimento Sujeito \u00e0 Tributa\u00e7\u00e3o Exclusiva");
        this.labelExclusivo.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        GroupLayout painelCamposLayout = new GroupLayout(this.painelCampos);
        this.painelCampos.setLayout(painelCamposLayout);
        // Horizontally the heading row ends in a fixed 86-pixel gap. Below it sit the scroll pane
        // (preferred 721, growable) and two caption/field rows. Captions take a preferred 523 and
        // can grow; fields sit at 186 to their right after a related-kind gap (argument 0).
        painelCamposLayout.setHorizontalGroup(
                painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(painelCamposLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
                                        .add(painelCamposLayout.createSequentialGroup()
                                                .add(this.labelNumeroItem, GroupLayout.DEFAULT_SIZE, 647, Short.MAX_VALUE)
                                                .add(86, 86, 86))
                                        .add(GroupLayout.TRAILING, painelCamposLayout.createSequentialGroup()
                                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                                        .add(GroupLayout.LEADING, this.scrollPane, GroupLayout.DEFAULT_SIZE, 721, Short.MAX_VALUE)
                                                        .add(painelCamposLayout.createSequentialGroup()
                                                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                                                        .add(GroupLayout.LEADING, this.labelExclusivo, GroupLayout.DEFAULT_SIZE, 523, Short.MAX_VALUE)
                                                                        .add(this.labelIsento, GroupLayout.DEFAULT_SIZE, 523, Short.MAX_VALUE))
                                                                .addPreferredGap(0)
                                                                .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
                                                                        .add(GroupLayout.TRAILING, this.isento, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE)
                                                                        .add(this.exclusivo, GroupLayout.DEFAULT_SIZE, 186, Short.MAX_VALUE))))
                                                .addContainerGap()))));
        // Linking makes the fixed-size isento field and the growable exclusivo field share one
        // width.
        painelCamposLayout.linkSize(new Component[]{this.exclusivo, this.isento}, GroupLayout.HORIZONTAL);

        // Vertically the order is heading, a related gap, the scroll pane at exactly 305 pixels,
        // then the two bottom-aligned rows 12 pixels apart. The closing container gap takes all
        // spare height, so the table area never grows beyond 305.
        painelCamposLayout.setVerticalGroup(
                painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(painelCamposLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(this.labelNumeroItem)
                                .addPreferredGap(0)
                                .add(this.scrollPane, GroupLayout.PREFERRED_SIZE, 305, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(0)
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(this.isento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(this.labelIsento))
                                .add(12, 12, 12)
                                .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(this.exclusivo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(this.labelExclusivo))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Accessible names repeat the captions, since the captions are not linked to the fields
        // through setLabelFor.
        this.isento.getAccessibleContext().setAccessibleName("Rendimento Isento e N\u00e3o Tribut\u00e1vel");
        this.exclusivo.getAccessibleContext().setAccessibleName("Rendimento Sujeito \u00e0 Tributa\u00e7\u00e3o Exclusiva");

        // The outer layout only wraps the card in default container gaps and lets it stretch both
        // ways.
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
     * Focus goes to the scroll pane wrapping the table, not to the table itself or to either value
     * field.
     */
    @Override
    public final JComponent getComponenteFoco() {
        return scrollPane;
    }

}
