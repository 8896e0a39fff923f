/*
 * Shows the foreign livestock-movement list as a tab. The constructor registers the "ARRebanho"
 * help ID, builds the table in a borderless scroll pane, and binds it to the exterior movement
 * collection read through IRPFFacade.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import java.awt.Color;

import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.PainelAbaAb;

public class PainelAbaMovimentacaoRebanhoExterior extends PainelAbaAb {
  
  private JScrollPane scrollPane;
  private TabelaMovimentacaoRebanho tabela;


  /** Creates new form PainelAbaMovimentacaoRebanhoExterior */

  public PainelAbaMovimentacaoRebanhoExterior(ContainerTab container) {
    super(container);
    PlataformaPPGD.getPlataforma().setHelpID(this, "ARRebanho");
    initComponents();
    // tabela exists only after initComponents has run, so the binding has to come after that call.
    tabela.setColecao(IRPFFacade.getInstancia().getAtividadeRural().getExterior().getMovimentacaoRebanho());
  }

  private void initComponents() {
    scrollPane = new JScrollPane();
    tabela = new TabelaMovimentacaoRebanho();

    setBackground(new Color(212, 212, 212));

    // Setting the border to null removes the scroll pane's frame around the table.
    scrollPane.setBorder(null);
    scrollPane.setViewportView(tabela);
  
    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(scrollPane, GroupLayout.DEFAULT_SIZE, 591, Short.MAX_VALUE)
        .addContainerGap())
    );
    // The table height is fixed at 133 pixels, and the growing bottom gap takes up the rest of the
    // panel's height.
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
    return "Exterior";
  }
}
