/*
 * Shows the Brazil livestock-movement list as a tab. The constructor registers the "ARRebanho"
 * help ID, builds a TabelaMovimentacaoRebanho inside a scroll pane, and then binds the table to
 * the Brazil movement collection read from the IRPFFacade singleton.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import java.awt.Color;

import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.PainelAbaAb;

public class PainelAbaMovimentacaoRebanhoBrasil extends PainelAbaAb {
  
  private JScrollPane scrollPane;
  private TabelaMovimentacaoRebanho tabela;


  /** Creates new form PainelAbaMovimentacaoRebanhoBrasil */

  public PainelAbaMovimentacaoRebanhoBrasil(ContainerTab container) {
    super(container);
    PlataformaPPGD.getPlataforma().setHelpID(this, "ARRebanho");
    initComponents();
    // This call must come after initComponents, because tabela is only created there; calling it
    // earlier would throw a NullPointerException.
    tabela.setColecao(IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getMovimentacaoRebanho());
  }

  private void initComponents() {
    scrollPane = new JScrollPane();
    tabela = new TabelaMovimentacaoRebanho();

    setBackground(new Color(212, 212, 212));
    scrollPane.setViewportView(tabela);
  
    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    // The scroll pane starts 591 pixels wide and grows with the panel, keeping the default
    // container gaps on both sides.
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(scrollPane, GroupLayout.DEFAULT_SIZE, 591, Short.MAX_VALUE)
        .addContainerGap())
    );
    // The table height is fixed at 133 pixels, and the trailing gap takes up any extra vertical
    // space, so the table stays at the top.
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(scrollPane, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
  } 
  @Override
  public final String getText() {
    return "Brasil";
  }
}
