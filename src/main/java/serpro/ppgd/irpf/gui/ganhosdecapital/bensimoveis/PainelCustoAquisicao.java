/*
 * Shows the acquisition-cost block for a sold asset: sale value, acquisition cost and capital gain
 * result 1, each with a label, inside a white bordered block under a title. It takes a general
 * ItemDadosBem rather than a property item. It reads the sale value through getDadosApuracao() and
 * the other two values directly from the item. The no-argument constructor builds the layout, and
 * the item constructor calls it before binding the three fields. getComponent exposes the
 * sale-value field.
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

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelCustoAquisicao extends PainelDemonstrativoAb {

    private JEditValor campoCustoAquisicao;
    private JEditValor campoResultado1;
    private JEditValor campoValorAlienacao;
    private JPanel painelDados;
    private JLabel labelCustoAquisicao;
    private JLabel labelGanhoCapital;
    private JLabel labelTitulo;
    private JLabel labelValorAlienacao;

    /**
     * Only creates, styles and lays out components; values arrive through the item constructor.
     */
    public PainelCustoAquisicao() {
        painelDados = new JPanel();
        labelCustoAquisicao = new JLabel();
        labelGanhoCapital = new JLabel();
        labelValorAlienacao = new JLabel();
        campoValorAlienacao = new JEditValor();
        campoCustoAquisicao = new JEditValor();
        campoResultado1 = new JEditValor();
        labelTitulo = new JLabel();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        painelDados.setBackground(new Color(255, 255, 255));
        painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        labelCustoAquisicao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelCustoAquisicao.setForeground(new Color(89, 89, 89));
        labelCustoAquisicao.setText("Custo de Aquisição - R$");
        // A one-pixel light grey bottom matte border underlines the label's row; the other two
        // labels repeat it.
        labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapital.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelGanhoCapital.setForeground(new Color(89, 89, 89));
        labelGanhoCapital.setText("Ganho de Capital - Resultado 1 - R$");
        labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorAlienacao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelValorAlienacao.setForeground(new Color(89, 89, 89));
        labelValorAlienacao.setText("Valor de Alienação - R$");
        labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoValorAlienacao.setFont(new Font("Arial", 0, 11)); // NOI18N

        campoCustoAquisicao.setFont(new Font("Arial", 0, 11)); // NOI18N

        campoResultado1.setFont(new Font("Arial", 0, 11)); // NOI18N

        GroupLayout painelDadosLayout = new GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        // Labels form a left column, with the sale-value label at 280 px plus a related gap and
        // the other two at 292 px. The fields sit in a non-resizable trailing group whose width is
        // the largest preferred width, 160 px from the sale-value field. The other two fields have
        // unbounded maximums and stretch to that same width.
        painelDadosLayout.setHorizontalGroup(
            painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(painelDadosLayout.createSequentialGroup()
                                .add(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.RELATED))
                            .add(GroupLayout.TRAILING, labelGanhoCapital, GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE))
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING, false)
                            .add(campoCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(campoValorAlienacao, GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE)
                            .add(campoResultado1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())
        );
        // Each row aligns label and field on their bottom edge, rows are separated by
        // unrelated-size gaps, and the closing container gap absorbs extra height.
        painelDadosLayout.setVerticalGroup(
            painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(labelValorAlienacao)
                            .add(campoValorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(labelCustoAquisicao)
                            .add(campoCustoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(labelGanhoCapital)
                            .add(campoResultado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Accessible names are set directly on the fields because the visible labels are not
        // linked to them.
        campoValorAlienacao.getAccessibleContext().setAccessibleName("Valor de Alienação em reais");
        campoCustoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisição");
        campoResultado1.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 1");

        labelTitulo.setFont(new Font("Arial", 1, 12)); // NOI18N
        labelTitulo.setForeground(new Color(0, 74, 106));
        labelTitulo.setText("Custo de Aquisição");

        // The outer layout puts the 156-pixel title above painelDados, which fills the width
        // between container gaps at its preferred height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelTitulo, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE)
                            .add(GroupLayout.TRAILING, painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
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
     * this() creates the fields the three setInformacao calls need; the sale value is reached
     * through getDadosApuracao(), so the item must return that object.
     */
    public PainelCustoAquisicao(ItemDadosBem aoItemDadosBem) {
        this();
        campoCustoAquisicao.setInformacao(aoItemDadosBem.getCustoAquisicao());
        campoResultado1.setInformacao(aoItemDadosBem.getResultado1());
        campoValorAlienacao.setInformacao(aoItemDadosBem.getDadosApuracao().getAlienacao());
    }

    /**
     * Returns the sale-value field to the base class; final stops subclasses from changing it.
     */
    @Override
    public final JComponent getComponent() {
        return campoValorAlienacao;
    }
}
