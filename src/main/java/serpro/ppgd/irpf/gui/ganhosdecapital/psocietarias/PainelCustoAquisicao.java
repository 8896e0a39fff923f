/*
 * Shows the acquisition-cost tab for one participation item: a table of quota rows inside a scroll
 * pane, with a total-in-reais field beneath it, all under a title label. The no-argument
 * constructor builds and lays out the widgets. The item constructor then binds the table model to
 * the item's quota collection and the total field to the item's acquisition cost.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelCustoAquisicao extends PainelDemonstrativoAb {
    private JEditValor campoTotalReais;
    private JLabel labelTotal;
    private JPanel panelTotal;
    private JScrollPane scrollPane;
    private JLabel labelTitulo;
    private TabelaGCapQuota tabelaQuotas;

    @Override
    public final JComponent getComponent() {
        return this.campoTotalReais;
    }

    /**
     * Calls this() first so every field exists before binding. The table's model must be a
     * ModeloGCapQuota, or the cast fails.
     */
    public PainelCustoAquisicao(ItemDadosPSocietarias item) {
        this();
        ((ModeloGCapQuota) this.tabelaQuotas.getModel()).setColecao(item.getColGCapQuota());
        // The total field shows the item's acquisition-cost value, bound as given rather than
        // computed from the quota rows here.
        this.campoTotalReais.setInformacao(item.getCustoAquisicao());
    }

    public PainelCustoAquisicao() {
        this.panelTotal = new JPanel();
        this.scrollPane = new JScrollPane();
        this.tabelaQuotas = new TabelaGCapQuota();
        this.labelTotal = new JLabel();
        this.campoTotalReais = new JEditValor();
        this.labelTitulo = new JLabel();
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        this.panelTotal.setBackground(new Color(255, 255, 255));
        this.panelTotal.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        this.scrollPane.setViewportView(this.tabelaQuotas);
        this.labelTotal.setFont(new Font("Arial", 0, 11));
        this.labelTotal.setForeground(new Color(89, 89, 89));
        this.labelTotal.setText("Total do Custo de Aquisição em Reais");
        this.labelTotal.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.campoTotalReais.setFont(new Font("Arial", 0, 11));
        GroupLayout panelTotalLayout = new GroupLayout(this.panelTotal);
        this.panelTotal.setLayout(panelTotalLayout);
        // In org.jdesktop.layout, 1 is LEADING, 2 is TRAILING, -1 is DEFAULT_SIZE, -2 is
        // PREFERRED_SIZE, 32767 is Short.MAX_VALUE and gap 0 is RELATED. So the scroll pane
        // prefers 514 pixels and stretches. The label prefers 378 and stretches, while the field
        // is fixed at 124 and aligned right.
        panelTotalLayout.setHorizontalGroup(panelTotalLayout.createParallelGroup(1).add(panelTotalLayout.createSequentialGroup().addContainerGap().add(panelTotalLayout.createParallelGroup(1).add(this.scrollPane, -1, 514, 32767).add(2, panelTotalLayout.createSequentialGroup().add(this.labelTotal, -1, 378, 32767).addPreferredGap(0).add(this.campoTotalReais, -2, 124, -2))).addContainerGap()));
        // The table area is fixed at 261 pixels high and the label at 20. The field keeps its
        // preferred height, and the final gap absorbs any extra height.
        panelTotalLayout.setVerticalGroup(panelTotalLayout.createParallelGroup(1).add(panelTotalLayout.createSequentialGroup().addContainerGap().add(this.scrollPane, -2, 261, -2).addPreferredGap(0).add(panelTotalLayout.createParallelGroup(1).add(this.campoTotalReais, -2, -1, -2).add(this.labelTotal, -2, 20, -2)).addContainerGap(-1, 32767)));
        this.campoTotalReais.getAccessibleContext().setAccessibleName("Total do Custo de Aquisição em Reais");
        this.labelTitulo.setFont(new Font("Arial", 1, 12));
        this.labelTitulo.setForeground(new Color(0, 74, 106));
        this.labelTitulo.setText("Custo de Aquisição");
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(1).add(this.panelTotal, -1, -1, 32767).add(this.labelTitulo, -2, 228, -2)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(this.labelTitulo).addPreferredGap(0).add(this.panelTotal, -2, -1, -2).addContainerGap(-1, 32767)));
    }
}
