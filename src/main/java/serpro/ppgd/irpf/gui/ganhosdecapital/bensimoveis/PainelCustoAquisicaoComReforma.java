/*
 * Shows a property's acquisition cost together with a table of cost entries. From top to bottom:
 * the sale value, the table in a scroll pane, then the acquisition cost and capital gain result 1.
 * Both constructors call inicializarComponentes, so they produce the same layout. The one taking
 * an ItemDadosBemImovel then points the table model at the item's cost collection and binds the
 * three value fields. getComponent exposes the sale-value field.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelCustoAquisicaoComReforma extends PainelDemonstrativoAb {

    private JEditValor campoCustoAquisicao;
    private JEditValor campoResultado1;
    private JEditValor campoValorAlienacao;
    private JLabel labelValorAlienacao;
    private JLabel labelCustoAquisicao;
    private JLabel labelGanhoCapital;
    private JPanel painelDados;
    private JScrollPane scrollPane;
    private JLabel labelTitulo;
    /**
     * Table shown inside scrollPane; the item constructor expects its model to be a
     * ReformaTableModel.
     */
    private ReformaPainel tabelaCustoAquisicao;

    /**
     * Builds the components with the table and value fields left unbound.
     */
    public PainelCustoAquisicaoComReforma() {
        inicializarComponentes();
    }

    public PainelCustoAquisicaoComReforma(ItemDadosBemImovel item) {
        // inicializarComponentes must run first because every field is null until then. The cast
        // that follows throws ClassCastException if ReformaPainel's model is not a
        // ReformaTableModel; otherwise the table then lists the item's cost collection.
        inicializarComponentes();
        ((ReformaTableModel) tabelaCustoAquisicao.getModel()).setColecao(item.getColCustoAquisicao());
        campoCustoAquisicao.setInformacao(item.getCustoAquisicao());
        campoResultado1.setInformacao(item.getResultado1());
        // The sale value comes through getDadosApuracao(), so the item must return that object.
        campoValorAlienacao.setInformacao(item.getDadosApuracao().getAlienacao());
    }

    /**
     * Creates, styles and lays out every component; both constructors share it instead of chaining
     * with this().
     */
    private void inicializarComponentes() {
        painelDados = new JPanel();
        scrollPane = new JScrollPane();
        tabelaCustoAquisicao = new ReformaPainel();
        labelValorAlienacao = new JLabel();
        campoValorAlienacao = new JEditValor();
        labelCustoAquisicao = new JLabel();
        campoCustoAquisicao = new JEditValor();
        labelGanhoCapital = new JLabel();
        campoResultado1 = new JEditValor();
        labelTitulo = new JLabel();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        painelDados.setBackground(new Color(255, 255, 255));
        painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // The table is the scroll pane's viewport view, so entries beyond its fixed height scroll
        // rather than stretching the panel.
        scrollPane.setViewportView(tabelaCustoAquisicao);

        labelValorAlienacao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelValorAlienacao.setForeground(new Color(89, 89, 89));
        labelValorAlienacao.setText("Valor de Alienação - R$");
        labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoValorAlienacao.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelCustoAquisicao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelCustoAquisicao.setForeground(new Color(89, 89, 89));
        labelCustoAquisicao.setText("Custo de Aquisição - R$");
        labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoCustoAquisicao.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelGanhoCapital.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelGanhoCapital.setForeground(new Color(89, 89, 89));
        labelGanhoCapital.setText("Ganho de Capital - Resultado 1 - R$");
        labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        campoResultado1.setFont(new Font("Arial", 0, 11)); // NOI18N

        GroupLayout painelDadosLayout = new GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        // Each row supplies its own right margin: the table row ends with a container gap, and the
        // value rows end with a fixed 28-pixel gap after the field. The cost and result fields
        // share a non-resizable group. The cost field, with an unbounded maximum, stretches to the
        // group width, which is the larger of its own preferred width and the result field's 135
        // px.
        painelDadosLayout.setHorizontalGroup(
            painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(painelDadosLayout.createSequentialGroup()
                                .add(scrollPane, GroupLayout.DEFAULT_SIZE, 569, Short.MAX_VALUE)
                                .addContainerGap())
                            .add(GroupLayout.TRAILING, painelDadosLayout.createSequentialGroup()
                                .add(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, 402, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(campoValorAlienacao, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                                .add(28, 28, 28))
                            .add(painelDadosLayout.createSequentialGroup()
                                .add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
                                    .add(labelGanhoCapital, GroupLayout.DEFAULT_SIZE, 406, Short.MAX_VALUE)
                                    .add(GroupLayout.TRAILING, labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, 406, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING, false)
                                    .add(campoCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(campoResultado1, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE))
                                .add(28, 28, 28)))));
        // Vertically the sale-value label is fixed at 20 px, and the table at exactly 237 px with
        // 18-pixel gaps above and below. In the last row's non-resizable group, the result label
        // stretches to the result field's height.
        painelDadosLayout.setVerticalGroup(
            painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(campoValorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(labelValorAlienacao, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .add(18, 18, 18)
                        .add(scrollPane, GroupLayout.PREFERRED_SIZE, 237, GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(campoCustoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(labelCustoAquisicao))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(labelGanhoCapital, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(campoResultado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Accessible names are set on the fields because the labels are separate components not
        // linked to them.
        campoValorAlienacao.getAccessibleContext().setAccessibleName("Valor de Alienação em reais");
        campoCustoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisição");
        campoResultado1.getAccessibleContext().setAccessibleName("Custo de Aquisição");

        labelTitulo.setFont(new Font("Arial", 1, 12)); // NOI18N
        labelTitulo.setForeground(new Color(0, 74, 106));
        labelTitulo.setText("Custo de Aquisição");

        // The outer layout stacks the 156-pixel title above painelDados, which spans the width
        // between container gaps at its preferred height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                    .addContainerGap()
                    .add(layout.createParallelGroup(GroupLayout.LEADING)
                        .add(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(labelTitulo, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE))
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
     * Returns the sale-value field to the base class; final keeps subclasses from replacing it.
     */
    @Override
    public final JComponent getComponent() {
        return campoValorAlienacao;
    }
}
