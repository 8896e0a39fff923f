/*
 * Brazil tab of rural income and expenses. The constructor builds a TabelaReceitasDespesas and an
 * Importar button, then binds the table to the Brazil receitas/despesas collection from
 * IRPFFacade. Pressing the button runs ImportarAtividadeRuralAction and then tells the table model
 * that its data changed, so the imported rows appear. getOptions hands the table to callers, and
 * getComponent returns the button.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.app.acoes.ImportarAtividadeRuralAction;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.PainelAbaAb;

public class PainelAbaReceitasDespesasBrasil extends PainelAbaAb {
  
  private JButton importarButton;
  private JScrollPane scrollPane;


  /**
   * This field is package-private, so other classes in this package can reach the table directly
   * as well as through getOptions.
   */
  TabelaReceitasDespesas tabela;



  /** Creates new form PainelAbaReceitasDespesasBrasil */

  public PainelAbaReceitasDespesasBrasil(ContainerTab container) {
    super(container);
    PlataformaPPGD.getPlataforma().setHelpID(this, "ARReceitas");
    initComponents();
    // This call depends on initComponents having created tabela first.
    tabela.setColecao(IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getReceitasDespesas());
  }

  private void initComponents() {
    scrollPane = new JScrollPane();
    tabela = new TabelaReceitasDespesas();
    importarButton = new JButton();

    setBackground(new Color(212, 212, 212));
    scrollPane.setViewportView(tabela);

  
    importarButton.setMnemonic('i');
    importarButton.setText("Importar");
    // The anonymous listener only forwards the event to importarButtonActionPerformed, which keeps
    // the import-then-refresh sequence in one method.
    importarButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent evt) {
        importarButtonActionPerformed(evt);
      }
    });

    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    // The table grows horizontally from 654 pixels, and the 90-pixel button is right-aligned under
    // it.
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(layout.createParallelGroup(GroupLayout.LEADING)

          .add(scrollPane, GroupLayout.DEFAULT_SIZE, 654, Short.MAX_VALUE)
          .add(GroupLayout.TRAILING, importarButton, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE))
        .addContainerGap())
    );

    // The table height is fixed at 293 pixels, and the button sits one related gap below it.
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(scrollPane, GroupLayout.PREFERRED_SIZE, 293, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)

        .add(importarButton)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
  } 

  // Runs the import and refreshes the table with the imported data
  private void importarButtonActionPerformed(ActionEvent evt) {
    // The refresh on the next line casts the table's model to ColecaoTableModel; any other model
    // type would raise a ClassCastException.
    new ImportarAtividadeRuralAction().actionPerformed(evt);
    ((ColecaoTableModel) tabela.getModel()).fireTableDataChanged();
  }

  @Override
  public final JComponent getComponent() {
    return importarButton;
  }

  @Override
  public final String getText() {
    return "Brasil";
  }

  public final TabelaReceitasDespesas getOptions() {
    return tabela;
  }
}
