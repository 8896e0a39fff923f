/*
 * Builds the holder's tab for real-estate fund results: a title label above a white, bordered
 * panel that holds a scroll pane wrapping the funds list. Both levels are laid out with
 * GroupLayout. The list is given the facade's funds collection only after the layout is built.
 * getComponent hands out the scroll pane rather than the tab itself.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.PainelAbaAb;

public class PainelAbaRendaVariavelFundosInvestTitular extends PainelAbaAb {
   private JLabel rotulo;
   private JPanel painel;
   private JScrollPane scrollPane;
   private PainelFundosInvestimentosLista tabelaFundos;

   public PainelAbaRendaVariavelFundosInvestTitular(ContainerTab container) {
      super(container);
      this.rotulo = new JLabel();
      this.painel = new JPanel();
      this.scrollPane = new JScrollPane();
      this.tabelaFundos = new PainelFundosInvestimentosLista();
      // Fixed colours and fonts give the tab, label and inner panel the same look as the other
      // tabs.
      this.setBackground(new Color(241, 245, 249));
      this.rotulo.setFont(new Font("Arial", 1, 12));
      this.rotulo.setForeground(new Color(0, 74, 106));
      this.rotulo.setText("Ganhos Líquidos ou Perdas");
      this.painel.setBackground(new Color(255, 255, 255));
      this.painel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
      // The funds list sits inside the scroll pane, so long lists scroll instead of growing the
      // panel.
      this.scrollPane.setViewportView(this.tabelaFundos);
      GroupLayout layoutPainel = new GroupLayout(this.painel);
      this.painel.setLayout(layoutPainel);
      // The scroll pane prefers 629 px of width and can stretch up to 32767, so it fills the
      // panel's width.
      layoutPainel.setHorizontalGroup(layoutPainel.createParallelGroup(1).add(layoutPainel.createSequentialGroup().addContainerGap().add(this.scrollPane, -1, 629, 32767).addContainerGap()));
      // Vertically the scroll pane is fixed at its preferred 298 px, and the trailing gap, which
      // may grow to 32767, takes any extra height.
      layoutPainel.setVerticalGroup(layoutPainel.createParallelGroup(1).add(layoutPainel.createSequentialGroup().addContainerGap().add(this.scrollPane, -2, 298, -2).addContainerGap(-1, 32767)));
      GroupLayout layoutAba = new GroupLayout(this);
      this.setLayout(layoutAba);
      layoutAba.setHorizontalGroup(layoutAba.createParallelGroup(1).add(layoutAba.createSequentialGroup().addContainerGap().add(layoutAba.createParallelGroup(1).add(this.painel, -1, -1, 32767).add(this.rotulo)).addContainerGap()));
      // The label comes first, followed by a related gap, then the panel, which grows to fill the
      // remaining height.
      layoutAba.setVerticalGroup(layoutAba.createParallelGroup(1).add(layoutAba.createSequentialGroup().addContainerGap().add(this.rotulo).addPreferredGap(0).add(this.painel, -1, -1, 32767).addContainerGap()));
      // The collection is bound last, after the list is already placed in its scroll pane.
      this.tabelaFundos.setColecao(IRPFFacade.getInstancia().getFundosInvestimentos());
   }

   public final JComponent getComponent() {
      return this.scrollPane;
   }

   public final String getText() {
      return "Titular";
   }
}
