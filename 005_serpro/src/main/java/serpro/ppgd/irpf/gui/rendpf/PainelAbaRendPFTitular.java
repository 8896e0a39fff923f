/*
 * Shows the titular's monthly income from individuals in a TabelaRendPF loaded from the IRPFFacade
 * singleton. A button below the grid runs the Carnê-Leão import through ImportarTitularListener.
 * tabela is package-private because that listener refreshes its model after each import.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ImprimirSelecaoDeferredTask;
import serpro.ppgd.irpf.gui.PainelAbaAb;

public class PainelAbaRendPFTitular extends PainelAbaAb {

    private JButton importButton;
    private JScrollPane scrollPane;
    TabelaRendPF tabela;

    /**
     * The print task is handed to the superclass, and this tab builds only its grid and button.
     */
    public PainelAbaRendPFTitular(ImprimirSelecaoDeferredTask tarefa) {
        super(tarefa);
        PainelAbaRendPFTitular titular = this;
        importButton = new JButton();
        titular.scrollPane = new JScrollPane();
        titular.tabela = new TabelaRendPF();
        titular.setBackground(new Color(241, 245, 249));
        titular.importButton.setMnemonic('i');
        titular.importButton.setText("Importar Dados do Carnê-Leão");
        titular.importButton.addActionListener(new ImportarTitularListener(titular));
        titular.scrollPane.setViewportView(titular.tabela);
        GroupLayout layout = new GroupLayout(titular);
        titular.setLayout(layout);
        // The scroll pane starts at 575 pixels wide and stretches, and the button is right-aligned
        // beneath it. Vertically, the grid is fixed at 314 pixels, followed by the button and a
        // stretchable gap.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, titular.scrollPane, GroupLayout.DEFAULT_SIZE, 575, Short.MAX_VALUE).add(GroupLayout.TRAILING, titular.importButton)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(titular.scrollPane, GroupLayout.PREFERRED_SIZE, 314, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(titular.importButton).addContainerGap(-1, Short.MAX_VALUE)));
        titular.importButton.getAccessibleContext().setAccessibleName("Importar");
        tabela.carregarDados(IRPFFacade.getInstancia().getRendPFTitular());
        PainelAbaRendPFTitular painel = this;
        // Replaces the button's forward traversal keys with plain TAB alone, so Ctrl+TAB, which
        // AWT also uses for forward traversal by default, no longer moves focus on from the
        // button.
        HashSet teclas;
        (teclas = new HashSet()).add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        painel.importButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclas);
    }

    @Override
    public final JComponent getComponent() {
        // The import button, not the grid, is this tab's component.
        return importButton;
    }

    @Override
    public final String getTituloAba() {
        return "Titular";
    }

    @Override
    public final void atualizarTabela() {
        // Moves the grid's selection back to cell (0, 0).
        tabela.moverSelecao(0, 0);
    }
}
