/*
 * Lists the participações societárias in a table, with Importar, Abrir and Excluir buttons
 * underneath. The constructor lays out the panel, binds the table to the collection from
 * IRPFFacade and preselects a cell when that collection has items. Abrir takes the selected row,
 * uses it as an index into the table model's collection and shows a detail panel for that item
 * through PanelNavigator. Excluir first collects the CPFs of all selected rows. It then deletes
 * through the facade once per distinct CPF and finally refreshes the data and the table model.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import classes.AppUtil;
import classes.MessageUtil;

import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ColecaoPSocietarias;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.PanelNavigator;
import serpro.ppgd.irpf.gui.ganhosdecapital.GCapTableModel;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelGCapListaAb;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class PainelGCapPSocietariasLista2 extends PainelGCapListaAb
{

    private JButton openButton;
    private JButton deleteButton;
    private JButton importButton;
    PSocietariasTablePanel table;
    private JPanel buttonPanel;
    private JScrollPane scrollPane;

    public PainelGCapPSocietariasLista2()
    {
        // Registers the same help id that getHelpId returns, so both routes lead to the same help
        // topic.
        PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");

        buttonPanel = new JPanel();
        openButton = new JButton();
        importButton = new JButton();
        deleteButton = new JButton();
        scrollPane = new JScrollPane();
        table = new PSocietariasTablePanel();

        // The button panel below gets the same background, so the strip behind the buttons matches
        // the rest of the panel.
        setBackground(new Color(241, 245, 249));

        buttonPanel.setBackground(new Color(241, 245, 249));

        openButton.setMnemonic('b');
        openButton.setText("Abrir");
        openButton.addActionListener(new PanelPrimaryActionListener(this));

        importButton.setMnemonic('I');
        importButton.setText("Importar");
        importButton.addActionListener(new PanelTertiaryActionListener(this));

        deleteButton.setMnemonic('x');
        deleteButton.setText("Excluir");
        deleteButton.addActionListener(new PanelSecondaryActionListener(this));

        org.jdesktop.layout.GroupLayout buttonPanelLayout = new org.jdesktop.layout.GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        // Right-aligns the buttons in the order Importar, Abrir, Excluir, at fixed widths of 110,
        // 97 and 99. The leading gap starts at 227 and grows without limit, so it takes up all
        // extra width.
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, buttonPanelLayout.createSequentialGroup()
                .addContainerGap(227, Short.MAX_VALUE)
                .add(importButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 110, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(openButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 97, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(deleteButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 99, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, buttonPanelLayout.createSequentialGroup()
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(deleteButton)
                    .add(openButton)
                    .add(importButton))
                .addContainerGap())
        );
        // Links the vertical size of the three buttons, so they share one height even if their
        // preferred heights differ.
        buttonPanelLayout.linkSize(new java.awt.Component[] {openButton, deleteButton, importButton}, org.jdesktop.layout.GroupLayout.VERTICAL);

        scrollPane.setViewportView(table);

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        setLayout(layout);
        // The scroll pane starts at 547 wide and can grow, and the button panel is stretched to
        // the same column width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, scrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 547, Short.MAX_VALUE)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, buttonPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Only the scroll pane takes extra height (349 preferred). The button panel stays at its
        // preferred height, pinned under the table.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(scrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 349, Short.MAX_VALUE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(buttonPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );

        // Multiple-interval selection lets Excluir act on rows that are not next to each other.
        table.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.setCollection(IRPFFacade.getInstancia().getGanhosDeCapital().getParticipacoesSocietarias());
        // The preselection is skipped when the collection is empty, so selectCell is only reached
        // when at least one row exists.
        if (IRPFFacade.getInstancia().getGanhosDeCapital().getParticipacoesSocietarias().recuperarLista().size() > 0)
        {
            table.selectCell(1, 0);
        }
        // Assumes the model has at least two columns. Index 1 is the second column, which is
        // widened to 350.
        table.getColumnModel().getColumn(1).setPreferredWidth(350);

        table.addMouseListener(new DoubleClickRowListener(this));

        // a tecla TAB avança o foco a partir dos botões
        Set forwardKeys = new HashSet();
        // The set holds only plain TAB. Passing it replaces each button's forward traversal keys
        // rather than adding to them, so on these three buttons only TAB moves focus forward.
        forwardKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        importButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, forwardKeys);
        openButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, forwardKeys);
        deleteButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, forwardKeys);
    }

    /**
     * Initial focus goes to Importar, not to the table.
     */
    @Override
    public final JComponent getFocusComponent()
    {
        return importButton;
    }

    @Override
    public final String getTitle()
    {
        return "Ganhos de Capital - Participa\u00E7\u00F5es Societ\u00E1rias";
    }

    @Override
    public final ImageIcon getIcon()
    {
        return AppUtil.loadIcon("/icones/png40px/GC_socio.png");
    }

    @Override
    public final String getHelpId()
    {
        return "GanhosCapital";
    }

    @Override
    public final BaseTable getTableContent()
    {
        return table;
    }

    /**
     * Does nothing when no row is selected, because getSelectedRow is then -1. With several rows
     * selected, getSelectedRow gives the lowest one, so only that item opens. The view row is used
     * directly as the list index, which relies on the rows being shown in collection order.
     */
    static void openButtonActionPerformed(PainelGCapPSocietariasLista2 panel, ActionEvent event)
    {
        if (panel.table.getSelectedRow() >= 0)
        {
            int selectedRow = panel.table.getSelectedRow();
            GCapTableModel model = (GCapTableModel) panel.table.getModel();
            ColecaoPSocietarias colecao = (ColecaoPSocietarias) model.getCollection();
            ItemDadosPSocietarias item = (ItemDadosPSocietarias) colecao.recuperarLista().get(selectedRow);
            PanelNavigator.show(new PainelGCapPSocietariasDetalhes2(item));
        }
    }

    static void importButtonActionPerformed(PainelGCapPSocietariasLista2 panel, ActionEvent event)
    {
        panel.importFile(event);
    }

    /**
     * Asks for confirmation, and only a YES answer deletes anything. Any other answer, including
     * closing the dialog, leaves the data untouched.
     */
    static void deleteButtonActionPerformed(PainelGCapPSocietariasLista2 panel, ActionEvent event)
    {
        if (panel.table.getSelectedRows().length > 0)
        {
            if (JOptionPane.showConfirmDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                    MessageUtil.getMessage("gcap_excluir_cpf"), FabricaUtilitarios.getProperties().getProperty("titulo"),
                    JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
            {
                // um mesmo CPF pode aparecer em várias linhas selecionadas
                Set<String> cpfs = new HashSet<String>(panel.table.getSelectedRows().length);
                // All CPFs are read before any deletion. Deleting first would shift the list, so
                // later row indexes would point at different items.
                int[] selectedRows = panel.table.getSelectedRows();
                for (int row : selectedRows)
                {
                    GCapTableModel model = (GCapTableModel) panel.table.getModel();
                    ColecaoPSocietarias colecao = (ColecaoPSocietarias) model.getCollection();
                    cpfs.add(((ItemDadosPSocietarias) colecao.recuperarLista().get(row)).getCpf().asString());
                }
                // Each distinct CPF is deleted once. For example, if rows 0 and 2 carry the same
                // CPF and row 1 another, the set holds two strings and the facade is called twice.
                for (String cpf : cpfs)
                {
                    IRPFFacade.getInstancia().getGanhosDeCapital().excluirItemPorCPF(cpf);
                }
                // The collection is reloaded first and then fireTableDataChanged makes the table
                // re-read every row. This drops the deleted rows and any selection that pointed at
                // them.
                refreshData();
                ((GCapTableModel) panel.table.getModel()).fireTableDataChanged();
            }
        }
        else
        {
            // Reached only when no row is selected; the confirmation dialog is never shown in that
            // case.
            AppUtil.showErrorMessage("ErroSelecioneItem");
        }
    }

}
