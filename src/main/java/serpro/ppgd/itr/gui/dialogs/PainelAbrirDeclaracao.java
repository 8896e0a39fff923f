/*
 * Panel that lists the stored ITR declarations and opens the one the user picks. The constructor
 * lays out an instruction line, a contributor text field, the declaration table and
 * Ok/Cancelar/Ajuda buttons, and wires listener objects that each receive the panel itself. The
 * table is fed through a TableRowSorter that sorts by column 3, and applyContributorFilter narrows
 * it to rows whose column 3 matches the typed text. okButtonActionPerformed closes the enclosing
 * JDialog and opens the selected row's declaration, while cancelButtonActionPerformed only closes
 * it.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.app.PlataformaITRPGD;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.DeclaracaoTableModel;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;

/**
 * Painel de Abertura de Declaração ITR
 * 
 */
public class PainelAbrirDeclaracao extends JPanel {
    private JButton helpButton;
    private JLabel instructionLabel;
    private JPanel instructionPanel;
    private JPanel contributorPanel;
    private JLabel contributorLabel;
    /**
     * Package-private, like declarationList, okButton and sorter, so classes in this package that
     * receive the panel can reach them.
     */
    JTextField contributorField;
    PainelListaDeclaracao declarationList;
    private JButton cancelButton;
    JButton okButton;
    private JPanel buttonPanel;
    TableRowSorter sorter;

