/*
 * Shows three money fields of an ItemDadosPSocietarias, the sale value, the acquisition cost and
 * the capital-gain result, as labelled rows in a white bordered box under a bold title. The
 * no-argument constructor only creates and lays out the Swing components. The constructor taking
 * an item runs it first, then binds each editor to the item's matching value through
 * setInformacao. getComponent hands the base class the sale-value editor.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelApuracao extends PainelDemonstrativoAb {
    private JEditValor custoAquisicao;
    private JEditValor resultado1;
    private JEditValor valorAlienacao;
    private JLabel labelValorAlienacao;
    private JLabel labelCustoAquisicao;
    private JLabel labelResultado1;
    private JPanel panel;
    private JLabel titulo;

    /**
     * Builds the component tree with no data; the editors stay unbound until the item constructor
     * calls setInformacao on them.
     */
    public PainelApuracao() {
        this.panel = new JPanel();
        this.valorAlienacao = new JEditValor();
        this.labelValorAlienacao = new JLabel();
        this.labelResultado1 = new JLabel();
        this.resultado1 = new JEditValor();
        this.labelCustoAquisicao = new JLabel();
        this.custoAquisicao = new JEditValor();
        this.titulo = new JLabel();
        // The light grey-blue outer background and the white inner panel set on the next lines
        // give the boxed look the sibling panels in this package also use.
        this.setBackground(new Color(241, 245, 249));
        this.setForeground(new Color(255, 255, 255));
        this.panel.setBackground(new Color(255, 255, 255));
        this.panel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        this.valorAlienacao.setFont(new Font("Arial", 0, 11));
        this.labelValorAlienacao.setFont(new Font("Arial", 0, 11));
        this.labelValorAlienacao.setForeground(new Color(89, 89, 89));
        this.labelValorAlienacao.setText("Valor de Alienação (R$) ");
        // A one-pixel bottom matte border underlines each label; the four inset arguments are top,
        // left, bottom and right.
        this.labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.labelResultado1.setFont(new Font("Arial", 0, 11));
        this.labelResultado1.setForeground(new Color(89, 89, 89));
        this.labelResultado1.setText("Ganhos de Capital  - Resultado 1 (R$)");
        this.labelResultado1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.resultado1.setFont(new Font("Arial", 0, 11));
        this.labelCustoAquisicao.setFont(new Font("Arial", 0, 11));
        this.labelCustoAquisicao.setForeground(new Color(89, 89, 89));
        this.labelCustoAquisicao.setText("Custo de Aquisição (R$)");
        this.labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.custoAquisicao.setFont(new Font("Arial", 0, 11));
        // The inner layout has a label column on the left and an editor column on the right. In
        // this GroupLayout, alignment 1 is leading and 2 is trailing, size -1 is the default size
        // and -2 the preferred size, 32767 (Short.MAX_VALUE) lets a component grow, and preferred
        // gap 0 is a related gap while 1 is unrelated.
        GroupLayout panelLayout = new GroupLayout(this.panel);
        this.panel.setLayout(panelLayout);
        panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(1).add(panelLayout.createSequentialGroup().addContainerGap().add(panelLayout.createParallelGroup(1).add(this.labelCustoAquisicao, -1, 280, 32767).add(2, this.labelValorAlienacao, -1, 280, 32767).add(this.labelResultado1, -1, 280, 32767)).addPreferredGap(0).add(panelLayout.createParallelGroup(1, false).add(this.custoAquisicao, -1, -1, 32767).add(this.valorAlienacao, -1, 143, 32767).add(this.resultado1, -1, -1, 32767)).addContainerGap()));
        // Rows run sale value, cost, result from top to bottom, each bottom-aligned by its
        // trailing group, so the screen order differs from the order the fields were created in;
        // the final container gap, up to 32767, takes any spare height below the last row.
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(1).add(panelLayout.createSequentialGroup().addContainerGap().add(panelLayout.createParallelGroup(2).add(this.valorAlienacao, -2, -1, -2).add(this.labelValorAlienacao)).addPreferredGap(1).add(panelLayout.createParallelGroup(2).add(this.custoAquisicao, -2, -1, -2).add(this.labelCustoAquisicao, -2, 14, -2)).addPreferredGap(1).add(panelLayout.createParallelGroup(2).add(this.labelResultado1, -2, 14, -2).add(this.resultado1, -2, -1, -2)).addContainerGap(-1, 32767)));
        this.valorAlienacao.getAccessibleContext().setAccessibleName("Valor de Alienação em reais");
        this.resultado1.getAccessibleContext().setAccessibleName("Ganhos de Capital  Resultado 1");
        this.custoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisição");
        this.titulo.setFont(new Font("Arial", 1, 12));
        this.titulo.setForeground(new Color(0, 74, 106));
        this.titulo.setText("Apuração do Ganho de Capital");
        // The outer layout stacks the title over the inner panel; the panel stretches sideways but
        // keeps its preferred height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(1).add(this.titulo, -2, 228, -2).add(2, this.panel, -1, -1, 32767)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(this.titulo).addPreferredGap(0).add(this.panel, -2, -1, -2).addContainerGap(-1, 32767)));
    }

    /**
     * The item must not be null, or the first getter call throws. this() has to run first so the
     * editors exist before setInformacao binds them.
     */
    public PainelApuracao(final ItemDadosPSocietarias itemDadosPSocietarias) {
        this();
        this.custoAquisicao.setInformacao(itemDadosPSocietarias.getCustoAquisicao());
        this.resultado1.setInformacao(itemDadosPSocietarias.getResultado1());
        this.valorAlienacao.setInformacao(itemDadosPSocietarias.getValorAlienacao());
    }

    /**
     * Returns the sale-value editor, which is the top field in the layout.
     */
    @Override
    public final JComponent getComponent() {
        return this.valorAlienacao;
    }
}
