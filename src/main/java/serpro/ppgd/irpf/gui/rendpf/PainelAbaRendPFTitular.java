/*
 * Builds the tab that shows the holder's rendimentos collection, taken from IRPFFacade, in a
 * TabelaRendPF inside a scroll pane, with an import button below it. The button first commits any
 * cell edit in progress, then runs the Carnê-Leão import action, then tells the table model to
 * redraw from its collection. Closing the tab commits a pending edit in the same way before
 * deferring to the superclass check. Only TAB moves focus forward from the button.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.app.acoes.ImportarCarneLeaoAction;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.PainelAbaAb;

public class PainelAbaRendPFTitular extends PainelAbaAb {
  private JButton botaoImportar;
  private JScrollPane scrollTabela;
  TabelaRendPF tabela;

  public PainelAbaRendPFTitular(ContainerTab containerTab) {
    super(containerTab);
    this.botaoImportar = new JButton();
    this.scrollTabela = new JScrollPane();
    this.tabela = new TabelaRendPF();

    setBackground(new Color(241, 245, 249));

    this.botaoImportar.setMnemonic('i');
    this.botaoImportar.setText("Importar Dados do Carnê-Leão");
    this.botaoImportar.addActionListener(new ActionListener() {
      @Override
      public final void actionPerformed(ActionEvent event) {
        // Stopping the editor first commits a half-typed value to the model before the import
        // changes the data.
        if (PainelAbaRendPFTitular.this.tabela.getCellEditor() != null) {
          PainelAbaRendPFTitular.this.tabela.getCellEditor().stopCellEditing();
        }

        new ImportarCarneLeaoAction(null).actionPerformed(event);

        ColecaoTableModel model;
        (model = (ColecaoTableModel) PainelAbaRendPFTitular.this.tabela.getModel()).fireTableDataChanged();
      }
    });
    this.scrollTabela.setViewportView(this.tabela);

    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    // Horizontally, the table and the button share one trailing-aligned column; the table's width
    // starts at 575 and can grow up to Short.MAX_VALUE.
    layout.setHorizontalGroup(
        layout.createParallelGroup(1)
        .add(layout.createSequentialGroup().addContainerGap().
            add(layout.createParallelGroup(1).add(2, this.scrollTabela, -1, 575, 32767).
                add(2, this.botaoImportar)).addContainerGap()));

    // Vertically, the table keeps a fixed preferred height of 314 with the button just below it,
    // and the bottom gap absorbs any extra space.
    layout.setVerticalGroup(
        layout.createParallelGroup(1)
        .add(layout.createSequentialGroup().addContainerGap().add(this.scrollTabela, -2, 314, -2).
            addPreferredGap(0).add(this.botaoImportar).addContainerGap(-1, 32767)));

    this.botaoImportar.getAccessibleContext().setAccessibleName("Importar");
    this.tabela.setColecao(IRPFFacade.getInstancia().getRendPFTitular());

    // only TAB moves the focus forward from the import button
    HashSet teclas;
    (teclas = new HashSet()).add(KeyStroke.getKeyStroke(9, 0));
    this.botaoImportar.setFocusTraversalKeys(0, teclas);
  }

  @Override
  public final JComponent getComponent() {
    return this.botaoImportar;
  }

  @Override
  public final String getText() {
    return "Titular";
  }

  @Override
  public final void refresh() {
    this.tabela.ajustarSelecao(0, 0);
  }

  @Override
  public final boolean canClose() {
    // Commits a pending cell edit so the value is stored before the superclass decides whether the
    // tab may close.
    if (this.tabela.getCellEditor() != null) {
      this.tabela.getCellEditor().stopCellEditing();
    }
    return super.canClose();
  }
}
