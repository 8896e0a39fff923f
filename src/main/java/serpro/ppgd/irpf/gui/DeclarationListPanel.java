/*
 * Builds a single-selection table over TableModelSelecionaDeclaracao with fixed column widths, a
 * 25-pixel row and header height, and a row sorter. The sorter starts ascending on column 4 and
 * orders column 0, which holds JPanels, with PanelComparator. Callers listen for selection through
 * addSelectionListener and fetch the chosen declaration with getDeclaracao.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import classes.SelectionAwareCellRenderer;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Tabela de seleção de declarações
 *
 */

public final class DeclarationListPanel extends BaseTable
{

    /**
     * Construtor
     *
     */
    public DeclarationListPanel()
    {
        setShowGrid(false);

        // Only the height of 25 matters here, because the width is replaced with 700 once the
        // columns are sized.
        Dimension d = new Dimension(getTableHeader().getWidth(), 25);
        getTableHeader().setPreferredSize(d);
        TableModelSelecionaDeclaracao model = new TableModelSelecionaDeclaracao();
        setModel(model);

        setBackground(Color.WHITE);
        setRowHeight(25);
        getTableHeader().setReorderingAllowed(false);
        setColumnSelectionAllowed(false);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        TableColumnModel tcm = getColumnModel();

        // The preferred widths add up to 650 pixels across the five columns.
        tcm.getColumn(0).setPreferredWidth(195);
        tcm.getColumn(1).setPreferredWidth(40);
        tcm.getColumn(2).setPreferredWidth(40);
        tcm.getColumn(3).setPreferredWidth(100);
        tcm.getColumn(4).setPreferredWidth(275);
        getTableHeader().setPreferredSize(new Dimension(700, getTableHeader().getPreferredSize().height));

        configureSorter();
        repaint();
    }

    /**
     * Ordenação com base nos Labels
     *
     */
    private void configureSorter()
    {
        // This must run after setModel, since it casts and wraps the model present at this moment.
        TableRowSorter<TableModelSelecionaDeclaracao> trs = new TableRowSorter<TableModelSelecionaDeclaracao>((TableModelSelecionaDeclaracao)getModel());

        for (int i = 0; i < getModel().getColumnCount(); i++)
        {
            trs.setSortable(i, true);
        }

        // Column 0 values are JPanels, so PanelComparator compares the text of each panel's last
        // component rather than the panels themselves.
        trs.setComparator(0, new PanelComparator(this));

        // The initial order is ascending by column 4, the name column.
        RowSorter.SortKey sk = new RowSorter.SortKey(4, SortOrder.ASCENDING);
        ArrayList<RowSorter.SortKey> list = new ArrayList<RowSorter.SortKey>();
        list.add(sk);
        trs.setSortKeys(list);

        setRowSorter(trs);
    }

    @Override
    protected final boolean isSortable()
    {
        return false;
    }

    /**
     * Renderer para as células que contêm painéis.
     */
    @Override
    protected final void configureRenderers()
    {
        // Column 0 cells are JPanels built by the model and are drawn by this selection-aware
        // renderer.
        setDefaultRenderer(JPanel.class, new SelectionAwareCellRenderer());
    }

    public final void addSelectionListener(final ListSelectionListener listener)
    {
        getSelectionModel().addListSelectionListener(listener);
    }

    /**
     * The index goes straight to the model, so while the sorter is active a view row must first be
     * converted with convertRowIndexToModel.
     */
    public final IdentificadorDeclaracao getDeclaracao(final int linha)
    {
        return ((TableModelSelecionaDeclaracao)getModel()).getDeclaracao(linha);
    }

    /**
     * Não faz nada...
     */
    @Override
    protected final void onSetup()
    {
    }
}