    /**
     * Construtor do Painel de abertura de ITR
     */
    public PainelAbrirDeclaracao() {
        buttonPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();
        instructionPanel = new JPanel();
        instructionLabel = new JLabel();
        declarationList = new PainelListaDeclaracao();
        contributorPanel = new JPanel();
        contributorLabel = new JLabel();
        contributorField = new JTextField();

        this.setBackground(new Color(240, 245, 240));
        this.setForeground(new Color(255, 255, 255));

        buttonPanel.setBackground(new Color(240, 245, 240));
        buttonPanel.setForeground(new Color(255, 255, 255));

        okButton.setMnemonic('O');
        okButton.setText("Ok");
        okButton.addActionListener(new AbrirDeclaracaoOkAction(this));

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancelar");
        cancelButton.addActionListener(new AbrirDeclaracaoCancelAction(this));

        helpButton.setMnemonic('A');
        helpButton.setText("Ajuda");
        helpButton.addActionListener(new AbrirDeclaracaoHelpAction(this));

        // The leading container gap can grow up to 32767 (Short.MAX_VALUE), which pushes the three
        // buttons to the right edge as the panel widens.
        GroupLayout buttonPanelLayout;
        (buttonPanelLayout = new GroupLayout(buttonPanel)).setHorizontalGroup(buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, buttonPanelLayout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, 32767).add(okButton)
                        .addPreferredGap(LayoutStyle.RELATED).add(cancelButton).addPreferredGap(LayoutStyle.RELATED).add(helpButton).addContainerGap()));
        buttonPanel.setLayout(buttonPanelLayout);
        // Gives the three buttons one common width, that of the widest.
        buttonPanelLayout.linkSize(new Component[]{
            helpButton, cancelButton, okButton
        }, GroupLayout.HORIZONTAL);

        buttonPanelLayout.setVerticalGroup(buttonPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
                buttonPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(okButton).add(cancelButton).add(helpButton)));

        instructionPanel.setBackground(new Color(240, 245, 240));
        instructionPanel.setForeground(new Color(255, 255, 255));

        instructionLabel.setFont(new Font("Arial", 0, 11));
        instructionLabel.setForeground(new Color(30, 105, 140));
        instructionLabel.setText("Selecione uma Declaração na lista abaixo:");

        GroupLayout instructionPanelLayout;
        (instructionPanelLayout = new GroupLayout(instructionPanel)).setHorizontalGroup(instructionPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(instructionPanelLayout.createSequentialGroup().addContainerGap().add(instructionLabel).addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
        instructionPanel.setLayout(instructionPanelLayout);
        instructionPanelLayout.setVerticalGroup(instructionPanelLayout.createParallelGroup(GroupLayout.LEADING).add(instructionLabel));
        declarationList.setForeground(new Color(255, 255, 255));

        contributorPanel.setBackground(new Color(240, 245, 240));
        contributorPanel.setForeground(new Color(255, 255, 255));
        contributorPanel.setPreferredSize(new Dimension(215, 25));

        contributorLabel.setFont(new Font("Arial", 0, 11));
        contributorLabel.setForeground(new Color(30, 105, 140));
        contributorLabel.setText("Contribuinte:");
        contributorLabel.setMaximumSize(new Dimension(73, 25));
        contributorLabel.setMinimumSize(new Dimension(73, 25));
        contributorLabel.setPreferredSize(new Dimension(73, 25));

        contributorField.setPreferredSize(new Dimension(73, 25));
        contributorField.addActionListener(new AbrirDeclaracaoFieldAction(this));

        // The label keeps its 73-pixel size and is followed by a fixed 4-pixel gap and then the
        // text field. The field is held at 437 pixels because its minimum and maximum both resolve
        // to its preferred width, and the trailing gap absorbs any extra width.
        GroupLayout contributorPanelLayout;
        (contributorPanelLayout = new GroupLayout(contributorPanel)).setHorizontalGroup(contributorPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(contributorPanelLayout.createSequentialGroup().add(contributorLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(4, 4, 4)
                .add(contributorField, GroupLayout.PREFERRED_SIZE, 437, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
        contributorPanel.setLayout(contributorPanelLayout);
        contributorPanelLayout.setVerticalGroup(contributorPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
                contributorPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(contributorField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .add(contributorLabel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)));
        // Horizontally, each section spans the width between the container gaps. The table prefers
        // 750 pixels, and the contributor row is indented 12 pixels with a preferred 738. Both can
        // stretch to 32767 as the dialog grows.
        GroupLayout layout;
        (layout = new GroupLayout(this)).setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap()
                        .add(layout.createParallelGroup(GroupLayout.LEADING).add(instructionPanel, GroupLayout.DEFAULT_SIZE, -1, 32767)
                        .add(buttonPanel, GroupLayout.DEFAULT_SIZE, -1, 32767).add(declarationList, GroupLayout.DEFAULT_SIZE, 750, 32767)
                        .add(layout.createSequentialGroup().add(12, 12, 12)
                        .add(contributorPanel, GroupLayout.DEFAULT_SIZE, 738, 32767))).addContainerGap()));
        // Vertically the sections stack top to bottom. The table is fixed at 401 pixels high, 2
        // pixels below the contributor row, and only the bottom gap, at least 14, can grow.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(instructionPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED).add(contributorPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .add(2, 2, 2).add(declarationList, GroupLayout.PREFERRED_SIZE, 401, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                        .add(buttonPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).addContainerGap(14, 32767)));

        this.setLayout(layout);

        ((PlataformaITRPGD) PlataformaPPGD.getPlataforma()).getHelpPDF().setHelpID(this, "Abrir uma Declaração");
        ((PlataformaITRPGD) PlataformaPPGD.getPlataforma()).getHelpPDF().setHelpID(helpButton, "Abrir uma Declaração");

        // okButtonActionPerformed reads only getSelectedRow, so one row at a time is all it can
        // open.
        declarationList.getTabela().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // The model built here from the facade's list of declaration identifiers is the list that
        // okButtonActionPerformed indexes into.
        sorter = new TableRowSorter(new DeclaracaoTableModel(
                ITRFacade.getListaIdDeclaracoes().itens()));
        // Column 0 uses AbrirDeclaracaoComparator, which matters only when the user sorts by that
        // column, because the initial sort key is column 3 ascending.
        sorter.setComparator(0, new AbrirDeclaracaoComparator(this));

        List lista = new ArrayList();
        RowSorter.SortKey key = new RowSorter.SortKey(3, SortOrder.ASCENDING);
        lista.add(key);
        sorter.setSortKeys(lista);

        // The table receives the sorter's own model before the sorter is attached, so view rows
        // and the model rows they convert to refer to one list. The cast to DeclaracaoTableModel
        // in okButtonActionPerformed relies on this.
        declarationList.getTabela().setModel((TableModel) sorter.getModel());
        declarationList.getTabela().setRowSorter(sorter);

        ListSelectionModel rowSM = declarationList.getTabela().getSelectionModel();
        rowSM.addListSelectionListener(new AbrirDeclaracaoSelectionListener(this));
        declarationList.getTabela().addMouseListener(new AbrirDeclaracaoDuploCliqueListener(this));
        declarationList.getTabela().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // When the list is not empty, the first row in sorted order is preselected, so Ok has a
        // row to open without a click.
        if (declarationList.getTabela().getRowCount() > 0) {
            declarationList.getTabela().setRowSelectionInterval(0, 0);
        }

        // A document listener sees each insertion and removal in the contributor field, while the
        // action listener added above only fires on Enter.
        contributorField.getDocument().addDocumentListener(new AbrirDeclaracaoFilterListener(this));
    }

    /**
     * Fecha o diálogo e abre a declaração selecionada na lista.
     */
    static void okButtonActionPerformed(PainelAbrirDeclaracao panel, ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(panel))
                .dispatchEvent(new WindowEvent((Window) SwingUtilities.getRoot(panel), WindowEvent.WINDOW_CLOSING));
        int selectedRow = panel.declarationList.getTabela().getSelectedRow();
        // getSelectedRow gives a view index, counted after sorting and filtering. For example, if
        // model rows A, B, C are shown as C, A, B, view row 0 maps to model row 2, so C is opened.
        int modelRow = panel.declarationList.getTabela().convertRowIndexToModel(selectedRow);
        IdentificadorDeclaracao identificador = (IdentificadorDeclaracao) ((DeclaracaoTableModel) panel.declarationList.getTabela()
                .getModel()).getDeclaracoes().get(modelRow);
        GerenciadorNavegacaoItr.abrirDeclaracao(identificador, true);
    }

    /**
     * Filtra a coluna 3 da lista pelo texto digitado, sem distinguir maiúsculas.
     */
    static void applyContributorFilter(PainelAbrirDeclaracao panel) {
        RowFilter filter;
        try {
            // The (?i) prefix makes the match case-insensitive, and regexFilter finds the pattern
            // anywhere in the cell. Typing ana keeps rows whose column 3 holds Mariana or ANA, and
            // an empty field matches every row.
            filter = RowFilter.regexFilter("(?i)" + panel.contributorField.getText(), 3);
        } catch (PatternSyntaxException e) {
            // Text that is not yet a valid pattern, such as a lone (, is ignored, and the previous
            // filter stays until the text parses.
            return;
        }
        panel.sorter.setRowFilter(filter);
    }

    /**
     * Sends the same WINDOW_CLOSING event as Ok, so the dialog's close handling runs, but opens no
     * declaration.
     */
    static void cancelButtonActionPerformed(PainelAbrirDeclaracao panel, ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(panel))
                .dispatchEvent(new WindowEvent((Window) SwingUtilities.getRoot(panel), WindowEvent.WINDOW_CLOSING));
    }
}
