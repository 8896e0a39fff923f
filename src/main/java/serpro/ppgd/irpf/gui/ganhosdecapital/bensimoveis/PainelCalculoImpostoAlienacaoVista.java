/*
 * Displays the tax calculation for a property sold for cash as four labelled values stacked in a
 * white bordered block under a title: capital gain result 5, rate, tax due and tax paid. No
 * arithmetic happens here; every number shown comes straight from the item. The constructor taking
 * an ItemDadosBemImovel runs the no-argument constructor to build and lay out the components. It
 * then binds each field to the matching item value. getComponent exposes the result-5 field.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelCalculoImpostoAlienacaoVista extends PainelDemonstrativoAb {

    /**
     * Four value fields, each sharing a row with one label; they receive values only in the item
     * constructor.
     */
    private JEditValor campoAliquota;
    private JEditValor campoResultado5;
    private JEditValor campoImpostoDevido;
    private JEditValor campoImpostoPago;
    private JLabel labelGanhoCapital;
    private JLabel labelImpostoDevido;
    private JLabel labelAliquota;
    private JLabel labelImpostoPago;
    private JPanel painelDados;
    private JLabel labelTitulo;

    /**
     * Creates and styles every component and builds both layouts; the fields stay unbound until
     * the item constructor supplies values.
     */
    public PainelCalculoImpostoAlienacaoVista() {

        painelDados = new JPanel();
        labelImpostoDevido = new JLabel();
        campoImpostoDevido = new JEditValor();
        campoImpostoPago = new JEditValor();
        labelImpostoPago = new JLabel();
        labelGanhoCapital = new JLabel();
        campoResultado5 = new JEditValor();
        campoAliquota = new JEditValor();
        labelAliquota = new JLabel();
        labelTitulo = new JLabel();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        painelDados.setBackground(new Color(255, 255, 255));
        painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        labelImpostoDevido.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelImpostoDevido.setForeground(new Color(89, 89, 89));
        labelImpostoDevido.setText("Imposto Devido - R$");
        // A one-pixel light grey bottom matte border draws a separator line under the label's row;
        // the other three labels repeat the same border.
        labelImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoImpostoDevido.setFont(new Font("Arial", 0, 11)); // NOI18N

        campoImpostoPago.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelImpostoPago.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelImpostoPago.setForeground(new Color(89, 89, 89));
        labelImpostoPago.setText("Imposto Pago - R$");
        labelImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapital.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelGanhoCapital.setForeground(new Color(89, 89, 89));
        labelGanhoCapital.setText("Ganho de Capital - Resultado 5 - R$");
        labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoResultado5.setFont(new Font("Arial", 0, 11)); // NOI18N

        campoAliquota.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelAliquota.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelAliquota.setForeground(new Color(89, 89, 89));
        labelAliquota.setText("Alíquota - %");
        labelAliquota.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        GroupLayout painelDadosLayout = new GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        // Horizontally each row is a label that starts at 382 px and can grow, a related gap, and
        // its field, all aligned to the trailing edge so the fields form one column on the right.
        painelDadosLayout.setHorizontalGroup(
            painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, painelDadosLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(GroupLayout.TRAILING, painelDadosLayout.createSequentialGroup()
                                .add(labelGanhoCapital, GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(campoResultado5, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE))
                            .add(GroupLayout.TRAILING, painelDadosLayout.createSequentialGroup()
                                .add(labelAliquota, GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(campoAliquota, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .add(GroupLayout.TRAILING, painelDadosLayout.createSequentialGroup()
                                .add(labelImpostoDevido, GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(campoImpostoDevido, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE))
                            .add(GroupLayout.TRAILING, painelDadosLayout.createSequentialGroup()
                                .add(labelImpostoPago, GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(campoImpostoPago, GroupLayout.DEFAULT_SIZE, 139, Short.MAX_VALUE)))
                        .addContainerGap())
        );

        // linkSize gives the four fields one shared width, the largest of their preferred widths.
        // Example: with 132, 139 and 139 set for result 5, tax due and tax paid, all four become
        // 139 px wide unless the rate field prefers more. Without the link the fields would have
        // different widths.
        painelDadosLayout.linkSize(new Component[]{campoAliquota, campoResultado5, campoImpostoDevido, campoImpostoPago}, GroupLayout.HORIZONTAL);

        // Vertically the rows are split by unrelated-size gaps, and each label aligns to the
        // bottom of its field. The tax-paid label is fixed at 15 px high, and the closing
        // container gap takes any extra height.
        painelDadosLayout.setVerticalGroup(
            painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(campoResultado5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(labelGanhoCapital))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(campoAliquota, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(labelAliquota))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(campoImpostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(labelImpostoDevido))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(campoImpostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(labelImpostoPago, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Accessible names are set on the fields themselves, because the visible labels are
        // separate components not linked to them.
        campoImpostoDevido.getAccessibleContext().setAccessibleName("Imposto Devido");
        campoImpostoPago.getAccessibleContext().setAccessibleName("Imposto Pago");
        campoResultado5.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 4");
        campoAliquota.getAccessibleContext().setAccessibleName("Alíquota");

        labelTitulo.setFont(new Font("Arial", 1, 12)); // NOI18N
        labelTitulo.setForeground(new Color(0, 74, 106));
        labelTitulo.setText("Cálculo do Imposto - Alienação à Vista");

        // The outer layout puts the title, fixed at 232 px wide, above painelDados, which fills
        // the width between container gaps and keeps its preferred height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelTitulo, GroupLayout.PREFERRED_SIZE, 232, GroupLayout.PREFERRED_SIZE)
                            .add(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(labelTitulo)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Binds the rate, result 5, tax due and tax paid fields to the item's values; this() must run
     * first because it creates the fields.
     */
    public PainelCalculoImpostoAlienacaoVista(ItemDadosBemImovel aoItemDadosBemImovel) {
        this();
        campoAliquota.setInformacao(aoItemDadosBemImovel.getAliquota());
        campoResultado5.setInformacao(aoItemDadosBemImovel.getResultado5());
        campoImpostoDevido.setInformacao(aoItemDadosBemImovel.getImpostoDevido());
        campoImpostoPago.setInformacao(aoItemDadosBemImovel.getImpostoPago());
    }

    /**
     * Returns the result-5 field to the base class; final keeps subclasses from overriding the
     * choice.
     */
    @Override
    public final JComponent getComponent() {
        return campoResultado5;
    }
}
